/*
 * Wraps the wearable SDK's MediaStreamingKit. start() gets the kit and starts it with five
 * listener objects, bound to a device taken from the actions handler when one is set.
 * LifecycleListener writes connection and streaming flags into connectedSubject and
 * streamingSubject, and observeStreamingState combines the two so the kit is asked to start
 * streaming while connected but not streaming. Decoded video frames go to the frame callback, and
 * addListener sets a one-shot photo callback that PhotoListener fires and clears. stop() drops the
 * kit, so kit calls do nothing until the next start(), and dispose() ends the state subscriptions.
 */
package app.wearable2

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock

import com.meta.wearable.mwsdk.core.api.Device
import com.meta.wearable.mwsdk.mediastreaming.api.MediaStreamingKit
import com.meta.wearable.mwsdk.mediastreaming.events.BatteryState
import com.meta.wearable.mwsdk.mediastreaming.events.Error
import com.meta.wearable.mwsdk.mediastreaming.events.HingeState
import com.meta.wearable.mwsdk.mediastreaming.events.MountState
import com.meta.wearable.mwsdk.mediastreaming.events.PhotoData
import com.meta.wearable.mwsdk.mediastreaming.events.ThermalState
import com.meta.wearable.mwsdk.mediastreaming.listeners.MetaWearablesSDKErrorEventListener
import com.meta.wearable.mwsdk.mediastreaming.listeners.MetaWearablesSDKLifecycleEventListener
import com.meta.wearable.mwsdk.mediastreaming.listeners.MetaWearablesSDKPhotoEventListener
import com.meta.wearable.mwsdk.mediastreaming.listeners.MetaWearablesSDKStateEventListener
import com.meta.wearable.mwsdk.mediastreaming.listeners.MetaWearablesSDKVideoEventListener
import timber.log.Timber

import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

/**
 * context is used to get and start the kit, and metaSmartGlassesAiActions can supply the device
 * for the next start().
 */
class MediaStreamingSession(
    private val context: Context,
    private val metaSmartGlassesAiActions: AiActionsHandler
) : CallStateSource {

    companion object {
        private val TAG = MediaStreamingSession::class.java.simpleName
    }

    /**
     * Only start() takes this lock; stop() and the other kit calls run without it.
     */
    private val lock = Any()

    /**
     * Null before start() and after stop(), and every call goes through ?., so calls made then do
     * nothing.
     */
    private var streamingKit: MediaStreamingKit? = null
    /**
     * A pending photo request; a second addListener before a photo arrives replaces this callback,
     * and the earlier one is never called.
     */
    private var photoCallback: ((Result<Bitmap>) -> Unit)? = null
    /**
     * Receives every decoded frame; when it is null, frames are dropped before any conversion.
     */
    private var frameCallback: ((Any?) -> Unit)? = null

    /**
     * Holds every subscription made by observeStreamingState, so dispose() ends them all.
     */
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
    /**
     * Written only by LifecycleListener: true on connected, false on disconnected.
     */
    val connectedSubject: qn.a_2<Boolean> = qn.a_2.t1(false)
    /**
     * Written only by LifecycleListener: true on startedStreaming, false on stoppedStreaming or
     * disconnected.
     */
    val streamingSubject: qn.a_2<Boolean> = qn.a_2.t1(false)
    /**
     * This class only emits here; any reconnect work is left to its observers.
     */
    val reconnectSignal: qn.b_2<Unit> = qn.b_2.s1()

    override fun isActive() = false

    override fun name() = "rbm"

    /**
     * Stores j as the frame callback, so passing null stops frame delivery.
     */
    override fun removeListener(j: ((Any?) -> Unit)?) {
        frameCallback = j
    }

    override fun currentFrameListener(): ((Any?) -> Unit)? = frameCallback

    /**
     * With no kit started, no capture is requested, yet the callback stays stored and fires on a
     * later photo.
     */
    override fun addListener(completion: (Any?) -> Unit) {
        photoCallback = completion
        Timber.tag(TAG).i("MediaStreamingKit#capturePhoto")
        streamingKit?.capturePhoto()
    }

    private fun startSession() {
        Timber.tag(TAG).i("setupMediaStreamingSession")
        // The kit is fetched again on every start, after stop() has set it to null.
        streamingKit = MediaStreamingKit.getInstance(context)

        metaSmartGlassesAiActions.device?.let { device ->
            Timber.tag(TAG).i(
                "Starting media streaming kit from device: ${device.metadata.deviceName};${device.metadata.deviceUUID}"
            )
            streamingKit?.start(
                context,
                device,
                LifecycleListener(),
                VideoListener(),
                ErrorListener(),
                StateListener(),
                PhotoListener()
            )
            // The device is handed over once; a later start() takes the no-device branch unless a
            // new device is set.
            metaSmartGlassesAiActions.device = null
        } ?: run {
            Timber.tag(TAG).i("Starting media streaming kit without device")
            // Same listeners as the device branch, using the start overload without a device.
            streamingKit?.start(
                context,
                LifecycleListener(),
                VideoListener(),
                ErrorListener(),
                StateListener(),
                PhotoListener()
            )
        }
    }

    override fun pauseStreaming() {
        Timber.tag(TAG).i("MediaStreamingKit#pauseStreaming")
        streamingKit?.pauseStreaming()
    }

    /**
     * Serializes concurrent start() calls, so they do not overlap in assigning and starting
     * streamingKit.
     */
    override fun start() = synchronized(lock) {
        startSession()
    }

    /**
     * Setting the kit to null makes the kit calls in this class do nothing until start() runs
     * again.
     */
    override fun stop() {
        Timber.tag(TAG).i("MediaStreamingKit#stop")
        streamingKit?.stop()
        streamingKit = null
    }

    fun dispose() {
        disposables.dispose()
    }

    /**
     * The chain pairs the latest connected and streaming flags and tests it.first && !it.second.
     * For example, (true, false) passes and leads to startStreaming, while (true, true) after
     * startedStreaming does not. Each call adds another subscription.
     */
    override fun observeStreamingState() {
        val disposable = jm.Observable.of(io.reactivex.rxjava3.kotlin.Observables.combineLatest(connectedSubject, streamingSubject))
            .m0 { it.first && !it.second }
            .I()
            .W { it }
            .V0(1L)
            .O0 {
                Timber.tag(TAG).i("MediaStreamingKit#startStreaming")
                // The kit is read when the block runs, so after stop() the request is skipped.
                streamingKit?.startStreaming()
            }
        // Adding to disposables lets dispose() end this subscription.
        on.a_2.a(disposable, disposables)
    }

    inner class PhotoListener : MetaWearablesSDKPhotoEventListener {
        override fun capturedPhotoReceived(photo: PhotoData) {
            Timber.tag(TAG).i("PhotoEventListener#capturedPhotoReceived")
            // A photo without a raw bitmap leaves the callback pending; only success results are
            // ever delivered.
            photo.rawBitmap?.let {
                photoCallback?.invoke(Result.success(it))
                // Clearing makes the callback one-shot, so photos arriving without a new request
                // are not delivered.
                photoCallback = null
            }
        }
    }

    inner class LifecycleListener : MetaWearablesSDKLifecycleEventListener {
        /**
         * Only logged; it does not change which device start() uses.
         */
        override fun selectedDevice(device: Device?) {
            Timber.tag(TAG).i(
                "MetaWearablesSDKLifecycleEventListener#selectedDevice: ${device?.metadata?.deviceName};${device?.metadata?.deviceUUID}"
            )
        }

        override fun connected() {
            Timber.tag(TAG)
                .i("MetaWearablesSDKLifecycleEventListener#connected")
            connectedSubject.a(true)
        }

        override fun disconnected() {
            Timber.tag(TAG)
                .i("MetaWearablesSDKLifecycleEventListener#disconnected")
            // Both flags are reset, so after a reconnect the pair reads (true, false) and
            // streaming is requested again.
            connectedSubject.a(false)
            streamingSubject.a(false)
        }

        override fun startedStreaming() {
            Timber.tag(TAG)
                .i("MetaWearablesSDKLifecycleEventListener#startedStreaming")
            streamingSubject.a(true)
        }

        override fun stoppedStreaming() {
            Timber.tag(TAG)
                .i("MetaWearablesSDKLifecycleEventListener#stoppedStreaming")
            streamingSubject.a(false)
        }
    }

    inner class VideoListener : MetaWearablesSDKVideoEventListener {
        override fun decodedVideoFrameReceived(buffer: ByteBuffer, width: Int, height: Int) {
            // The timestamp is the phone's elapsed time on arrival, converted from ms to ns: 1500
            // ms becomes 1,500,000,000 ns.
            frameCallback?.invoke(
                BMEWearableFrame(
                    buffer.fromPlanarBuffer(width, height),
                    TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime())
                )
            )
        }

        /**
         * Encoded frames are ignored.
         */
        override fun encodedVideoFrameReceived(
            isKeyFrame: Boolean,
            buffer: ByteBuffer,
            timestamp: Long
        ) {

        }
    }

    /**
     * State updates are only logged, and nothing else reads them.
     */
    inner class StateListener : MetaWearablesSDKStateEventListener {
        override fun batteryStateUpdateReceived(batteryState: BatteryState) {
            Timber.tag(TAG).i("Battery state updated: $batteryState")
        }

        override fun hingeStateUpdateReceived(hingeState: HingeState) {
            Timber.tag(TAG).i("Hinge state updated: $hingeState")
        }

        override fun mountStateUpdateReceived(mountState: MountState) {
            Timber.tag(TAG).i("Mount state updated: $mountState")
        }

        override fun thermalStateUpdateReceived(thermalState: ThermalState) {
            Timber.tag(TAG).i("Thermal state updated: $thermalState")
        }
    }

    inner class ErrorListener : MetaWearablesSDKErrorEventListener {
        /**
         * Only code 1204 triggers further action; all other connection errors are only logged.
         */
        override fun connectionError(errorId: Error) {
            Timber.tag(TAG).i("Connection error: $errorId with message: ${errorId.msg}")

            // Error code 1204 is forwarded to observers of reconnectSignal
            if (errorId.code == 1204) {
                reconnectSignal.a(Unit)
            }
        }

        /**
         * Streaming errors only log; flags and signals stay unchanged.
         */
        override fun streamingError(errorId: Error) {
            Timber.tag(TAG).i("streamingError: $errorId with message: ${errorId.msg}")
        }

    }
}
