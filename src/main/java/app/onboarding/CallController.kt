package app.onboarding

import app.api.BmeWearableVideoCapturer
import app.api.VideoSource
import app.call.RoomVideoController
import app.session.TorchObservables
import io.reactivex.rxjava3.core.Observable
import qn.a_2
import timber.log.Timber

class CallController internal constructor() {

    /**
     * Points the call's video at the wearable capturer when callStream.first is true, otherwise at
     * the device camera; callStream.second is the controller that receives the source.
     */
    class SetVideoSourceAction(
        private val callStream: Pair<Boolean, RoomVideoController>,
        private val bmeWearableVideoCapturer: BmeWearableVideoCapturer,
    ) {
        suspend fun setSource() {
            if (callStream.first) {
                Timber.i("setVideoSource to wearable")
                callStream.second.setVideoSource(VideoSource.Custom(bmeWearableVideoCapturer), false)
            } else {
                Timber.i("setVideoSource to device camera")
                callStream.second.setVideoSource(VideoSource.Camera2, false)
            }
        }
    }

    class RefreshCameraAction(
        private val callStream: Pair<Boolean, RoomVideoController>,
    ) {
        /**
         * Always selects the device camera; it differs from the camera branch of
         * SetVideoSourceAction only in passing true rather than false as the second argument.
         */
        suspend fun refreshCamera() {
            Timber.i("Resuming refresh camera (setVideoSource to device camera)")
            callStream.second.setVideoSource(VideoSource.Camera2, true)
        }
    }

    /**
     * Exposes the injected streams through CallStreams. Most accessors return a constructor
     * argument unchanged, so which stream each one gives is fixed by the argument it maps to.
     */
    class VideoStreams constructor(
        private val wearableStream: Observable<Any>,
        torchStream: Observable<Any>,
        aRHandler: Observable<Any>,
        private val activeLevelView: Observable<Any>,
        aRSessionLauncher: Observable<Any>,
        observable: Observable<Any>,
        cameraSwitchInput: Observable<RoomVideoController>,
        private val zoomStream: Observable<Any>,
        private val flashStream: Observable<Any>,
        controller: CallController,
        private val pauseStream: a_2<Any>,
        private val resumeStream: Observable<Any>,
        private val stopStream: Observable<Any>,
        ) : CallStreams {

        private val torchSwitched: Observable<Any> = controller.sessionSubject.flatMap { TorchObservables.torchObservable(TorchObservables.wrapTorchController(it)) }
        private val cameraStream: Observable<Any> = aRHandler
        private val frameStream: Observable<Any> = aRSessionLauncher
        /**
         * switchMap stops following the previous controller's local views as soon as a new
         * controller arrives.
         */
        private val cameraSwitched : Observable<Any> = cameraSwitchInput.switchMap { videoController: RoomVideoController -> videoController.localVideoViews() }
        private val sourceStream: Observable<Any> = torchStream
        private val sizeStream: Observable<Any> = observable

        override fun connectedStream() : Observable<Any> {
            return sourceStream
        }

        override fun videoStream(): Observable<Any> {
            return cameraSwitched
        }

        override fun hangUpStream(): Observable<Any> {
            return wearableStream
        }

        override fun historyStream(): Observable<Any> {
            return cameraStream
        }

        override fun muteStream(): Observable<Any> {
            return flashStream
        }

        override fun speakerStream(): Observable<Any> {
            return sizeStream
        }

        override fun errorStream(): Observable<Any> {
            return zoomStream
        }

        override fun remoteStream(): Observable<Any> {
            return stopStream
        }

        override fun statusStream(): Observable<Any> {
            return resumeStream
        }

        override fun durationStream(): Observable<Any> {
            return pauseStream
        }

        override fun localStream(): Observable<Any> {
            return activeLevelView
        }

        override fun stateStream(): Observable<Any> {
            return frameStream
        }
    }
}
