// Stand-in for the Twilio video SDK (the video service can't be had here): a room that joins the participants of one name in this process; events come on the main thread.
package com.twilio.video;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Joins rooms of equal name inside one process through a static map and posts callbacks to the
 * main looper. Unlike the Twilio SDK, it never reconnects or records, so the RECONNECTING state
 * and the recording and reconnection callbacks never occur.
 */
public class Room {
    public enum State { CONNECTING, CONNECTED, RECONNECTING, DISCONNECTED }

    public interface Listener {
        void onConnected(Room room);
        void onConnectFailure(Room room, TwilioException twilioException);
        void onReconnecting(Room room, TwilioException twilioException);
        void onReconnected(Room room);
        void onDisconnected(Room room, TwilioException twilioException);
        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);
        void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);
        void onRecordingStarted(Room room);
        void onRecordingStopped(Room room);
        default void onParticipantReconnecting(Room room, RemoteParticipant remoteParticipant) {}
        default void onParticipantReconnected(Room room, RemoteParticipant remoteParticipant) {}
    }

    private static final Map<String, List<Room>> ROOMS = new HashMap<>();
    private static final Map<String, String> SIDS = new HashMap<>();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String name;
    private final Listener listener;
    private final LocalParticipant localParticipant;
    /** The other members, each seen from this room. */
    private final Map<Room, RemoteParticipant> remotes = new HashMap<>();
    private State state = State.CONNECTING;

    Room(String name, String identity, Listener listener) {
        this.name = name;
        this.listener = listener;
        this.localParticipant = new LocalParticipant(this, identity);
    }

    void connect() {
        MAIN.post(() -> {
            if (state != State.CONNECTING) return;
            if (name == null || name.isEmpty()) {
                state = State.DISCONNECTED;
                listener.onConnectFailure(this, new TwilioException(53101, "Room name is invalid"));
                return;
            }
            List<Room> members = ROOMS.computeIfAbsent(name, n -> new ArrayList<>());
            if (members.isEmpty()) SIDS.put(name, "RM" + Integer.toHexString(System.identityHashCode(this)));
            state = State.CONNECTED;
            for (Room other : members) {
                remotes.put(other, new RemoteParticipant(other.localParticipant));
            }
            members.add(this);
            listener.onConnected(this);
            for (Room other : new ArrayList<>(members)) {
                if (other == this) continue;
                RemoteParticipant seen = new RemoteParticipant(localParticipant);
                other.remotes.put(this, seen);
                other.listener.onParticipantConnected(other, seen);
            }
            for (RemoteParticipant remote : remotes.values()) remote.subscribeAll();
        });
    }

    /** What the other members see once this member has published a track. */
    void published(LocalParticipant.Publication publication) {
        for (Room other : new ArrayList<>(members())) {
            RemoteParticipant seen = other.remotes.get(this);
            if (other != this && seen != null) seen.subscribe(publication);
        }
    }

    private List<Room> members() {
        List<Room> members = ROOMS.get(name);
        return members == null ? new ArrayList<>() : members;
    }

    public String getSid() { return SIDS.get(name); }

    public String getName() { return name; }

    public State getState() { return state; }

    public LocalParticipant getLocalParticipant() {
        return state == State.CONNECTED ? localParticipant : null;
    }

    public List<RemoteParticipant> getRemoteParticipants() { return new ArrayList<>(remotes.values()); }

    /** Media never crosses a peer connection in this process, so the answer (on the main thread) holds no report. */
    public void getStats(StatsReport.Listener listener) {
        MAIN.post(() -> listener.onStats(new ArrayList<>()));
    }


    public void disconnect() {
        if (state == State.DISCONNECTED) return;
        boolean wasConnected = state == State.CONNECTED;
        state = State.DISCONNECTED;
        members().remove(this);
        remotes.clear();
        localParticipant.release();
        MAIN.post(() -> {
            if (wasConnected) {
                for (Room other : new ArrayList<>(members())) {
                    RemoteParticipant seen = other.remotes.remove(this);
                    if (seen != null) other.listener.onParticipantDisconnected(other, seen);
                }
            }
            listener.onDisconnected(this, null);
        });
    }
}
