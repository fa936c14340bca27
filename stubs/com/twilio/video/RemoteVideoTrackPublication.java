// Stand-in for the Twilio video SDK (the video service can't be had here): another member's published video track.
package com.twilio.video;

public class RemoteVideoTrackPublication {
    private final RemoteVideoTrack track;

    RemoteVideoTrackPublication(RemoteVideoTrack track) { this.track = track; }

    public RemoteVideoTrack getRemoteVideoTrack() { return track; }

    public String getTrackSid() { return track.getSid(); }
}
