// Stand-in for the Twilio video SDK (no camera here): a camera whose frames come from a small image file (res/drawable-nodpi/camera_stand_in_frame.png).
package com.twilio.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import tvi.webrtc.CapturerObserver;
import tvi.webrtc.JavaI420Buffer;
import tvi.webrtc.SurfaceTextureHelper;
import tvi.webrtc.VideoFrame;

public class CameraCapturer implements VideoCapturer {
    public interface CameraParameterUpdater {
        void apply(Camera.Parameters parameters);
    }

    private final String cameraId;
    private Context context;
    private CapturerObserver observer;
    private HandlerThread thread;
    private Camera camera;

    public CameraCapturer(Context context, String cameraId) {
        this.context = context;
        this.cameraId = cameraId;
    }

    public String getCameraId() { return cameraId; }

    /** Hands the camera's parameters to the updater and keeps what it sets; false without a camera. */
    public boolean updateCameraParameters(CameraParameterUpdater updater) {
        try {
            if (camera == null) camera = Camera.open(cameraId == null ? 0 : Integer.parseInt(cameraId));
            Camera.Parameters parameters = camera.getParameters();
            updater.apply(parameters);
            camera.setParameters(parameters);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
        this.context = context;
        this.observer = capturerObserver;
    }

    /** Sends the image file as a frame at the given rate, on a capture thread. */
    @Override
    public void startCapture(int width, int height, int framerate) {
        int id = context.getResources().getIdentifier("camera_stand_in_frame", "drawable", context.getPackageName());
        Bitmap image = id == 0 ? null : BitmapFactory.decodeResource(context.getResources(), id);
        if (image == null) {
            observer.onCapturerStarted(false);
            return;
        }
        // Twilio's capturer picks a capture format close to the one asked for. Here width and
        // height are ignored, and every frame has the image file's own size.
        JavaI420Buffer picture = JavaI420Buffer.fromBitmap(image);
        thread = new HandlerThread("CameraStandIn");
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        // A framerate of 30 gives 1000 / 30 = 33 ms between frames, about 30.3 frames a second. A
        // framerate of 0 or less counts as 1.
        long period = 1000L / Math.max(1, framerate);
        observer.onCapturerStarted(true);
        handler.post(new Runnable() {
            @Override
            public void run() {
                observer.onFrameCaptured(new VideoFrame(picture, 0, System.nanoTime()));
                handler.postDelayed(this, period);
            }
        });
    }

    @Override
    public void stopCapture() {
        if (thread == null) return;
        thread.quit();
        thread = null;
        observer.onCapturerStopped();
    }

    @Override
    public void dispose() {
        stopCapture();
        if (camera != null) camera.release();
        camera = null;
    }

    @Override
    public boolean isScreencast() { return false; }
}
