// Stand-in for the Twilio video SDK (no camera here): the Camera2 capturer, which this machine does not offer, so callers take CameraCapturer.
package com.twilio.video;

import android.content.Context;
import android.hardware.camera2.CaptureRequest;

public class Camera2Capturer extends CameraCapturer {
    public interface CaptureRequestUpdater {
        void apply(CaptureRequest.Builder builder);
    }

    public Camera2Capturer(Context context, String cameraId) {
        super(context, cameraId);
    }

    public static boolean isSupported(Context context) { return false; }

    public boolean updateCaptureRequest(CaptureRequestUpdater updater) { return false; }
}
