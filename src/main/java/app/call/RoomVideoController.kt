/*
 * Runs one video room call: it creates the local camera or custom video track, joins the room
 * through VideoRoomManager, and exposes the call's state, remote views, data tracks and errors as
 * RxJava streams. Almost every stream hangs off roomSubject, which connect() fills, so the work
 * wired in init and in the public methods starts only once a room manager arrives there. Local
 * media is published after the first remote participant appears. Errors pushed into errorSubject
 * disconnect the room, and publishedSubject triggers track stats requests. Milestones and failures
 * are reported to callLogger along the way.
 */
package app.call

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import app.api.ActionHandler
import app.api.ApiError
import app.api.ConnectionStateStreams
import app.api.VideoSource
import app.errors.TextPair
import app.calllog.CallLogEvent
import app.calllog.CallLogListener
import video.quality.toQuality as toNetworkQuality
import app.option.None
import app.option.Option
import app.option.mapFiltered as filterSome
import app.option.toNullable
import app.option.toOption
import app.room.VideoRoomStates
import app.events.errors as notificationErrors
import app.events.values as notificationValues
import app.session.SessionState
import app.video.VideoRoomManager
import app.video.listenEvents
import app.video.toTrackObservable
import com.dradario.libs.mobilecall.twilio.TwilioFrameCaptureRenderer
import com.twilio.video.LocalDataTrack
import com.twilio.video.LocalDataTrackPublication
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.Room
import com.twilio.video.VideoCapturer
import com.twilio.video.VideoFormat
import com.twilio.video.VideoScaleType
import com.twilio.video.VideoView
import jm.g_2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.withLatestFrom
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Every subscription made in init is added to the passed disposables, so disposing that container
 * from outside is what stops the controller's background work.
 */
class RoomVideoController(private val context: Context,
                          private val roomName: String,
                          private val token: String,
                          private val videoSource: VideoSource?,
                          private val audioEnabled: Boolean,
                          private val callLogger: CallLogListener,
                          private var videoFormat: VideoFormat,
                          disposables: CompositeDisposable) : ConnectionStateStreams, SessionState,
        ActionHandler, VideoRoomStates {
    /**
     * Holds the current local video track and replays it to late subscribers such as
     * publishLocalVideo and localVideoViews; setVideoSource pushes the replacement track here.
     */
    private val localVideoTrackSubject = BehaviorSubject.create<LocalVideoTrack>()
    private val errorSubject = PublishSubject.create<ApiError>()
    /**
     * A behaviour subject, so setVideoSource, setLocalAudioEnabled and failure() can read the
     * current room synchronously through value.
     */
    private val roomSubject = BehaviorSubject.create<VideoRoomManager>()
    /**
     * Not replayed: a subscriber of dataTracks() that arrives after the local data track was
     * published does not receive it.
     */
    private val localDataTrackSubject = PublishSubject.create<LocalDataTrack>()
    private val remoteDataTrackSubject = PublishSubject.create<RemoteDataTrack>()
    /**
     * Falls back to Camera when no source was given, although in that case init builds no capturer
     * or renderer.
     */
    private var currentVideoSource: VideoSource = videoSource ?: VideoSource.Camera
    private val publishedSubject = PublishSubject.create<Unit>()
    /**
     * Set only for the camera source, either in init or lazily in setVideoSource.
     */
    private var frameCaptureRenderer: TwilioFrameCaptureRenderer? = null
    private var cameraCapturer: DualCameraCapturer? = null
    /**
     * Created only in init and only when the initial capturer is a DualCameraCapturer;
     * setVideoSource never creates one, so after starting with a custom source isLocked and
     * isActive return false.
     */
    private var captureController: FlashlightController? = null

    init {
        Timber.i("Requsted video format: ${videoFormat.dimensions}@${videoFormat.framerate}fps")
        // A null videoSource falls into else, so no capturer and therefore no local video track is
        // created.
        val videoCapturerOption: Option<VideoCapturer> = when (videoSource) {
            VideoSource.Camera -> {
                val renderer = TwilioFrameCaptureRenderer()
                this.frameCaptureRenderer = renderer
                val capturer = DualCameraCapturer(context, DualCameraCapturer.CameraPosition.BACK_CAMERA, renderer)
                this.cameraCapturer = capturer
                capturer.toOption()
            }
            is VideoSource.Custom -> videoSource.wearableVideoCapturer.toOption()
            else -> None
        }
        // replay(1) caches the single capturer, and connect() runs the source right away, so each
        // later subscriber receives that same capturer instead of a fresh emission.
        val capturerChanged = Observable.just(videoCapturerOption)
                .filterSome()
                .replay(1)
        capturerChanged
                .connect()
                .addTo(disposables)
        (videoCapturerOption.toNullable() as? DualCameraCapturer)?.let {
            captureController = FlashlightController(context, it)
        }
        // LocalVideoTrack.create may return null; that case is logged as NO_LOCAL_PARTICIPANT and
        // nothing reaches localVideoTrackSubject.
        capturerChanged
                .map { LocalVideoTrack.create(context, true, it, videoFormat).toOption() }
                .doOnNext {
                    // isDefined is false exactly when the created track was null.
                    if (!it.isDefined) {
                        callLogger.onEvent(CallLogEvent.NO_LOCAL_PARTICIPANT, null)
                    }
                }
                .filterSome()
                .subscribe { localVideoTrackSubject.onNext(it) }
                .addTo(disposables)

        // Local media is published once the first remote participant joins
        roomSubject
                .switchMap { it.observeParticipants().take(1) }
                .switchMap { Observable.merge(mediaPublications()) }
                .subscribe({ }, { e ->
                    errorSubject.onNext(ApiError.of(ApiError.ErrorType.OTHER, hashMapOf("error" to e.message)))
                })
                .addTo(disposables)

        // Errors raised before any room manager exists are dropped by withLatestFrom; later ones
        // disconnect the current room.
        errorSubject
                .withLatestFrom(roomSubject, BiFunction { _: ApiError, manager: VideoRoomManager -> manager })
                .subscribe { it.getRoom()?.disconnect() }
                .addTo(disposables)

        // An error in data track publication also reaches errorSubject inside
        // publishLocalDataTrack, which disconnects the room through the chain above.
        publishLocalDataTrack()
                .subscribe { localDataTrackSubject.onNext(it.localDataTrack) }
                .addTo(disposables)

        // flatMap keeps listening to every participant of every room, so remote data tracks from
        // earlier participants keep flowing alongside new ones.
        roomSubject
                .flatMap { it.observeParticipants() }
                .flatMap { it.listenEvents().dataTracks() }
                .subscribe { remoteDataTrackSubject.onNext(it) }
                .addTo(disposables)

        // Remote audio needs no view; subscribing only logs each track as it arrives and logs a
        // failure if the stream errors.
        roomSubject
                .flatMap { it.observeParticipants() }
                .flatMap { it.listenEvents().audioTracks() }
                .doOnNext { callLogger.onEvent(CallLogEvent.SUBSCRIBED_AUDIO, null) }
                .doOnError {
                    callLogger.onEvent(CallLogEvent.SUBSCRIBED_AUDIO_FAILED,
                                       hashMapOf(Pair("twilioError", it.localizedMessage)))
                }
                .subscribe()
                .addTo(disposables)

        // Track stats are requested on each trigger and then every 20 seconds
        Observable.merge(publishedSubject,
                         publishedSubject
                                 .take(1)
                                 .flatMap { Observable.interval(20, TimeUnit.SECONDS) }
                                 .map { Unit })
                .materialize()
                .notificationValues()
                .withLatestFrom(roomSubject)
                .subscribe { (_, manager) ->
                    val room = manager.getRoom()
                    // Triggers come from connect, isLoading and remoteParticipantConnected, plus
                    // the 20-second ticks. materialize keeps any error from reaching subscribe.
                    // Triggers before any room is set are dropped by withLatestFrom.
                    if (room != null) {
                        // Each trigger sends a separate stats request, so a participant joining
                        // between ticks produces an extra report.
                        Timber.i("Request track stats")
                        requestTrackStats(room)
                    } else {
                        Timber.i("Unable to obtain room for track stats")
                    }
                }
                .addTo(disposables)
    }

    /**
     * Based on the constructor's videoSource and audioEnabled, not on currentVideoSource. With
     * neither set the list is empty and the merge in init completes at once without publishing
     * anything.
     */
    private fun mediaPublications(): List<Observable<Unit>> {
        val list = ArrayList<Observable<Unit>>()
        if (videoSource != null) {
            list.add(publishLocalVideo())
        }
        if (audioEnabled) {
            list.add(localAudioPublisher())
        }
        return list
    }

    /**
     * Runs once per room manager that has a room with a local participant. A null data track
     * becomes an error, which first reaches errorSubject and then is logged as
     * PUBLISHED_DATA_FAILED.
     */
    private fun publishLocalDataTrack(): Observable<LocalDataTrackPublication> = roomSubject
            .map { it.getRoom().toOption() }
            .filterSome()
            .map { it.localParticipant.toOption() }
            .filterSome()
            .flatMap { participant ->
                val track = LocalDataTrack.create(context)
                // LocalDataTrack.create can return null, so that case is turned into an error
                // instead of being published.
                if (track != null) {
                    participant.toTrackObservable(context).publishDataTrack(track)
                } else {
                    Observable.error(Exception("No data track created"))
                }
            }
            .doOnError {
                errorSubject.onNext(ApiError.of(ApiError.ErrorType.OTHER,
                                                    hashMapOf(Pair("twilioError", it.localizedMessage))))
            }
            .doOnNext { callLogger.onEvent(CallLogEvent.PUBLISHED_DATA, null) }
            .doOnError {
                callLogger.onEvent(CallLogEvent.PUBLISHED_DATA_FAILED,
                                   hashMapOf(Pair("twilioError", it.localizedMessage)))
            }
            .materialize()
            .notificationValues()

    /**
     * Emits the local participant of each room manager whose room and participant are both
     * present; managers lacking either are skipped.
     */
    private fun localParticipant(): Observable<LocalParticipant> = roomSubject
            .map { it.getRoom().toOption() }
            .filterSome()
            .map { it.localParticipant.toOption() }
            .filterSome()

    /**
     * Each reconnect event from the newest room also counts as a stats trigger; false is emitted
     * first so observers start in a not-loading state.
     */
    override fun loading(): g_2<Boolean> = jm.Observable.of(roomSubject
            .switchMap { it.observeParticipantReconnects() }
            .doOnNext { publishedSubject.onNext(Unit) }
            .startWithItem(false))

    /**
     * Defaults to false when no flashlight controller exists.
     */
    override fun isLocked(): Boolean = captureController?.isLocked() ?: false

    /**
     * Emits once per remote participant of the newest room. The log notes when a participant
     * already had a video track on arrival, and each arrival also triggers a stats request.
     */
    override fun content(): g_2<Unit> = jm.Observable.of(roomSubject
            .switchMap { it.observeParticipants() }
            .doOnNext { participant ->
                callLogger.onEvent(CallLogEvent.REMOTE_PARTICIPANT_CONNECTED,
                                   if (participant.remoteVideoTracks.isNotEmpty()) "Found existing video track" else null)
            }
            .doOnNext { publishedSubject.onNext(Unit) }
            .map { Unit })

    /**
     * A disconnection counts only if, 2 seconds later, no remote participants remain. Because this
     * is skipWhile, once one disconnection passes the check, later ones pass without it. The
     * stream ends on the room's own disconnect event or error, but not when that event stream
     * simply completes.
     */
    override fun failure(): g_2<Unit> = jm.Observable.of(roomSubject
            .switchMap { it.observeParticipantDisconnections() }
            .delay(2, TimeUnit.SECONDS)
            // Ignored while other remote participants are still in the room
            .skipWhile { roomSubject.value?.getRoom()?.remoteParticipants?.isNotEmpty() == true }
            .doOnNext { callLogger.onEvent(CallLogEvent.REMOTE_PARTICIPANT_DISCONNECTED, null) }
            .map { Unit }
            .takeUntil(roomSubject
                               .switchMap { it.observeDisconnectEvents() }
                               .materialize()
                               .filter { it.isOnNext || it.isOnError }))

    /**
     * share() lets the value and error branches use one subscription to the disconnect events.
     */
    override fun disconnected(): g_2<Option<TextPair>> {
        val disconnections = roomSubject
                .switchMap { it.observeDisconnectEvents() }
                .materialize()
                .share()
        // A disconnect error becomes an ApiError carrying its message, is logged with that data
        // and is emitted as Some.
        val failures = disconnections
                .notificationErrors()
                .map { ApiError.of(ApiError.ErrorType.OTHER, hashMapOf("twilioError" to it.message)) }
                .doOnNext { callLogger.onEvent(CallLogEvent.DISCONNECTED_FROM_ROOM, it.data) }
                .map<Option<TextPair>> { it.toOption() }
        // A normal disconnect maps to None, while a failed one carries the error text.
        return jm.Observable.p0(
                disconnections
                        .notificationValues()
                        .map<Option<TextPair>> { None }
                        .doOnNext { callLogger.onEvent(CallLogEvent.DISCONNECTED_FROM_ROOM, null) },
                failures)
    }

    /**
     * Emits the participant's current quality level first, then each change; switchMap drops the
     * previous participant's updates when a new room arrives.
     */
    override fun networkQuality() = localParticipant()
            .switchMap { participant ->
                Observable.merge(
                        Observable.just(participant.networkQualityLevel.toNetworkQuality().toOption()),
                        participant.toTrackObservable(context)
                                .networkQualities()
                                .map { it.toNetworkQuality().toOption() })
                        .filterSome()
            }

    override fun equals(other: Any?): Boolean = super.equals(other)

    /**
     * No effect unless a flashlight controller exists.
     */
    override fun setActive(isActive: Boolean) {
        captureController?.setActive(isActive)
    }

    /**
     * false is emitted first, followed by the newest room's reconnecting values.
     */
    override fun initial(): g_2<Boolean> = jm.Observable.of(roomSubject
            .switchMap { it.observeReconnecting() }
            .startWithItem(false))

    /**
     * If the renderer is null, completion is invoked with a failure.
     */
    override fun handleAction(completion: (Result<Bitmap?>) -> Unit) {
        // The capture is logged before the outcome is known, so a failed capture is still logged
        // as CAPTURE_FRAME.
        callLogger.onEvent(CallLogEvent.CAPTURE_FRAME, null)
        when (currentVideoSource) {
            VideoSource.Camera -> {
                // With no source given in the constructor, currentVideoSource is Camera but the
                // renderer is null, so this reaches the failure branch.
                val renderer = frameCaptureRenderer
                if (renderer != null) {
                    renderer.handleAction(completion)
                } else {
                    completion(Result.failure(IllegalStateException("No frame capture renderer")))
                }
            }
            // The wearable's capturer keeps no frame to take a photo from.
            is VideoSource.Custom -> completion(Result.failure(UnsupportedOperationException("No frame capture from the wearable")))
        }
    }

    /**
     * Defaults to false when no flashlight controller exists.
     */
    override fun isActive(): Boolean = captureController?.isActive() ?: false

    /**
     * The manager is pushed into roomSubject before anything is logged, so every room-driven
     * stream in init starts at this point.
     */
    override fun connect(): Observable<Unit> = VideoRoomManager
            .connect2(context, roomName, token)
            .doOnNext { roomSubject.onNext(it) }
            .doOnNext { manager ->
                callLogger.onEvent(CallLogEvent.CONNECTED_TO_ROOM,
                                   mapOf(Pair("number_of_remote_participants", manager.getRoom()?.remoteParticipants?.size ?: 0)))
            }
            .doOnError { callLogger.onEvent(CallLogEvent.CONNECT_TO_ROOM_FAILED, mapOf("twilioError" to it.message)) }
            .doOnNext { manager ->
                if (manager.getRoom()?.remoteParticipants?.isNotEmpty() == true) {
                    // Participants already present when the room is joined do not otherwise
                    // trigger stats right away, so this sends the first trigger.
                    publishedSubject.onNext(Unit)
                }
            }
            .map { Unit }

    /**
     * Passing force with the same source rebuilds the track, for example to get a fresh track from
     * the same capturer.
     */
    override suspend fun setVideoSource(source: VideoSource, force: Boolean) {
        val isSameSource = source == currentVideoSource
        if (isSameSource && !force) {
            return
        }
        // Read before unpublishing, because the new track later replaces this value.
        val previousTrack = localVideoTrackSubject.value
        coroutineScope {
            // Unpublishing runs on the main thread. invokeOnCompletion releases the old track even
            // if the job fails or is cancelled, and join() makes sure this finishes before the new
            // track is created.
            val unpublishJob = launch(Dispatchers.Main) {
                if (previousTrack != null) {
                    roomSubject.value?.getRoom()?.localParticipant?.unpublishTrack(previousTrack)
                }
            }
            unpublishJob.invokeOnCompletion {
                previousTrack?.release()
            }
            unpublishJob.join()

            val capturer = when (source) {
                VideoSource.Camera -> {
                    // Camera objects made here are kept for later switches, but no flashlight
                    // controller is attached to them.
                    if (cameraCapturer == null) {
                        frameCaptureRenderer = TwilioFrameCaptureRenderer()
                        cameraCapturer = DualCameraCapturer(context, DualCameraCapturer.CameraPosition.BACK_CAMERA, frameCaptureRenderer)
                    }
                    cameraCapturer!!
                }
                is VideoSource.Custom -> source.wearableVideoCapturer
            }
            // source.label is given to the track here, while the tracks built in init get no name.
            val track = LocalVideoTrack.create(context,
                                               true,
                                               capturer,
                                               videoFormat,
                                               source.label)
            // A null track leaves currentVideoSource unchanged. Otherwise emitting it makes
            // publishLocalVideo publish it and localVideoViews build a new preview.
            track?.let {
                localVideoTrackSubject.onNext(it)
                currentVideoSource = source
            }
        }
    }

    /**
     * One new VideoView per remote track, with the track feeding that view.
     */
    override fun remoteVideoViews(): Observable<View> = remoteVideoTracks()
            .map { track ->
                val view = VideoView(context)
                track.addSink(view)
                view.setVideoScaleType(VideoScaleType.ASPECT_FILL)
                view
            }
            .doOnNext { callLogger.onEvent(CallLogEvent.SUBSCRIBED_VIDEO, null) }
            .doOnError {
                callLogger.onEvent(CallLogEvent.SUBSCRIBED_VIDEO_FAILED,
                                   hashMapOf(Pair("twilioError", it.localizedMessage)))
            }
            .map<View> { it }

    /**
     * switchMap follows only the newest participant. Its first existing video track is emitted
     * first, then tracks added later. share() only shares among subscribers of this returned
     * stream, since each call builds a new chain.
     */
    private fun remoteVideoTracks(): Observable<RemoteVideoTrack> = roomSubject
            .switchMap { it.observeParticipants() }
            .switchMap { participant ->
                val existingTrack: Option<RemoteVideoTrack> = if (participant.remoteVideoTracks.firstOrNull() != null) {
                    participant.remoteVideoTracks.first().remoteVideoTrack.toOption()
                } else {
                    None
                }
                participant.listenEvents()
                        .videoTracks()
                        .map { it.toOption() }
                        .startWithItem(existingTrack)
                        .filterSome()
            }
            .share()

    override fun getVideoSource(): VideoSource = currentVideoSource

    /**
     * Emits a pair once both a local and a remote data track have arrived, then again on each new
     * track on either side.
     */
    fun dataTracks() =
            Observables.combineLatest(localDataTrackSubject, remoteDataTracks())

    private fun remoteDataTracks(): Observable<RemoteDataTrack> = remoteDataTrackSubject
            .doOnNext { callLogger.onEvent(CallLogEvent.SUBSCRIBED_DATA, null) }
            .doOnError {
                callLogger.onEvent(CallLogEvent.SUBSCRIBED_DATA_FAILED,
                                   hashMapOf(Pair("twilioError", it.localizedMessage)))
            }

    /**
     * Existing audio tracks are re-enabled, which unmutes them. Otherwise a new microphone track is
     * published. Both paths log MUTE_CHANGED with muted false.
     */
    override fun localAudioPublisher(): Observable<Unit> = localParticipant()
            .flatMap { participant ->
                val localAudioTracks = participant.localAudioTracks
                // A null track list counts as empty and leads to publishing a new audio track.
                if (localAudioTracks?.isNotEmpty() == true) {
                    Observable.just(Unit)
                            .doOnNext {
                                participant.localAudioTracks?.forEach { it.localAudioTrack.enable(true) }
                            }
                } else {
                    participant.toTrackObservable(context)
                            .publishNewAudioTrack()
                            .map { Unit }
                }
            }
            .doOnNext { callLogger.onEvent(CallLogEvent.PUBLISHED_AUDIO, null) }
            .doOnError {
                callLogger.onEvent(CallLogEvent.PUBLISHED_AUDIO_FAILED,
                                   hashMapOf(Pair("twilioError", it.localizedMessage)))
            }
            .doOnNext { callLogger.onEvent(CallLogEvent.MUTE_CHANGED, mapOf("muted" to false)) }

    /**
     * Returns nothing until a room exists, because withLatestFrom drops the single trigger
     * otherwise. While subscribed it also releases any later local video track or room audio
     * tracks, merged with the manager's connectOnce().
     */
    override fun releaseTracks(): Observable<Unit> {
        val videoReleased = localVideoTrackSubject
                .doOnNext { it.release() }
                .map { Unit }
        val audioReleased = roomSubject
                .doOnNext { manager ->
                    manager.getRoom()?.localParticipant?.localAudioTracks?.forEach { it.localAudioTrack.release() }
                }
                .map { Unit }
        return Observable.just(Unit)
                .withLatestFrom(roomSubject, BiFunction { _: Unit, manager: VideoRoomManager -> manager })
                .flatMap { Observable.merge(videoReleased, audioReleased, it.connectOnce()) }
    }

    /**
     * Only the camera path has a renderer; otherwise this does nothing.
     */
    override fun releaseFrameCapturer() {
        frameCaptureRenderer?.stopProcessingThread()
    }

    /**
     * A track whose name contains "no_torch" reports false. For example, "back_no_torch" gives
     * false and "back" gives true.
     */
    override fun remoteTorchAvailable(): Observable<Boolean> = remoteVideoTracks()
            .map { !it.name.contains("no_torch") }

    /** Switches the microphone's track of this side off and on (the volunteer's mute button). */
    fun setLocalAudioEnabled(enabled: Boolean) {
        // With no room this changes nothing, but the MUTE_CHANGED event is still logged, with
        // muted true for enabled false.
        roomSubject.value?.getRoom()?.localParticipant?.localAudioTracks?.forEach { it.localAudioTrack.enable(enabled) }
        callLogger.onEvent(CallLogEvent.MUTE_CHANGED, mapOf("muted" to !enabled))
    }

    /**
     * Mutes again for each local participant emitted, which includes each new room.
     */
    override fun muteLocalParticipant(): Observable<Unit> = localParticipant()
            .doOnNext { participant ->
                participant.localAudioTracks?.forEach { it.localAudioTrack.enable(false) }
            }
            .doOnNext { callLogger.onEvent(CallLogEvent.MUTE_CHANGED, mapOf("muted" to true)) }
            .map { Unit }

    /**
     * VideoView is an Android view, so it is built on the main thread; each new track gets a fresh
     * preview view.
     */
    override fun localVideoViews(): Observable<Option<VideoView>> = localVideoTrackSubject
            .observeOn(AndroidSchedulers.mainThread())
            .map { track ->
                val view = VideoView(context)
                view.setVideoScaleType(VideoScaleType.ASPECT_FILL)
                track.addSink(view)
                view
            }
            .doOnNext { callLogger.onEvent(CallLogEvent.VIDEO_PREVIEW_STARTED, null) }
            .doOnError {
                callLogger.onEvent(CallLogEvent.VIDEO_PREVIEW_FAILED,
                                   hashMapOf(Pair("twilioError", it.localizedMessage)))
            }
            .map { it.toOption() }

    override fun errors(): Observable<ApiError> = errorSubject

    /**
     * The behaviour subject replays the current track, which is paired with the latest local
     * participant. A track emitted before any participant is known is dropped, and every later
     * track from setVideoSource is published on the same subscription.
     */
    override fun publishLocalVideo(): Observable<Unit> = localVideoTrackSubject
            .withLatestFrom(localParticipant(), BiFunction { track: LocalVideoTrack, participant: LocalParticipant ->
                Pair(track, participant)
            })
            .flatMap { it.second.toTrackObservable(context).publishVideoTrack(it.first) }
            .doOnNext { callLogger.onEvent(CallLogEvent.PUBLISHED_VIDEO, null) }
            .doOnError {
                callLogger.onEvent(CallLogEvent.PUBLISHED_VIDEO_FAILED,
                                   hashMapOf(Pair("twilioError", it.localizedMessage)))
            }
            .map { Unit }

    /**
     * The payload's first part goes to the call log and its second part only to the debug log; the
     * callback runs whenever the SDK delivers the reports.
     */
    private fun requestTrackStats(room: Room) {
        room.getStats { statsReports ->
            val stats = statsReports.buildStatsPayload()
            Timber.i("Track stats: ${stats.second}")
            callLogger.onEvent(CallLogEvent.ROOM_TRACK_STATS, stats.first)
        }
    }
}
