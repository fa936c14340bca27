// Stand-in for the Twilio video SDK (the video service can't be had here): another member's published audio track.
package com.twilio.video;

public class RemoteAudioTrackPublication {
    private final RemoteAudioTrack track;

    RemoteAudioTrackPublication(RemoteAudioTrack track) { this.track = track; }

    public RemoteAudioTrack getRemoteAudioTrack() { return track; }

    public String getTrackSid() { return track.getSid(); }
}
