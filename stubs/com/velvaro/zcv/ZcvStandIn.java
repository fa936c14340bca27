// Stand-in for the native library libzcv behind com.velvaro.zcv.ZCV (camera, code detection, GL): a Robolectric shadow, registered in robolectric.properties; the camera sees one image file, ZXing reads the codes in it.
package com.velvaro.zcv;

import android.content.Context;
import android.opengl.Matrix;
import android.os.SystemClock;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The library holds no licence for this app: when it gets the app's context it says so through
 * PermissionsActivity.err, and 30 seconds later it stops detecting. Camera permission is asked
 * for through the project's Camera2 and PermissionsActivity. The camera frame is the image named
 * by the system property zcv.camera.frame (a file), else the class-path resource
 * /zcv/camera-frame.png. Codes whose text is a number are reported as dense codes (type 1).
 */
@Implements(value = ZCV.class, isInAndroidSdk = false)
public class ZcvStandIn {
    private static final String DEFAULT_DEVICE_ID = "Simulated Default Device ID: a908df7f-5661-4d20-b227-a1c15d2fdb4b";
    private static final String USER_DEFAULT_DEVICE_ID = "Simulated User Default Device ID: a908df7f-5661-4d20-b227-a1c15d2fdb4b";
    private static final long UNLICENSED_GRACE_MS = 30_000;
    private static final int TYPE_DENSE = 1;

    private static Context context;
    private static long disableAt = -1;
    private static final List<Camera2> cameras = new ArrayList<>();
    private static Camera2 activeCamera;
    private static BufferedImage frame;
    private static int frameWidth = 640, frameHeight = 480;
    private static List<Result> anchors = new ArrayList<>();

    @Resetter
    public static void reset() {
        for (Camera2 camera : cameras) camera.pause();
        context = null;
        disableAt = -1;
        cameras.clear();
        activeCamera = null;
        frame = null;
        anchors = new ArrayList<>();
    }

    @Implementation
    protected static void android_application_context_set(Context ctx) {
        context = ctx;
        PermissionsActivity.err(ctx, ctx.getPackageName());
        if (disableAt < 0) disableAt = SystemClock.uptimeMillis() + UNLICENSED_GRACE_MS;
    }

    private static boolean disabled() {
        return disableAt >= 0 && SystemClock.uptimeMillis() >= disableAt;
    }

    @Implementation
    protected static int pipeline_create() {
        return 1;
    }

    @Implementation
    protected static String camera_default_device_id(boolean userFacing) {
        return userFacing ? USER_DEFAULT_DEVICE_ID : DEFAULT_DEVICE_ID;
    }

    @Implementation
    protected static int camera_source_create(int pipeline, String deviceID) {
        Camera2 camera = new Camera2(context, deviceID);
        cameras.add(camera);
        camera.setNativePtr(cameras.size());
        return cameras.size();
    }

    private static Camera2 camera(int handle) {
        return handle > 0 && handle <= cameras.size() ? cameras.get(handle - 1) : null;
    }

    @Implementation
    protected static void camera_source_start(int cameraSource) {
        Camera2 camera = camera(cameraSource);
        if (camera == null) return;
        if (PermissionsActivity.cameraPermissionDenied(context)) {
            PermissionsActivity.permissionDeniedUI(context);
            return;
        }
        if (activeCamera != null && activeCamera != camera) activeCamera.pause();
        activeCamera = camera;
        camera.start();
    }

    @Implementation
    protected static void camera_source_pause(int cameraSource) {
        Camera2 camera = camera(cameraSource);
        if (camera == null) return;
        camera.pause();
        if (activeCamera == camera) activeCamera = null;
    }

    @Implementation
    protected static void camera_source_activate_torch(int cameraSource) {
        Camera2 camera = camera(cameraSource);
        if (camera != null) camera.activateTorch();
    }

    @Implementation
    protected static void camera_source_disable_torch(int cameraSource) {
        Camera2 camera = camera(cameraSource);
        if (camera != null) camera.disableTorch();
    }

    /** Takes the next camera frame: the image, while a camera runs with permission and the library is enabled. */
    @Implementation
    protected static void pipeline_frame_update(int pipeline) {
        boolean running = activeCamera != null && context != null
                && PermissionsActivity.cameraPermissionGranted(context) && !disabled();
        frame = running ? readFrame() : null;
    }

    /** Finds the codes in the current frame. */
    @Implementation
    protected static void pipeline_process_gl(int pipeline) {
        List<Result> found = new ArrayList<>();
        if (frame != null) {
            int w = frame.getWidth(), h = frame.getHeight();
            int[] pixels = frame.getRGB(0, 0, w, h, null, 0, w);
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
            try {
                for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap)) {
                    if (result.getText().matches("\\d{1,18}") && result.getResultPoints().length >= 3) found.add(result);
                }
            } catch (NotFoundException e) {
                // no code in this frame
            }
        }
        anchors = found;
    }

    private static BufferedImage readFrame() {
        try {
            String path = System.getProperty("zcv.camera.frame");
            BufferedImage image;
            if (path != null) {
                image = ImageIO.read(new File(path));
            } else {
                try (InputStream in = ZcvStandIn.class.getResourceAsStream("/zcv/camera-frame.png")) {
                    image = in == null ? null : ImageIO.read(in);
                }
            }
            if (image != null) {
                frameWidth = image.getWidth();
                frameHeight = image.getHeight();
            }
            return image;
        } catch (Exception e) {
            return null;
        }
    }

    /** Focal length in pixels of a camera with a 60 degree horizontal field of view. */
    private static float focal() {
        return (float) (frameWidth / 2.0 / Math.tan(Math.toRadians(30)));
    }

    /** {fx, fy, cx, cy} of the camera frame. */
    @Implementation
    protected static float[] pipeline_camera_model(int pipeline) {
        return new float[] {focal(), focal(), frameWidth / 2f, frameHeight / 2f};
    }

    @Implementation
    protected static float[] projection_matrix_from_camera_model(float[] cameraModel, int canvasWidth, int canvasHeight) {
        float fovy = (float) Math.toDegrees(2 * Math.atan(cameraModel[3] / cameraModel[1]));
        float[] m = new float[16];
        Matrix.perspectiveM(m, 0, fovy, Math.max(canvasWidth, 1) / (float) Math.max(canvasHeight, 1), 0.01f, 1000f);
        return m;
    }

    @Implementation
    protected static float[] pipeline_camera_pose_default(int pipeline) {
        float[] m = new float[16];
        Matrix.setIdentityM(m, 0);
        return m;
    }

    @Implementation
    protected static float[] pipeline_camera_pose_with_attitude(int pipeline, boolean cameraRelative) {
        return pipeline_camera_pose_default(pipeline);
    }

    @Implementation
    protected static float[] invert(float[] mat) {
        float[] m = new float[16];
        if (!Matrix.invertM(m, 0, mat, 0)) Matrix.setIdentityM(m, 0);
        return m;
    }

    @Implementation
    protected static int zapvision_marker_tracker_create(int pipeline) {
        return 1;
    }

    @Implementation
    protected static int zapvision_marker_tracker_anchor_count(int tracker) {
        return anchors.size();
    }

    private static Result anchor(int i) {
        return i >= 0 && i < anchors.size() ? anchors.get(i) : null;
    }

    @Implementation
    protected static int zapvision_marker_tracker_anchor_type(int tracker, int i) {
        return TYPE_DENSE;
    }

    @Implementation
    protected static int zapvision_marker_tracker_anchor_category(int tracker, int i) {
        return 0;
    }

    @Implementation
    protected static String zapvision_marker_tracker_anchor_qr(int tracker, int i) {
        Result r = anchor(i);
        return r == null ? "" : r.getText();
    }

    @Implementation
    protected static long zapvision_marker_tracker_anchor_dense(int tracker, int i) {
        Result r = anchor(i);
        return r == null ? -1 : Long.parseLong(r.getText());
    }

    /**
     * Pose of the code in camera space (GL convention, looking down -z), in units of half the
     * code's side: the distance follows from the code's width in the frame. For a QR code the
     * first three result points are the finder centres (bottom-left, top-left, top-right), which
     * lie 3.5 modules inside the edges: for the 21-module size the side is 1.5 times their span.
     */
    @Implementation
    protected static float[] zapvision_marker_tracker_anchor_pose(int tracker, int i, float[] origin, boolean cameraRelative) {
        float[] m = new float[16];
        Matrix.setIdentityM(m, 0);
        Result r = anchor(i);
        if (r == null) return m;
        ResultPoint[] p = r.getResultPoints();
        float side = 1.5f * ResultPoint.distance(p[1], p[2]);
        float cx = (p[0].getX() + p[2].getX()) / 2, cy = (p[0].getY() + p[2].getY()) / 2;
        float z = 2 * focal() / Math.max(side, 1);
        m[12] = (cx - frameWidth / 2f) / focal() * z;
        m[13] = -(cy - frameHeight / 2f) / focal() * z;
        m[14] = -z;
        return m;
    }
}
