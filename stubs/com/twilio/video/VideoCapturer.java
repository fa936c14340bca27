// Stand-in for the Twilio video SDK (the video service can't be had here): a source of camera frames.
package com.twilio.video;

import android.content.Context;
import tvi.webrtc.CapturerObserver;
import tvi.webrtc.SurfaceTextureHelper;

public interface VideoCapturer {
    void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver);
    void startCapture(int width, int height, int framerate);
    void stopCapture();
    default void dispose() {
    }
    boolean isScreencast();
}
