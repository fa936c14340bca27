// Stand-in for the Twilio video SDK (the video service can't be had here): another member's data track; its messages go to the listener.
package com.twilio.video;

import java.nio.ByteBuffer;

public class RemoteDataTrack {
    public interface Listener {
        void onMessage(RemoteDataTrack remoteDataTrack, ByteBuffer messageBuffer);
        void onMessage(RemoteDataTrack remoteDataTrack, String message);
    }

    private final String sid;
    private Listener listener;

    RemoteDataTrack(LocalDataTrack source, String sid) {
        this.sid = sid;
        source.addReceiver(this);
    }

    public String getSid() { return sid; }

    public void setListener(Listener listener) { this.listener = listener; }

    void deliver(ByteBuffer message) {
        if (listener != null) listener.onMessage(this, message);
    }

    void deliver(String message) {
        if (listener != null) listener.onMessage(this, message);
    }
}
