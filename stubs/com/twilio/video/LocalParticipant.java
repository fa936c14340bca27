// Stand-in for the Twilio video SDK (the video service can't be had here): this process's member of an in-process room.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps this member's publications in one shared list and one list per kind, and announces each
 * one on the main looper. Unlike the Twilio SDK, no publication-failed callback is ever made here:
 * a refused track only makes publishTrack return false.
 */
public class LocalParticipant {
    public interface Listener {
        void onAudioTrackPublished(LocalParticipant localParticipant, LocalAudioTrackPublication localAudioTrackPublication);
        void onAudioTrackPublicationFailed(LocalParticipant localParticipant, LocalAudioTrack localAudioTrack, TwilioException twilioException);
        void onVideoTrackPublished(LocalParticipant localParticipant, LocalVideoTrackPublication localVideoTrackPublication);
        void onVideoTrackPublicationFailed(LocalParticipant localParticipant, LocalVideoTrack localVideoTrack, TwilioException twilioException);
        void onDataTrackPublished(LocalParticipant localParticipant, LocalDataTrackPublication localDataTrackPublication);
        void onDataTrackPublicationFailed(LocalParticipant localParticipant, LocalDataTrack localDataTrack, TwilioException twilioException);
        default void onNetworkQualityLevelChanged(LocalParticipant localParticipant, NetworkQualityLevel networkQualityLevel) {}
    }

    /** One published track, whatever its kind. */
    static class Publication {
        final Object track;
        final String sid;

        Publication(Object track, String sid) {
            this.track = track;
            this.sid = sid;
        }
    }

    private final Room room;
    private final String identity;
    private final List<Publication> publications = new ArrayList<>();
    private final List<LocalAudioTrackPublication> audio = new ArrayList<>();
    private final List<LocalVideoTrackPublication> video = new ArrayList<>();
    private final List<LocalDataTrackPublication> data = new ArrayList<>();
    private Listener listener;

    LocalParticipant(Room room, String identity) {
        this.room = room;
        this.identity = identity;
    }

    public String getIdentity() { return identity; }

    public String getSid() { return "PA" + Integer.toHexString(System.identityHashCode(this)); }

    /**
     * The level here is fixed at five while connected, whereas the Twilio SDK reports measured
     * levels.
     */
    public NetworkQualityLevel getNetworkQualityLevel() {
        return room.getState() == Room.State.CONNECTED ? NetworkQualityLevel.NETWORK_QUALITY_LEVEL_FIVE : NetworkQualityLevel.NETWORK_QUALITY_LEVEL_UNKNOWN;
    }

    public void setListener(Listener listener) { this.listener = listener; }

    public List<LocalAudioTrackPublication> getLocalAudioTracks() { return new ArrayList<>(audio); }

    public List<LocalVideoTrackPublication> getLocalVideoTracks() { return new ArrayList<>(video); }

    public List<LocalDataTrackPublication> getLocalDataTracks() { return new ArrayList<>(data); }

    List<Publication> publications() { return publications; }

    public boolean publishTrack(LocalAudioTrack track) {
        LocalAudioTrackPublication publication = new LocalAudioTrackPublication(track);
        return publish(track, () -> {
            audio.add(publication);
            if (listener != null) listener.onAudioTrackPublished(this, publication);
        });
    }

    public boolean publishTrack(LocalVideoTrack track) {
        LocalVideoTrackPublication publication = new LocalVideoTrackPublication(track);
        return publish(track, () -> {
            video.add(publication);
            if (listener != null) listener.onVideoTrackPublished(this, publication);
        });
    }

    public boolean publishTrack(LocalDataTrack track) {
        LocalDataTrackPublication publication = new LocalDataTrackPublication(track);
        return publish(track, () -> {
            data.add(publication);
            if (listener != null) listener.onDataTrackPublished(this, publication);
        });
    }

    /**
     * Unlike the Twilio SDK, other members get no unpublish event here and keep their remote
     * track.
     */
    public boolean unpublishTrack(Object track) {
        audio.removeIf(p -> p.getLocalAudioTrack() == track);
        video.removeIf(p -> p.getLocalVideoTrack() == track);
        data.removeIf(p -> p.getLocalDataTrack() == track);
        return publications.removeIf(p -> p.track == track);
    }

    /** A track is published once; the answer comes on the main thread, as from the service. */
    private boolean publish(Object track, Runnable onPublished) {
        if (room.getState() != Room.State.CONNECTED) return false;
        for (Publication p : publications) if (p.track == track) return false;
        Publication publication = new Publication(track, "MT" + Integer.toHexString(System.identityHashCode(track)));
        publications.add(publication);
        Room.MAIN.post(() -> {
            if (!publications.contains(publication)) return;
            onPublished.run();
            room.published(publication);
        });
        return true;
    }

    void release() {
        publications.clear();
        audio.clear();
        video.clear();
        data.clear();
    }
}
