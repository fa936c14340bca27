/*
 * Wraps either a Camera2 or a legacy camera capturer behind one VideoCapturer, choosing the device
 * by front or back position. The constructor checks Camera2 support, scans that API's cameras into
 * position maps, and builds exactly one capturer; every lifecycle call then forwards to it. The
 * Camera2 scan also drops devices that fail isUsableCamera. initialize joins the caller's observer
 * with the one given at construction, and setTorch branches on which capturer was built.
 */
package app.call;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;

import com.twilio.video.Camera2Capturer;
import com.twilio.video.CameraCapturer;
import com.twilio.video.VideoCapturer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import logging.Logger;
import tvi.webrtc.Camera1Enumerator;
import tvi.webrtc.Camera2Enumerator;
import tvi.webrtc.CapturerObserver;
import tvi.webrtc.SurfaceTextureHelper;

public class DualCameraCapturer implements VideoCapturer {
    /**
     * Holds whichever capturer the constructor built; exactly one of camera1Capturer and
     * camera2Capturer is non-null, and usesLegacyCapturer relies on that.
     */
    private final VideoCapturer activeCapturer;
    private final CameraCapturer camera1Capturer;
    private final Camera2Capturer camera2Capturer;
    /**
     * Observer from the constructor, later combined in initialize with the observer the video
     * pipeline supplies.
     */
    private CapturerObserver observer;
    /**
     * Position to device name and back for the legacy API, filled only when Camera2 is
     * unsupported; the Camera2 maps below mirror this pair.
     */
    private final Map legacyCameraIds = new HashMap();
    private final Map legacyIdToPosition = new HashMap();
    private final Map camera2CameraIds = new HashMap();
    private final Map camera2IdToPosition = new HashMap();
    /**
     * Set only on the Camera2 path; isUsableCamera and applyFlash read it, so they are reached
     * only after the constructor took that branch.
     */
    private CameraManager cameraManager;

    public enum CameraPosition {
        FRONT_CAMERA,
        BACK_CAMERA
    }

    public DualCameraCapturer(Context context, CameraPosition cameraPosition, CapturerObserver capturerObserver) {
        this.observer = capturerObserver;
        if (Camera2Capturer.isSupported(context)) {
            this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            enumerateCamera2Cameras(context);
            // Enumeration must run first, since the device id for the requested position comes
            // from the map it fills.
            this.camera2Capturer = new Camera2Capturer(context, (String) this.camera2CameraIds.get(cameraPosition));
            this.camera1Capturer = null;
            this.activeCapturer = this.camera2Capturer;
            return;
        }
        enumerateLegacyCameras();
        this.camera1Capturer = new CameraCapturer(context, (String) this.legacyCameraIds.get(cameraPosition));
        this.camera2Capturer = null;
        this.activeCapturer = this.camera1Capturer;
    }

    /**
     * Accepts a Camera2 device only when it can output the PRIVATE format and its sensor is not
     * monochrome. A device whose characteristics cannot be read has its stack trace printed and is
     * rejected, so enumeration skips it.
     */
    private boolean isUsableCamera(String cameraId) {
        CameraCharacteristics cameraCharacteristics;
        try {
            cameraCharacteristics = this.cameraManager.getCameraCharacteristics(cameraId);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // A device without a stream configuration map counts as unable to output.
        StreamConfigurationMap streamConfigurationMap = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        // 34 is ImageFormat.PRIVATE
        boolean isOutputSupportedFor = streamConfigurationMap != null ? streamConfigurationMap.isOutputSupportedFor(34) : false;
        boolean monochrome = false;
        Integer colorFilterArrangement = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT);
        // 5 and 6 are the MONO and NIR sensor arrangements
        if (colorFilterArrangement != null && (colorFilterArrangement.intValue() == 5 || colorFilterArrangement.intValue() == 6)) {
            monochrome = true;
        }
        return isOutputSupportedFor && !monochrome;
    }

    private void applyFlash(boolean torchOn, CaptureRequest.Builder builder) {
        try {
            // Reads flash availability from the camera currently in use. FLASH_MODE is written
            // only when that reports true; otherwise the builder is left unchanged. A
            // CameraAccessException is logged and also leaves the request unchanged.
            CameraCharacteristics cameraCharacteristics = this.cameraManager.getCameraCharacteristics(this.camera2Capturer.getCameraId());
            Boolean bool = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            if (bool != null && bool) {
                // 2 is FLASH_MODE_TORCH, 0 is FLASH_MODE_OFF
                builder.set(CaptureRequest.FLASH_MODE, torchOn ? 2 : 0);
            }
        } catch (CameraAccessException e) {
            Logger.log(e);
        }
    }

    /**
     * The first front-facing and the first back-facing device names win, and later ones of the
     * same facing are ignored. Each accepted device is recorded in both maps.
     */
    private void enumerateLegacyCameras() {
        Camera1Enumerator camera1Enumerator = new Camera1Enumerator();
        for (String deviceName : camera1Enumerator.getDeviceNames()) {
            if (camera1Enumerator.isFrontFacing(deviceName)) {
                // A front-facing device seen after the first one is skipped outright by continue,
                // so the back-facing check below is never reached for it.
                if (this.legacyCameraIds.containsKey(CameraPosition.FRONT_CAMERA)) {
                    continue;
                }
                this.legacyCameraIds.put(CameraPosition.FRONT_CAMERA, deviceName);
                this.legacyIdToPosition.put(deviceName, CameraPosition.FRONT_CAMERA);
            }
            if (camera1Enumerator.isBackFacing(deviceName) && !this.legacyCameraIds.containsKey(CameraPosition.BACK_CAMERA)) {
                this.legacyCameraIds.put(CameraPosition.BACK_CAMERA, deviceName);
                this.legacyIdToPosition.put(deviceName, CameraPosition.BACK_CAMERA);
            }
        }
    }

    private void enumerateCamera2Cameras(Context context) {
        Camera2Enumerator camera2Enumerator = new Camera2Enumerator(context);
        for (String deviceName : camera2Enumerator.getDeviceNames()) {
            // Same first-wins rule as the legacy scan, but devices failing isUsableCamera never
            // reach either map.
            if (isUsableCamera(deviceName)) {
                if (camera2Enumerator.isFrontFacing(deviceName)) {
                    if (this.camera2CameraIds.containsKey(CameraPosition.FRONT_CAMERA)) {
                        continue;
                    }
                    this.camera2CameraIds.put(CameraPosition.FRONT_CAMERA, deviceName);
                    this.camera2IdToPosition.put(deviceName, CameraPosition.FRONT_CAMERA);
                }
                if (camera2Enumerator.isBackFacing(deviceName) && !this.camera2CameraIds.containsKey(CameraPosition.BACK_CAMERA)) {
                    this.camera2CameraIds.put(CameraPosition.BACK_CAMERA, deviceName);
                    this.camera2IdToPosition.put(deviceName, CameraPosition.BACK_CAMERA);
                }
            }
        }
    }

    private boolean usesLegacyCapturer() {
        return this.camera1Capturer != null;
    }

    @Override // tvi.webrtc.VideoCapturer
    public void dispose() {
        this.activeCapturer.dispose();
    }

    /**
     * Returns the legacy capturer's result for the parameter update. The Camera2 path returns true
     * whether or not the device has a flash.
     */
    public boolean setTorch(boolean torchOn) {
        if (usesLegacyCapturer()) {
            return this.camera1Capturer.updateCameraParameters(parameters -> {
                // Devices reporting no flash mode are left untouched.
                if (parameters.getFlashMode() != null) {
                    parameters.setFlashMode(torchOn ? "torch" : "off");
                }
            });
        }
        this.camera2Capturer.updateCaptureRequest(builder -> applyFlash(torchOn, builder));
        return true;
    }

    @Override // tvi.webrtc.VideoCapturer
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
        // Wraps the pipeline's observer and the constructor's observer in one
        // MultiCapturerObserver, since the active capturer takes a single observer.
        MultiCapturerObserver multiCapturerObserver = new MultiCapturerObserver(Arrays.asList(capturerObserver, this.observer));
        this.activeCapturer.initialize(surfaceTextureHelper, context, multiCapturerObserver);
    }

    @Override // tvi.webrtc.VideoCapturer
    public boolean isScreencast() {
        return this.activeCapturer.isScreencast();
    }

    @Override // tvi.webrtc.VideoCapturer
    public void startCapture(int width, int height, int framerate) {
        // Width, height and framerate go unchanged to whichever capturer was built.
        this.activeCapturer.startCapture(width, height, framerate);
    }

    @Override // tvi.webrtc.VideoCapturer
    public void stopCapture() {
        this.activeCapturer.stopCapture();
    }
}
