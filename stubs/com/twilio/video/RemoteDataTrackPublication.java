// Stand-in for the Twilio video SDK (the video service can't be had here): another member's published data track.
package com.twilio.video;

public class RemoteDataTrackPublication {
    private final RemoteDataTrack track;

    RemoteDataTrackPublication(RemoteDataTrack track) { this.track = track; }

    public RemoteDataTrack getRemoteDataTrack() { return track; }

    public String getTrackSid() { return track.getSid(); }
}
