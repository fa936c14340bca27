// Stand-in for the Twilio video SDK (the video service can't be had here): a published local audio track.
package com.twilio.video;

public class LocalAudioTrackPublication {
    private final LocalAudioTrack track;

    LocalAudioTrackPublication(LocalAudioTrack track) { this.track = track; }

    public LocalAudioTrack getLocalAudioTrack() { return track; }
}
