// Stand-in for the GL render thread of android.opengl.GLSurfaceView under Robolectric (no EGL surface there): a shadow that runs the view's renderer on the main looper, about 30 frames a second while the view is attached.
package com.velvaro.zcv;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import camera.CameraStandIn;

// It extends the SurfaceView stand-in: Robolectric asks the shadow of a subclass to extend its superclass's shadow.
@Implements(GLSurfaceView.class)
public class GlThreadStandIn extends CameraStandIn.Screen {
    private static final long FRAME_MS = 33;

    @RealObject private GLSurfaceView view;

    private GLSurfaceView.Renderer renderer;
    private boolean created;
    private boolean paused;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (view.isAttachedToWindow()) {
                if (!paused) {
                    if (!created) {
                        created = true;
                        renderer.onSurfaceCreated(null, null);
                        renderer.onSurfaceChanged(null, Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1));
                    }
                    renderer.onDrawFrame(null);
                }
            } else if (created) {
                return; // the surface is gone: the render thread ends
            }
            handler.postDelayed(this, FRAME_MS);
        }
    };

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
        handler.postDelayed(frame, FRAME_MS);
    }

    @Implementation
    protected void setEGLContextClientVersion(int version) {
    }

    @Implementation
    protected void onPause() {
        paused = true;
    }

    @Implementation
    protected void onResume() {
        paused = false;
    }

    @Implementation
    protected void requestRender() {
    }
}
