// Stand-in for the Twilio video SDK (the video service can't be had here): a published local video track.
package com.twilio.video;

public class LocalVideoTrackPublication {
    private final LocalVideoTrack track;

    LocalVideoTrackPublication(LocalVideoTrack track) { this.track = track; }

    public LocalVideoTrack getLocalVideoTrack() { return track; }
}
