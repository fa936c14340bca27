// Stand-in for the phone's camera (no camera device here): Robolectric shadows, registered in robolectric.properties, that give camera2 one back camera whose captures put what it sees, as a JPEG, into the ImageReader they target, and give a SurfaceView the surface that the preview is drawn on; the camera sees one image file.
package camera;

import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.shadows.TotalCaptureResultBuilder;
import org.robolectric.util.ReflectionHelpers;

/**
 * The camera sees the image named by the system property camera.frame (a file), else the
 * class-path resource /camera/camera-frame.png, at that image's own size; it has a fixed focus and
 * its exposure and white balance are settled from the first frame. A repeating request (the
 * preview) runs until it is stopped and a capture takes one frame: each frame goes to the surfaces
 * the request targets (an ImageReader hands it out as a JPEG) and is reported as done.
 */
public final class CameraStandIn {
    private static final String CAMERA_ID = "0";
    /** The camera HAL's format of JPEG streams, as a stream configuration lists them. */
    private static final int HAL_PIXEL_FORMAT_BLOB = 0x21;
    private static final AtomicLong frames = new AtomicLong();
    /** The timestamps of the frames written to each surface, in order. */
    private static final Map<Surface, List<Long>> timestamps = new WeakHashMap<>();

    private CameraStandIn() {}

    private static BufferedImage frame() {
        String path = System.getProperty("camera.frame");
        try (InputStream in = path != null ? new FileInputStream(new File(path))
                : CameraStandIn.class.getResourceAsStream("/camera/camera-frame.png")) {
            return ImageIO.read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** What the camera sees, as a JPEG of the given size. */
    private static byte[] jpeg(int width, int height) {
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(frame(), 0, 0, width, height, null);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(picture, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static CameraCharacteristics characteristics() {
        BufferedImage frame = frame();
        Size size = new Size(frame.getWidth(), frame.getHeight());
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics camera = Shadow.extract(characteristics);
        camera.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        camera.set(CameraCharacteristics.SENSOR_ORIENTATION, 0);
        camera.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        camera.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        camera.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, size.getWidth(), size.getHeight()));
        camera.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(HAL_PIXEL_FORMAT_BLOB, size)
                .addOutputSize(size)
                .build());
        return characteristics;
    }

    /** The camera service: the one back camera is there from the first look at the list. */
    @Implements(CameraManager.class)
    public static class Manager extends ShadowCameraManager {
        @Override
        @Implementation
        protected String[] getCameraIdList() throws CameraAccessException {
            if (super.getCameraIdList().length == 0) addCamera(CAMERA_ID, characteristics());
            return super.getCameraIdList();
        }
    }

    /**
     * A capture session of the camera: its repeating request runs about 30 frames a second until it
     * is stopped or replaced, and each capture takes one frame; every frame is written to the
     * request's surfaces and reported as done.
     */
    @Implements(value = CameraCaptureSessionImpl.class, isInAndroidSdk = false)
    public static class Session extends ShadowCameraCaptureSessionImpl {
        /** The sensors of every session so far; each test's end stops them. */
        private static final List<ScheduledExecutorService> sensors = new ArrayList<>();
        @RealObject private CameraCaptureSessionImpl session;
        private final ScheduledExecutorService sensor = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "camera stand-in");
            thread.setDaemon(true);
            return thread;
        });
        private ScheduledFuture<?> repeating;
        private int sequences;

        public Session() {
            synchronized (sensors) {
                sensors.add(sensor);
            }
        }

        @Resetter
        public static void reset() {
            synchronized (sensors) {
                for (ScheduledExecutorService sensor : sensors) sensor.shutdownNow();
                sensors.clear();
            }
        }

        @Override
        @Implementation
        protected int setSingleRepeatingRequest(CaptureRequest request, Executor executor,
                CameraCaptureSession.CaptureCallback callback) {
            stopRepeating();
            int sequence = ++sequences;
            repeating = sensor.scheduleAtFixedRate(() -> executor.execute(() -> shoot(request, sequence, callback)),
                    0, 33, TimeUnit.MILLISECONDS);
            return sequence;
        }

        @Implementation
        protected void stopRepeating() {
            if (repeating != null) repeating.cancel(false);
        }

        @Implementation
        protected void abortCaptures() {
            stopRepeating();
        }

        @Implementation
        protected int captureBurstRequests(List<CaptureRequest> requests, Executor executor,
                CameraCaptureSession.CaptureCallback callback) {
            int sequence = ++sequences;
            sensor.execute(() -> executor.execute(() -> {
                long frame = 0;
                for (CaptureRequest request : requests) frame = shoot(request, sequence, callback);
                callback.onCaptureSequenceCompleted(session, sequence, frame);
            }));
            return sequence;
        }

        @Override
        @Implementation
        protected void close() {
            stopRepeating();
            sensor.shutdown();
            super.close();
        }

        private long shoot(CaptureRequest request, int sequence, CameraCaptureSession.CaptureCallback callback) {
            long frame = frames.incrementAndGet();
            long timestamp = frame * 33_333_333L;
            for (Surface target : request.getTargets()) {
                Canvas canvas = target.lockCanvas(null);
                target.unlockCanvasAndPost(canvas);
                synchronized (timestamps) {
                    timestamps.computeIfAbsent(target, surface -> new ArrayList<>()).add(timestamp);
                }
            }
            TotalCaptureResult result = TotalCaptureResultBuilder.newBuilder()
                    .set(CaptureResult.SENSOR_TIMESTAMP, timestamp)
                    .set(CaptureResult.CONTROL_AF_MODE, CaptureResult.CONTROL_AF_MODE_OFF)
                    .set(CaptureResult.CONTROL_AE_STATE, CaptureResult.CONTROL_AE_STATE_CONVERGED)
                    .set(CaptureResult.CONTROL_AWB_STATE, CaptureResult.CONTROL_AWB_STATE_CONVERGED)
                    .setSequenceId(sequence).build();
            ReflectionHelpers.setField(result, "mRequest", request);
            ReflectionHelpers.setField(result, "mFrameNumber", frame);
            callback.onCaptureStarted(session, request, timestamp, frame);
            callback.onCaptureCompleted(session, request, result);
            return frame;
        }
    }

    /**
     * An image of an ImageReader: the frame that the camera wrote to the reader (the reader numbers
     * its images 1, 2, ...), with that frame's timestamp; its one plane holds the camera's JPEG at
     * the reader's size.
     */
    @Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
    public static class Picture extends ShadowImageReader.ShadowSurfaceImage {
        @RealObject private Image image;
        private ByteBuffer jpeg;

        @Implementation
        protected long getTimestamp() {
            long number = ReflectionHelpers.getField(image, "mTimestamp");
            ImageReader reader = ReflectionHelpers.getField(image, "this$0");
            synchronized (timestamps) {
                return timestamps.get(reader.getSurface()).get((int) number - 1);
            }
        }

        @Implementation
        protected Image.Plane[] getPlanes() {
            if (jpeg == null) {
                byte[] bytes = CameraStandIn.jpeg(getWidth(), getHeight());
                jpeg = ByteBuffer.allocateDirect(bytes.length).put(bytes);
            }
            jpeg.rewind();
            return new Image.Plane[] {new Image.Plane() {
                @Override public int getRowStride() { return 0; }
                @Override public int getPixelStride() { return 0; }
                @Override public ByteBuffer getBuffer() { return jpeg; }
            }};
        }
    }

    /** A SurfaceView: its surface is created and takes the fixed size asked for, as the screen would; its frame is that size (empty before). */
    @Implements(SurfaceView.class)
    public static class Screen extends ShadowSurfaceView {
        private final Holder holder = new Holder();

        @Override
        @Implementation
        protected SurfaceHolder getHolder() {
            return holder;
        }

        private static class Holder extends ShadowSurfaceView.FakeSurfaceHolder {
            private final Surface surface = new Surface(new SurfaceTexture(false));
            private final Rect frame = new Rect();
            private boolean created;

            @Override
            public Surface getSurface() {
                return surface;
            }

            @Override
            public Rect getSurfaceFrame() {
                return frame;
            }

            @Override
            public void setFixedSize(int width, int height) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    frame.set(0, 0, width, height);
                    if (!created) {
                        created = true;
                        for (SurfaceHolder.Callback callback : getCallbacks()) callback.surfaceCreated(this);
                    }
                    emitSurfaceChanged(PixelFormat.RGBX_8888, width, height);
                });
            }
        }
    }
}
