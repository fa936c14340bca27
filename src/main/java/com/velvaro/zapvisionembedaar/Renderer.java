/*
 * Renders camera frames into a GLSurfaceView. It owns one ZCV pipeline with a default and a
 * user-facing camera source; each frame updates and processes the pipeline, uploads the camera
 * frame and draws it with CameraDraw. The constructor casts its activity to ZapvisionActivity to
 * read the stored flash setting, and it starts the default camera right away. onSurfaceCreated
 * must run before the first onDrawFrame so the draw helpers exist, and onSurfaceChanged supplies
 * the size used for drawing. Camera and mirror changes are only recorded by their setters and take
 * effect on the GL thread at the next frame.
 */
package com.velvaro.zapvisionembedaar;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.util.Log;

import com.velvaro.zcv.ZCV;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class Renderer implements GLSurfaceView.Renderer {
    protected Activity mActivity;
    private ZapvisionActivity mZapActivity;
    protected int mWidth, mHeight;
    /**
     * These are ZCV handles. The pipeline is created once in the constructor, and every later ZCV
     * call is keyed by it or by one of the two camera source handles.
     */
    protected int mPipeline, mCameraSourceDefault, mCameraSourceUserFacing;
    protected CameraDraw mCameraDraw;
    protected PlaneDraw mPlaneDraw;
    protected boolean mMirror = false;
    /**
     * mIsUserFacing records which source was last started and mShouldBeUserFacing the one
     * requested. onDrawFrame starts the requested source whenever the two differ.
     */
    protected boolean mIsUserFacing = false;
    protected boolean mShouldBeUserFacing = false;
    protected int mPoseType = 0;

    public Renderer(final Activity activity) {
        mActivity = activity;
        mZapActivity = (ZapvisionActivity)activity;
        // ZCV receives the application context before any pipeline or camera call is made.
        ZCV.android_application_context_set(activity.getApplicationContext());



        // Create the pipeline.
        mPipeline = ZCV.pipeline_create();

        // Create the camera sources.
        mCameraSourceDefault = ZCV.camera_source_create(mPipeline, ZCV.camera_default_device_id(false));
        // Both sources belong to the same pipeline, but only the default one is started here.
        mCameraSourceUserFacing = ZCV.camera_source_create(mPipeline, ZCV.camera_default_device_id(true));

        // Start the default camera.
        ZCV.camera_source_start(mCameraSourceDefault);







        // Apply the stored flash setting.
        this.shouldTorchActivate(null);

    }


    /**
     * Reads a whole asset into memory in 8 KB chunks. Any failure, including a missing asset, is
     * logged and returns an empty array instead of throwing, so callers must treat length 0 as
     * failure. The inner finally closes the stream whether reading ends normally or throws.
     */
    public byte[] byteArrayFromAsset(String st) {

        try {

            String resourceURL = st;
            InputStream input =mActivity.getAssets().open(resourceURL);
            try {




            byte[] buffer = new byte[8192];  // Use a standard buffer size
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();

            // Read the stream into the buffer
            while ((bytesRead = input.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
                Log.d("ZVEmbed  Renderer", "bytes read length:" + bytesRead);
            }

            // Return the buffer as a byte array
            return output.toByteArray();
            } finally {
                input.close();
            }
        } catch (Exception e) {
            Log.d("ZVEmbed  Renderer", "error:" + e.getLocalizedMessage());
            return new byte[0];
        }


    }

    /**
     * Returns a new, vertically mirrored bitmap. Scaling y by -1 about half the height maps each y
     * to height minus y, so in a 100-pixel-high image row 10 lands on row 89.
     */
    public Bitmap flip(Bitmap d)
    {
        Matrix m = new Matrix();
        m.postScale(1, -1, d.getWidth() / 2, d.getHeight() / 2);
        return Bitmap.createBitmap(d, 0, 0, d.getWidth(), d.getHeight(), m, true);
    }

    /**
     * Creates a GL texture from a drawable resource, so it needs a current GL context on the
     * calling thread. The bitmap is decoded at its stored size, because inScaled false stops
     * density scaling. It is then flipped vertically and uploaded to mip level 0 with nearest
     * filtering. The returned value is the texture name.
     */
    public int loadTexture(Context context, int resourceId) {
        final int[] textureHandle = new int[1];

        GLES20.glGenTextures(1, textureHandle, 0);

        if (textureHandle[0] != 0) {
            // Decode the bitmap without scaling.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = false;
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId, options);
            Bitmap processed = flip(bitmap);

            // Bind to the texture.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandle[0]);

            // Set filtering.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);

            // Load the bitmap into the bound texture.
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, processed, 0);

            // Recycle the bitmap.
            processed.recycle();
        }

        // glGenTextures leaves 0 when it produced no name. In that case nothing was uploaded, and
        // the failure is raised here as a RuntimeException.
        if (textureHandle[0] == 0) {
            throw new RuntimeException("Error loading texture.");
        }

        return textureHandle[0];
    }

    @Override
    public void onDrawFrame(GL10 gl10) {
        // Start or stop the camera, if needed.
        if (mShouldBeUserFacing != mIsUserFacing) {
            // Starting the requested source and then recording it means each change made through
            // setCamera triggers exactly one start, on the GL thread.
            ZCV.camera_source_start(mShouldBeUserFacing ? mCameraSourceUserFacing : mCameraSourceDefault);
            mIsUserFacing = mShouldBeUserFacing;
        }


if(mActivity.getApplicationContext().getPackageManager().
        hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {

    CameraManager camManager = (CameraManager)mActivity.getSystemService(Context.CAMERA_SERVICE);

    try {
        String camId = camManager.getCameraIdList()[0];

    }
    catch (CameraAccessException e) {
        e.printStackTrace();
    }

}


        // Update the continuous properties of any Trackable in the pipeline.
        ZCV.pipeline_frame_update(mPipeline);

        // Process the frame.
        ZCV.pipeline_process_gl(mPipeline);

        // Upload the camera frame to GPU.
        ZCV.pipeline_camera_frame_upload_gl(mPipeline);

        // Draw the camera texture.
        mCameraDraw.draw(mPipeline, mWidth, mHeight, mMirror);



    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int w, int h) {
        // Both the viewport and the stored size follow every surface change. mWidth and mHeight
        // stay 0 until this callback first runs.
        GLES20.glViewport(0, 0, w, h);
        mWidth = w;
        mHeight = h;
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        // Setup draw classes.
        mCameraDraw = new CameraDraw();
        // The draw helpers are built in this GL-thread callback once the surface exists.
        // onDrawFrame uses mCameraDraw, so that field is null until this has run.
        mCameraDraw.setup();
        mPlaneDraw = new PlaneDraw();
        mPlaneDraw.setup();

        // Clear color to red.
        GLES20.glClearColor(1.0f, 0.0f, 0.0f, 1.0f);
    }

    /**
     * Only records the request; onDrawFrame applies it on its next run.
     */
    public void setCamera(boolean value) {
        mShouldBeUserFacing = value;
    }

    /**
     * The value is passed to CameraDraw on every frame.
     */
    public void setMirror(boolean value) {
        mMirror = value;
    }

    public void setPoseType(int value) {
        mPoseType = value;
    }

    /**
     * A null argument means the activity's stored flash setting from getbFlash is used, and a
     * non-null argument overrides it. Only the default source's torch is switched. For example,
     * stopMedia passes false, which turns the torch off whatever the setting is.
     */
    public void shouldTorchActivate(final Boolean shouldActivate) {
        boolean bfl = mZapActivity.getbFlash();
        boolean bActivate = bfl;
        if(shouldActivate!=null)
        {
            bActivate = shouldActivate;
        }
        if (bActivate) {

            ZCV.camera_source_activate_torch(mCameraSourceDefault);

        } else {

            ZCV.camera_source_disable_torch(mCameraSourceDefault);

        }
    }

    /**
     * Restarts the default camera, then reapplies the stored flash setting.
     */
    public void startMedia() {
        ZCV.camera_source_start(mCameraSourceDefault);
        shouldTorchActivate(null);
    }

    /**
     * When shouldDisable is false the default camera is paused; when it is true the camera is left
     * running. In both cases the torch is forced off. Unboxing a null shouldDisable throws
     * NullPointerException.
     */
    public void stopMedia(Boolean shouldDisable) {

        if (!shouldDisable) {

            ZCV.camera_source_pause(mCameraSourceDefault);

        }
        shouldTorchActivate(false);

    }
}
