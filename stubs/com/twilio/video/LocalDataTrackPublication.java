// Stand-in for the Twilio video SDK (the video service can't be had here): a published local data track.
package com.twilio.video;

public class LocalDataTrackPublication {
    private final LocalDataTrack track;

    LocalDataTrackPublication(LocalDataTrack track) { this.track = track; }

    public LocalDataTrack getLocalDataTrack() { return track; }
}
