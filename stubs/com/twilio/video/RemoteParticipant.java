// Stand-in for the Twilio video SDK (the video service can't be had here): another member of an in-process room, as this member sees it.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

/**
 * Mirrors one other member's publications as remote tracks that read that member's local tracks
 * directly. Unlike the Twilio SDK, this stub never sends an unpublish, unsubscribe, enable,
 * disable, subscription-failure or network-quality event, and it publishes and subscribes each
 * track in one step.
 */
public class RemoteParticipant {
    public interface Listener {
        void onAudioTrackPublished(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication);
        void onAudioTrackUnpublished(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication);
        void onAudioTrackSubscribed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, RemoteAudioTrack remoteAudioTrack);
        void onAudioTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, TwilioException twilioException);
        void onAudioTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, RemoteAudioTrack remoteAudioTrack);
        void onVideoTrackPublished(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);
        void onVideoTrackUnpublished(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);
        void onVideoTrackSubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack);
        void onVideoTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, TwilioException twilioException);
        void onVideoTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack);
        void onDataTrackPublished(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication);
        void onDataTrackUnpublished(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication);
        void onDataTrackSubscribed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, RemoteDataTrack remoteDataTrack);
        void onDataTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, TwilioException twilioException);
        void onDataTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, RemoteDataTrack remoteDataTrack);
        void onAudioTrackEnabled(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication);
        void onAudioTrackDisabled(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication);
        void onVideoTrackEnabled(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);
        void onVideoTrackDisabled(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);
        default void onNetworkQualityLevelChanged(RemoteParticipant remoteParticipant, NetworkQualityLevel networkQualityLevel) {}
    }

    private final LocalParticipant source;
    private final List<LocalParticipant.Publication> subscribed = new ArrayList<>();
    private final List<RemoteVideoTrackPublication> video = new ArrayList<>();
    private final List<RemoteAudioTrackPublication> audio = new ArrayList<>();
    private final List<RemoteDataTrackPublication> data = new ArrayList<>();
    private Listener listener;
    private final List<java.util.function.Consumer<Listener>> pending = new ArrayList<>();

    RemoteParticipant(LocalParticipant source) { this.source = source; }

    public String getIdentity() { return source.getIdentity(); }

    public String getSid() { return source.getSid(); }

    public NetworkQualityLevel getNetworkQualityLevel() { return source.getNetworkQualityLevel(); }

    /**
     * Tracks subscribed before any listener was set (the service takes a moment to subscribe) are
     * announced to the first listener.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
        if (listener == null) return;
        List<java.util.function.Consumer<Listener>> due = new ArrayList<>(pending);
        pending.clear();
        for (java.util.function.Consumer<Listener> event : due) event.accept(listener);
    }

    private void announce(java.util.function.Consumer<Listener> event) {
        if (listener != null) event.accept(listener);
        else pending.add(event);
    }

    public List<RemoteVideoTrackPublication> getRemoteVideoTracks() { return new ArrayList<>(video); }

    public List<RemoteAudioTrackPublication> getRemoteAudioTracks() { return new ArrayList<>(audio); }

    public List<RemoteDataTrackPublication> getRemoteDataTracks() { return new ArrayList<>(data); }

    void subscribeAll() {
        for (LocalParticipant.Publication publication : new ArrayList<>(source.publications())) subscribe(publication);
    }

    /** Every track the other member publishes is subscribed at once. */
    void subscribe(LocalParticipant.Publication publication) {
        if (subscribed.contains(publication)) return;
        subscribed.add(publication);
        if (publication.track instanceof LocalDataTrack) {
            RemoteDataTrack track = new RemoteDataTrack((LocalDataTrack) publication.track, publication.sid);
            RemoteDataTrackPublication p = new RemoteDataTrackPublication(track);
            data.add(p);
            announce(l -> {
                l.onDataTrackPublished(this, p);
                l.onDataTrackSubscribed(this, p, track);
            });
        } else if (publication.track instanceof LocalAudioTrack) {
            RemoteAudioTrack track = new RemoteAudioTrack((LocalAudioTrack) publication.track, publication.sid);
            RemoteAudioTrackPublication p = new RemoteAudioTrackPublication(track);
            audio.add(p);
            announce(l -> {
                l.onAudioTrackPublished(this, p);
                l.onAudioTrackSubscribed(this, p, track);
            });
        } else if (publication.track instanceof LocalVideoTrack) {
            RemoteVideoTrack track = new RemoteVideoTrack((LocalVideoTrack) publication.track, publication.sid);
            RemoteVideoTrackPublication p = new RemoteVideoTrackPublication(track);
            video.add(p);
            announce(l -> {
                l.onVideoTrackPublished(this, p);
                l.onVideoTrackSubscribed(this, p, track);
            });
        }
    }
}
