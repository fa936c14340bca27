/*
 * Runs one camera through the Android camera2 API on a dedicated looper thread and passes each
 * YUV_420_888 frame's planes to native code via processData. start queues an open task that picks
 * a camera, opens it and registers a torch callback. DeviceStateCallback then builds an
 * ImageReader and a capture session, and SessionStateCallback starts the repeating preview
 * request. pause queues a task that closes the session, device and reader. These tasks and the
 * camera callbacks run on the camera thread, and a close counter lets callbacks from an open that
 * was paused since discard themselves.
 */
package com.velvaro.zcv;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class Camera2 {
    /**
     * Sentinel device ids. DEFAULT_DEVICE_ID selects the first suitable back-facing camera and
     * USER_DEFAULT_DEVICE_ID the first suitable front-facing one; any other id is used directly as
     * a camera2 id.
     */
    private static final String DEFAULT_DEVICE_ID = "Simulated Default Device ID: a908df7f-5661-4d20-b227-a1c15d2fdb4b";
    private static final String USER_DEFAULT_DEVICE_ID = "Simulated User Default Device ID: a908df7f-5661-4d20-b227-a1c15d2fdb4b";


    private long mNativePtr = 0;
    private CameraManager mCameraManager = null;
    private Context mContext = null;
    private String mDeviceId;

    /**
     * Looper thread whose handler runs the open and pause tasks. Camera callbacks registered with
     * a null handler from within those tasks are delivered on this thread too.
     */
    private CameraThread mCameraThread = null;

    private CameraDevice mCameraDevice = null;
    private CameraCaptureSession mSession = null;
    private CaptureRequest.Builder mRequestBuilder = null;
    private ImageReader mImageReader = null;
    /**
     * True from the openCamera call until pause or a failed onOpened, which stops a second open
     * while the first device callback is still pending.
     */
    private boolean mRunnableCameraOpen = false;
    /**
     * Incremented by each pause task. Each open captures the current value in its callbacks; a
     * callback whose captured value no longer matches belongs to an open that was paused since, so
     * it is ignored.
     */
    private int mRunnableCloseCount = 0;
    /**
     * Written on the caller's thread by start and pause; tryCameraOpen queues nothing while it is
     * false.
     */
    private boolean mCameraShouldBeOpen = false;
    private boolean mEnabled = true;
    private boolean mIsFrontCamera = false;
    /**
     * Set before the permission screen is launched, so repeated tryCameraOpen calls without the
     * permission don't launch it again.
     */
    private boolean mTriedPermissionThisActivity = false;
    private int mCameraRotation = 0;
    /**
     * Desired torch state. It is kept even when no request builder exists yet, so onOpened and the
     * torch callback can apply it later.
     */
    private boolean mTorchShouldActivate = false;
    private CameraManager.TorchCallback mTorchCallback = null;

    public Camera2(Context context, String deviceId) {
        mContext = context;
        mDeviceId = deviceId;

        // Start the camera thread here
        mCameraThread = new CameraThread(new Runnable() {
            @Override
            public void run() {
            }
        });
        mCameraThread.start();
        // Blocks until the thread has created its Handler, because postHighPriority dereferences
        // that handler and would fail if called earlier.
        mCameraThread.awaitStart();
    }

    private static native void processData(long cObject, int width, int height, ByteBuffer yData, int yStride, ByteBuffer uData, int uStride, int uPixelStride, ByteBuffer vData, int vStride, boolean frontCamera, int cameraRotation);

    private class CameraInfo {
        String id;
        CameraCharacteristics info;
    }

    /**
     * Returns the camera id and characteristics to open, or null when the named camera can't be
     * queried or no camera matches. With a sentinel id, it scans the camera id list in order and
     * returns the first camera whose lens faces the wanted way and that lists output sizes for
     * YUV_420_888.
     */
    private CameraInfo getCameraInfo() {
        // First set up the camera manager if needed
        if (mCameraManager == null) {
            mCameraManager =  (CameraManager)mContext.getSystemService(Context.CAMERA_SERVICE);
        }

        // If we've been passed a real device ID, then select that device's info
        if (!(mDeviceId.equals(DEFAULT_DEVICE_ID) || mDeviceId.equals(USER_DEFAULT_DEVICE_ID))) {
            CameraInfo info = new CameraInfo();
            info.id = mDeviceId;
            try {
                info.info = mCameraManager.getCameraCharacteristics(info.id);
            } catch (CameraAccessException e) {
                return null;
            }
            return info;
        } else {
            // Set the correct camera face based on which of the default devices we're using
            int cameraFace = CameraCharacteristics.LENS_FACING_FRONT;
            // Front-facing is the default, so USER_DEFAULT_DEVICE_ID maps to front and only
            // DEFAULT_DEVICE_ID maps to back.
            if (mDeviceId.equals(DEFAULT_DEVICE_ID)) {
                cameraFace = CameraCharacteristics.LENS_FACING_BACK;
            }

            // Enumerate the devices on the system
            try {
                for (String cameraId : mCameraManager.getCameraIdList()) {
                    // Fetch the characteristics of this camera
                    CameraCharacteristics info = mCameraManager.getCameraCharacteristics(cameraId);

                    // Make sure the requested facing matches
                    Integer facing = info.get(CameraCharacteristics.LENS_FACING);
                    if (facing != cameraFace) {
                        continue;
                    }

                    // Confirm this supports YUV images
                    StreamConfigurationMap map = info.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    if (map.getOutputSizes(ImageFormat.YUV_420_888) == null) {
                        continue;
                    }

                    CameraInfo cameraInfo = new CameraInfo();
                    cameraInfo.id = cameraId;
                    cameraInfo.info = info;

                    return cameraInfo;
                }
            } catch (CameraAccessException e) {

            }
            // Reached when no camera matched or the scan threw CameraAccessException.
            return null;
        }
    }

    /**
     * The flag is recorded first, so before any camera has opened it carries the request into
     * onOpened. Once a request builder exists, this sets torch flash mode on it and resubmits the
     * repeating request through updateSession.
     */
    public void activateTorch() {
        Log.i("ZAPVISION", "Activating torch.");
        mTorchShouldActivate = true;
        if (mRequestBuilder == null) {
            return;
        }
        try {
            mRequestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
            updateSession();
        } catch (Exception e) {
            Log.e("ZAPVISION", "Error: failed to activate torch");
        }
    }

    /**
     * Mirror of activateTorch: clears the flag and, once a builder exists, switches flash mode off
     * and resubmits the request.
     */
    public void disableTorch() {
        Log.i("ZAPVISION", "Disabling torch.");
        mTorchShouldActivate = false;
        if (mRequestBuilder == null) {
            return;
        }
        try {
            mRequestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF);
            updateSession();
        } catch (Exception e) {
            Log.e("ZAPVISION", "Error: failed to disable torch");
        }
    }

    /**
     * Clears mCameraShouldBeOpen at once, then queues teardown on the camera thread; ImageCallback
     * drops frames while the task is pending. Incrementing mRunnableCloseCount first makes any
     * device or session callback from an open still in flight discard itself, and clearing
     * mRunnableCameraOpen lets the next open proceed.
     */
    public void pause() {
        mCameraShouldBeOpen = false;
        mCameraThread.postHighPriority(new Runnable() {
            @Override
            public void run() {
                mRunnableCloseCount += 1;
                mRunnableCameraOpen = false;
                Log.i("ZAPVISION", "Pausing camera.");
                if (mSession != null) {
                    try {
                        if (mRequestBuilder != null) {
                            // Flash is switched off and sent as the repeating request before
                            // captures are aborted, so the last request the session receives has
                            // the torch off.
                            mRequestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF);
                        }
                        if (mEnabled) {
                            mSession.setRepeatingRequest(mRequestBuilder.build(), null, null);
                        }
                        mSession.abortCaptures();
                    } catch (CameraAccessException ex) {
                        Log.w("ASG", "CameraAccessException on mSession.abortCaptures()");
                    } catch (IllegalStateException ex) {
                        Log.w("ASG", "IllegalStateException on mSession.abortCaptures()");
                        Log.w("ASG", "Message: " + ex.getMessage());
                    }

                    // Each field is nulled after closing, because the open task checks these
                    // fields to decide whether a camera is already open.
                    mSession.close();
                    mSession = null;
                }
                if (mCameraDevice != null) {
                    mCameraDevice.close();
                    mCameraDevice = null;
                }
                if (mImageReader != null) {
                    mImageReader.close();
                    mImageReader = null;
                }
                if (mTorchCallback != null) {
                    mCameraManager.unregisterTorchCallback(mTorchCallback);
                    mTorchCallback = null;
                }
            }
        });
    }

    public void setNativePtr(long nativePtr) {
        mNativePtr = nativePtr;
    }

    public void start() {
        mCameraShouldBeOpen = true;
        tryCameraOpen();
    }

    /**
     * Does nothing unless start has been called since the last pause. With the camera permission
     * granted, it queues the open task. Without the permission, the first call launches
     * PermissionsActivity with a localized title, a description and the permission name, and later
     * calls do nothing.
     */
    public void tryCameraOpen() {
        if (mCameraShouldBeOpen && mContext != null) {
            if (mContext.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                mCameraThread.postHighPriority(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Nothing to do if the camera is already open or being opened
                            if (mSession != null || mCameraDevice != null) {
                                return;
                            }
                            if (mRunnableCameraOpen) {
                                return;
                            }

                            // Make sure we have a camera manager
                            if (mCameraManager == null) {
                                mCameraManager =  (CameraManager)mContext.getSystemService(Context.CAMERA_SERVICE);
                            }

                            // Find a suitable camera
                            CameraInfo info = getCameraInfo();
                            if (info == null) {
                                Log.e("ASG", "Unable to find suitable camera");
                            } else {
                                Integer facingValue = info.info.get(CameraCharacteristics.LENS_FACING);
                                // processData reads mIsFrontCamera and mCameraRotation for every
                                // frame, so both are set before the device opens.
                                mIsFrontCamera = (facingValue == CameraCharacteristics.LENS_FACING_FRONT);
                                mCameraRotation = info.info.get(CameraCharacteristics.SENSOR_ORIENTATION);
                                boolean isFront = mIsFrontCamera;
                                // With a null handler, the device callbacks arrive on this
                                // thread's looper, which is the camera thread. The callback
                                // carries the current close count so it can tell whether a pause
                                // ran before it fires.
                                mCameraManager.openCamera(info.id, new DeviceStateCallback(mRunnableCloseCount), null);
                                mRunnableCameraOpen = true;

                                if (mTorchCallback != null) {
                                    mCameraManager.unregisterTorchCallback(mTorchCallback);
                                }
                                // Replaces any torch callback from an earlier open. When torch
                                // mode changes and a torch is wanted, activateTorch reapplies
                                // torch flash mode.
                                mTorchCallback = new CameraManager.TorchCallback() {
                                    @Override
                                    public void onTorchModeChanged(String cameraId, boolean enabled) {
                                        Log.i("ZAPVISION", "Torch mode available.");
                                        super.onTorchModeChanged(cameraId, enabled);
                                        if (mTorchShouldActivate) {
                                            Camera2.this.activateTorch();
                                        }
                                    }

                                    @Override
                                    public void onTorchModeUnavailable(String cameraId) {
                                        Log.i("ZAPVISION", "Torch mode unavailable.");
                                        super.onTorchModeUnavailable(cameraId);
                                    }
                                };
                                mCameraManager.registerTorchCallback(mTorchCallback, null);
                            }
                        } catch (SecurityException ex) {
                            Log.e("ASG", "Unable to open camera");
                        } catch (Exception ex) {
                            Log.e("ASG", "Unable to open camera");
                        }
                    }
                });
            } else if (!mTriedPermissionThisActivity) {
                String packageName = mContext.getPackageName();
                Resources resources = mContext.getResources();
                // Resource ids are looked up by name in the host package, and getString throws if
                // either string is absent.
                int title_resource = resources.getIdentifier("erCameraPermissionRequired", "string", packageName);
                int description_resource = resources.getIdentifier("erCameraPermissionDetail", "string", packageName);

                mTriedPermissionThisActivity = true;

                Intent intent = new Intent(mContext, PermissionsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", resources.getString(title_resource));
                intent.putExtra("description", resources.getString(description_resource));
                intent.putExtra("permission", Manifest.permission.CAMERA);
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Resubmits the builder's current settings as the repeating request. Any failure drops the
     * session reference, after which torch calls stop resubmitting until a new session is
     * configured.
     */
    public void updateSession() {
        if (mSession != null && mEnabled) {
            try {
                mSession.setRepeatingRequest(mRequestBuilder.build(), null, null);
            } catch (Exception e) {
                Log.e("ASG", "Unable to start camera stream");
                mSession = null;
            }
        }
    }

    /**
     * Receives the capture session requested in onOpened and starts streaming only if no pause has
     * run since that open.
     */
    class SessionStateCallback extends CameraCaptureSession.StateCallback {
        int mExpectedCloseCount = 0;

        public SessionStateCallback(int expectCloseCount) { mExpectedCloseCount = expectCloseCount; }

        @Override
        public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
            mSession = null;
        }

        @Override
        public void onConfigured(CameraCaptureSession cameraCaptureSession) {
            if (mRunnableCloseCount != mExpectedCloseCount) {
                Log.i("ASG", String.format("Camera2 - session onConfigured callback, but no longer needed. closeCount: %d, expectedCount %d", mRunnableCloseCount, mExpectedCloseCount));
                return;
            }

            mSession = cameraCaptureSession;
            updateSession();
        }
    }

    /**
     * Handles the result of openCamera. A stale open is closed immediately; otherwise it picks a
     * frame size, builds the ImageReader and preview request, and asks the device for a capture
     * session. Disconnect and error events are not acted on.
     */
    class DeviceStateCallback extends CameraDevice.StateCallback {
        int mExpectedCloseCount = 0;

        public DeviceStateCallback(int expectedCloseCount) {
            mExpectedCloseCount = expectedCloseCount;
        }

        @Override
        public void onDisconnected(CameraDevice cameraDevice) {

        }

        @Override
        public void onError(CameraDevice cameraDevice, int i) {

        }

        @Override
        public void onOpened(CameraDevice cameraDevice) {
            try {
                // A pause ran after this open was queued, so the device is closed here instead of
                // being kept.
                if (mRunnableCloseCount != mExpectedCloseCount) {
                    Log.i("ASG", String.format("Camera2 - device onOpened callback, but no longer needed; closeCount %d, expectedCount %d", mRunnableCloseCount, mExpectedCloseCount));
                    cameraDevice.close();
                    return;
                }
                mCameraDevice = cameraDevice;
                CameraInfo info = getCameraInfo();
                StreamConfigurationMap streamConfigurationMap = info.info.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                // Picks the first listed YUV size that is under 2000 wide and under 1100 high, and
                // keeps 640 by 480 if none qualifies. For a list of 3840x2160, 1920x1080 and
                // 1280x720, it skips the first and takes 1920x1080, since 1920 < 2000 and 1080 <
                // 1100. With only 3840x2160, it stays at 640x480.
                int imageWidth = 640;
                int imageHeight = 480;

                Size[] sizes = streamConfigurationMap.getOutputSizes(ImageFormat.YUV_420_888);
                if (sizes != null) { // This should always succeed because we're only selecting devices that support YUV - but just in case...
                    for (int i = 0; i < sizes.length; ++i) {
                        Size sz = sizes[i];
                        if ((sz.getWidth() >= 2000) || (sz.getHeight() >= 1100)) {
                            continue;
                        }
                        imageWidth = sz.getWidth();
                        imageHeight = sz.getHeight();
                        break;
                    }
                }

                Log.i("ZAPVISION", String.format("Selected image dimensions [w, h]: [%d, %d]", imageWidth, imageHeight));
                // Allows two buffered images, read with acquireLatestImage, so older queued frames
                // are discarded when processing lags.
                mImageReader = ImageReader.newInstance(imageWidth, imageHeight, ImageFormat.YUV_420_888, 2);
                mImageReader.setOnImageAvailableListener(new ImageCallback(), null);

                mRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                List<Surface> surfaces = new ArrayList<>();
                surfaces.add(mImageReader.getSurface());
                mRequestBuilder.addTarget(surfaces.get(0));
                // The session callback carries the same close count as this device callback. It is
                // delivered on this same thread after onOpened returns, so the flash settings set
                // just below are already in the builder when onConfigured builds the first
                // request.
                cameraDevice.createCaptureSession(surfaces, new SessionStateCallback(mExpectedCloseCount), null);
                mRequestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF);
                if (mTorchShouldActivate) {
                    mRequestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
                }
            } catch (Exception e) {
                Log.e("ASG", "Unable to create camera session");
                Log.e("ASG", e.getMessage());
                // On failure the device is closed and mRunnableCameraOpen is cleared, so the next
                // tryCameraOpen can try again.
                cameraDevice.close();
                mCameraDevice = null;
                mRunnableCameraOpen = false;
            }
        }
    }

    /**
     * Runs on the camera thread. For each frame it sends the Y, U and V plane buffers and strides
     * to processData, together with the camera's facing and sensor rotation.
     */
    class ImageCallback implements ImageReader.OnImageAvailableListener {
        @Override
        public void onImageAvailable(ImageReader imageReader) {
            // Frames are dropped while an open or pause task is pending, so those tasks don't wait
            // behind frame processing.
            if (mCameraThread.highPriorityPendingCount() > 0) {
                return;
            }

            // After pause has dropped the reader, a late callback from it no longer matches
            // mImageReader and is ignored.
            if (imageReader == mImageReader) {
                Image image = imageReader.acquireLatestImage();
                if (image != null) {
                    Image.Plane[] planes = image.getPlanes();
                    if (planes != null && planes.length == 3) {
                        ByteBuffer yData = planes[0].getBuffer();
                        int yStride = planes[0].getRowStride();
                        ByteBuffer uData = planes[1].getBuffer();
                        int uStride = planes[1].getRowStride();
                        int uPixelStride = planes[1].getPixelStride();
                        ByteBuffer vData = planes[2].getBuffer();
                        int vStride = planes[2].getRowStride();

                        processData(mNativePtr, image.getWidth(), image.getHeight(), yData, yStride, uData, uStride, uPixelStride, vData, vStride, mIsFrontCamera, mCameraRotation);
                        image.close();
                    }
                }
            }
        }
    }


    /**
     * Thread running a Looper whose Handler executes posted tasks in order. It also counts posted
     * tasks that have not finished, so frame handling can give way to them.
     */
    class CameraThread extends Thread {
        private Handler mHandler = null;
        private Runnable mOnStarted = null;
        private CountDownLatch mStartedLatch = null;
        final AtomicInteger mHighPriorityPendingCount = new AtomicInteger();

        public CameraThread(Runnable onStarted) {
            mOnStarted = onStarted;
            mStartedLatch = new CountDownLatch(1);
        }

        /**
         * Waits on a one-count latch that run releases after the handler exists, and waits again
         * after an interruption instead of returning early.
         */
        public void awaitStart() {
            while (true) {
                try {
                    mStartedLatch.await();
                    break;
                } catch (InterruptedException ex) {
                    Log.w("ASG", "InterruptedException in awaitStart, waiting again");
                }
            }
        }

        public int highPriorityPendingCount() { return mHighPriorityPendingCount.get(); }

        /**
         * Increments the pending count before posting and decrements it after the task runs, or
         * right away if the handler refuses the post. Returns whether the task was posted. All
         * tasks share the one handler queue; the priority exists only because ImageCallback skips
         * frames while the count is above zero.
         */
        public boolean postHighPriority(final Runnable innerRunnable) {
            mHighPriorityPendingCount.incrementAndGet();
            boolean success = mHandler.post(new Runnable() {
                @Override
                public void run() {
                    innerRunnable.run();
                    mHighPriorityPendingCount.decrementAndGet();
                }
            });
            if (!success) {
                mHighPriorityPendingCount.decrementAndGet();
            }
            return success;
        }

        @Override
        public void run() {
            // The Looper is prepared before the Handler is created so the handler binds to this
            // thread. The latch is released only after that and the start hook, and loop then
            // blocks for the rest of the thread's life.
            Looper.prepare();
            mHandler = new Handler();
            if (mOnStarted != null) {
                mOnStarted.run();
            }
            mStartedLatch.countDown();
            Looper.loop();
        }
    }
}
