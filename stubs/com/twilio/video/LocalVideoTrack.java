// Stand-in for the Twilio video SDK (the video service can't be had here): a camera track of the in-process room.
package com.twilio.video;

import android.content.Context;

public class LocalVideoTrack {
    private final VideoCapturer capturer;
    private boolean enabled;
    private boolean released;

    LocalVideoTrack(boolean enabled, VideoCapturer capturer) {
        this.enabled = enabled;
        this.capturer = capturer;
    }

    /** Starts the capturer at 640x480, 15 frames a second; its frames go nowhere but its observers. */
    public static LocalVideoTrack create(Context context, boolean enabled, VideoCapturer capturer) {
        capturer.initialize(new tvi.webrtc.SurfaceTextureHelper(), context, new tvi.webrtc.CapturerObserver() {
            @Override public void onCapturerStarted(boolean success) {}
            @Override public void onCapturerStopped() {}
            @Override public void onFrameCaptured(tvi.webrtc.VideoFrame frame) {}
        });
        capturer.startCapture(640, 480, 15);
        return new LocalVideoTrack(enabled, capturer);
    }

    public boolean isEnabled() { return enabled && !released; }

    public void enable(boolean enabled) { this.enabled = enabled; }

    public void release() {
        if (!released) capturer.stopCapture();
        released = true;
    }
}
