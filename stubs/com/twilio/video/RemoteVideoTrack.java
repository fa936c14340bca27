// Stand-in for the Twilio video SDK (the video service can't be had here): another member's camera track.
package com.twilio.video;

public class RemoteVideoTrack {
    private final LocalVideoTrack source;
    private final String sid;

    RemoteVideoTrack(LocalVideoTrack source, String sid) {
        this.source = source;
        this.sid = sid;
    }

    public String getSid() { return sid; }

    public boolean isEnabled() { return source.isEnabled(); }

    /** The name the other member gave its track. */
    public String getName() { return source.getName(); }

    /** The other member's frames go to this view too. */
    public void addSink(VideoView sink) { source.addSink(sink); }

    public void removeSink(VideoView sink) { source.removeSink(sink); }
}
