/*
 * GLSurfaceView that requests an OpenGL ES 2.0 context and installs an ImageTrackingRenderer built
 * with the hosting Activity, which it finds by unwrapping the Context chain. Camera, mirror and
 * pose settings are forwarded to the renderer only when one exists.
 */
package com.velvaro.zapvisionembedaar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

// Implement a simple GLSurfaceView that uses a velvaro.Renderer
public class MyGLSurfaceView extends GLSurfaceView {

    /**
     * Typed as Renderer so subclasses can override createRenderer; getRenderer casts back to
     * ImageTrackingRenderer and throws if an override installs another type.
     */
    protected com.velvaro.zapvisionembedaar.Renderer renderer = null;

    public MyGLSurfaceView(Context context) {
        super(context);
        init(context);
    }

    public MyGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    private void init(Context context) {

        // The client version must be set before setRenderer, which GLSurfaceView requires.
        setEGLContextClientVersion(2);
        createRenderer();
        setRenderer(renderer);

    }

    protected void createRenderer() {
        renderer = new ImageTrackingRenderer(getActivity());
    }

    /**
     * Walks base contexts until it reaches an Activity; for example, a ContextThemeWrapper around
     * the activity yields the activity. Returns null when no Activity is in the chain.
     */
    protected Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    protected ImageTrackingRenderer getRenderer() { return (ImageTrackingRenderer) renderer; }

    public void setCamera(boolean camera) {
        // Calls made before a renderer exists are ignored.
        if (renderer != null) {
            renderer.setCamera(camera);
        }
    }

    public void setMirror(boolean mirror) {
        if (renderer != null) {
            renderer.setMirror(mirror);
        }
    }

    public void setPoseType(int poseType) {
        if (renderer != null) {
            renderer.setPoseType(poseType);
        }
    }
}
