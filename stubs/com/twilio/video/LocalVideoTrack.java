// Stand-in for the Twilio video SDK (the video service can't be had here): a camera track of the in-process room.
package com.twilio.video;

import android.content.Context;

public class LocalVideoTrack {
    private boolean enabled;
    private boolean released;

    LocalVideoTrack(boolean enabled) { this.enabled = enabled; }

    public static LocalVideoTrack create(Context context, boolean enabled, VideoCapturer capturer) {
        return new LocalVideoTrack(enabled);
    }

    public boolean isEnabled() { return enabled && !released; }

    public void enable(boolean enabled) { this.enabled = enabled; }

    public void release() { released = true; }
}
