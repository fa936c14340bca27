// Stand-in for the Twilio video SDK (the video service can't be had here): another member's microphone track.
package com.twilio.video;

public class RemoteAudioTrack {
    private final LocalAudioTrack source;
    private final String sid;

    RemoteAudioTrack(LocalAudioTrack source, String sid) {
        this.source = source;
        this.sid = sid;
    }

    public String getSid() { return sid; }

    public boolean isEnabled() { return source.isEnabled(); }
}
