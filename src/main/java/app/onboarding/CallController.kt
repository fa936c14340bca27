/*
 * Runs a call screen as a chain of Rx streams. The screen pushes its events into the objects from
 * subjects, the init block wires them through private subjects (calls, rooms, connected, failures,
 * ended, glassesSelected), and the screen reads the results from uStream. Data flows from the
 * first view-created event to the intent, then through the pre-call checks and the call request to
 * the first ready call's room. That room connects, takes its video source and opens its data
 * channel. Ending merges user requests, confirmations and remote ends, stops the call once, and
 * emits whether a volunteer had answered, which decides between rating and closing; onCleared then
 * releases whatever endCall did not and disposes every subscription.
 */
package app.onboarding

import android.content.Context
import android.content.Intent
import android.view.View
import app.api.BmeWearableVideoCapturer
import app.api.ConnectionStateStreams
import app.api.MobileCallPoller
import app.api.VideoSource
import app.api.mapCallState
import app.base.SupportViewModel
import app.call.RoomVideoController
import app.call.VideoFormatPresets
import app.call.videoFormatFor
import app.call2.CallAnalyticsTracker
import app.call2.CallErrorStreams
import app.call2.CallStatusFeed
import app.calllog.CallLogger
import app.connectivity.ConnectivityMonitor
import app.device.ChunkedDataConnection
import app.elsaren.OrganizationUserRequestFactory
import app.errors.TextPair
import app.foreground.ForegroundSource
import app.option.None
import app.option.Option
import app.option.toOption
import app.session.torchObservable
import app.session.wrapTorchController
import app.session2.RoomHandle
import app.wearable2.DeviceDumpCollector
import app.wearable2.MediaStreamingSession
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.dradario.libs.mobilecall.datamessaging.photo.PhotoCaptureController
import com.dradario.libs.mobilecall.datamessaging.torch.TorchRequestHandler
import com.dradario.logging.MemoryLogTree
import com.dradario.model.CallContext
import com.dradario.model.DeviceSummary
import com.dradario.model.MobileCall
import com.dradario.model.Organization
import com.dradario.model.TwilioCallProviderInfo
import com.dradario.model.User
import com.dradario.networking.ApiService2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import jm.g_2
import io.reactivex.rxjava3.functions.Consumer
import qn.a_2
import rx.adapters.AnalyticsClient
import timber.log.Timber
import tts.Speaker
import video.datatrack.DataTrackChannel

/**
 * The blind user's call screen (BVICallActivity): once the screen is up, the pre-call checks run,
 * the call is requested through the API, its video room is joined, and the call ends either from
 * the screen (after a confirmation once a volunteer is there) or from the other side; an answered
 * call goes on to its rating, any other end closes the screen.
 */
class CallController(
    private val apiClient: ApiService2,
    analyticsClient: AnalyticsClient,
    private val connectivity: ConnectivityMonitor,
    appState: ForegroundSource,
    private val context: Context,
    private val requestFactory: OrganizationUserRequestFactory,
    val wearableSession: MediaStreamingSession,
    speaker: Speaker,
    private val deviceDumpCollector: DeviceDumpCollector,
    private val memoryLogTree: MemoryLogTree,
    private val connection: RoomHandle,
) : SupportViewModel() {

    /** What the screen hands in. */
    interface Subjects {
        /**
         * Pressing end: before connected is true this ends the call at once; once connected it
         * only asks for a confirmation (see endRequests in init).
         */
        fun endCall(): Observer<Unit>
        /**
         * Each click flips glassesSelected through the scan in init, switching the room's camera
         * between glasses and phone.
         */
        fun changeClicked(): Observer<Unit>
        /**
         * Returned as a Consumer rather than an Observer; each value is forwarded to
         * endConfirmations, which ends the call.
         */
        fun endCallConfirmed(): Consumer<Unit>
        /**
         * A dismissal is merged into closeScreen, so dismissing the error closes the screen.
         */
        fun errorDismissed(): Observer<Unit>
        /**
         * Only the first value counts (take(1) in init); it starts reading the intent.
         */
        fun viewCreated(): qn.b_2<Unit>
    }

    /** What the screen shows. */
    interface Outputs {
        fun callTone(): g_2<Boolean>
        fun closeScreen(): g_2<Unit>
        fun rateCall(): g_2<MobileCall>
        fun publisherView(): g_2<Option<View>>
        fun showEndCallConfirmation(): g_2<Unit>
        fun errorWithDismissal(): g_2<TextPair>
        fun error(): g_2<TextPair>
        fun statusText(): g_2<String>
        fun changeButtonVisible(): g_2<Boolean>
        fun loadingVisible(): g_2<Boolean>
        fun changeButtonSelected(): g_2<Boolean>
        fun startAudioRouting(): g_2<Unit>
    }

    /**
     * Holds every subscription made in init and is disposed last in onCleared; it is also handed
     * to RoomVideoController and CallStatusFeed, and the analytics tracker's own
     * CompositeDisposable is added to it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Prepared with the call id when the first call is ready, then shared by the room, the data
     * channel and the torch handler.
     */
    private val callLogger = CallLogger(apiClient)
    /**
     * The Publish subjects below reach only subscribers already attached, which init does in the
     * constructor before the screen can send anything.
     */
    private val endCallRequests = PublishSubject.create<Unit>()
    private val changeClicks = PublishSubject.create<Unit>()
    private val endConfirmations = PublishSubject.create<Unit>()
    private val errorDismissals = PublishSubject.create<Unit>()
    private val viewCreatedRelay = qn.b_2.s1<Unit>()
    /**
     * The latest call from the poller; as a BehaviorSubject it lets endCall read calls.value and
     * rateCall pair an end with the current call.
     */
    private val calls = BehaviorSubject.create<MobileCall>()
    /**
     * Gets at most one room, because the chain that fills it takes only the first ready call.
     */
    private val rooms = BehaviorSubject.create<RoomVideoController>()
    /**
     * Starts false and becomes true on the room's first content; loading, the call tone and audio
     * routing derive from it, and endCall reads it to report whether the call was answered.
     */
    private val connected = BehaviorSubject.createDefault(false)
    /**
     * Errors from the request chain and the room connection; TextPair errors are routed to
     * CallErrorStreams separately from the others.
     */
    private val failures = PublishSubject.create<Throwable>()
    /**
     * Emits once per call: true when a volunteer had answered, false otherwise.
     */
    private val ended = PublishSubject.create<Boolean>()
    /**
     * Has no initial value, so the video source is only set once the intent has been read and a
     * room exists.
     */
    private val glassesSelected = BehaviorSubject.create<Boolean>()
    /**
     * Set by endCall, so onCleared does not release the tracks and the telecom connection a second
     * time.
     */
    private var released = false

    /** The torch handlers of the calls' data channels; VideoStreams reads the torch state from them. */
    internal val sessionSubject = BehaviorSubject.create<TorchRequestHandler>()

    val subjects: Subjects = object : Subjects {
        override fun endCall(): Observer<Unit> = endCallRequests
        override fun changeClicked(): Observer<Unit> = changeClicks
        override fun endCallConfirmed(): Consumer<Unit> = Consumer { endConfirmations.onNext(it) }
        override fun errorDismissed(): Observer<Unit> = errorDismissals
        override fun viewCreated(): qn.b_2<Unit> = viewCreatedRelay
    }

    /**
     * Assigned at the end of init, after every private stream it reads has been wired.
     */
    val uStream: Outputs

    init {
        // The screen's intent, once its views are up.
        val requests = viewCreatedRelay.take(1).switchMap { intentStream.take(1) }.share()
        // andThen subscribes to the call request only after the checks complete. An error from
        // either side goes to failures and ends this chain, so no call is published.
        requests
            .switchMap { intent -> checked(intent).andThen(requestCall(intent)) }
            .subscribe({ call -> calls.onNext(call) }, { failures.onNext(it) })
            .addTo(disposables)

        // The first call whose video provider is ready joins its room with the phone's camera, in the format the call asks for.
        calls.filter { it.callProviderIsReady() }.take(1)
            .map { call ->
                callLogger.prepare(call.id)
                // The room name and token come from the call's provider info, which
                // callProviderIsReady is relied on to have filled.
                val twilio = call.twilioCallProviderInfo().get() as TwilioCallProviderInfo
                // The video format comes from the call's videoOutputFormat when it names one,
                // otherwise hd720p.
                RoomVideoController(
                    context, twilio.roomName().get() as String, twilio.token().get() as String,
                    VideoSource.Camera, true, callLogger,
                    call.videoOutputFormat?.let { VideoFormatPresets.videoFormatFor(it) } ?: VideoFormatPresets.hd720p,
                    disposables
                )
            }
            .subscribe { rooms.onNext(it) }
            .addTo(disposables)
        // The call's camera: the glasses' for a call asked for on the glasses, else the phone's; the change button,
        // shown while the glasses' streaming session is connected, switches between them.
        requests.take(1)
            .doOnNext { wearableSession.start(); wearableSession.observeStreamingState() }
            .switchMap { intent ->
                changeClicks.scan(intent.getStringExtra("com.dradario.intent_call_context") == CallContext.CONTEXT_ANDROID_RBM_ACCESSORY) { selected, _ -> !selected }
            }
            .subscribe { glassesSelected.onNext(it) }
            .addTo(disposables)
        // A single capturer for the controller's lifetime, reused each time the source switches
        // back to the glasses.
        val glassesCapturer = BmeWearableVideoCapturer(wearableSession)
        // combineLatest waits for both a selection and a room, then each change click re-sets the
        // source. Example: an intent whose call context is the accessory one seeds true, so the
        // glasses are used; one click emits false and switches to the phone camera.
        Observable.combineLatest(glassesSelected, rooms) { selected, room -> selected to room }
            .subscribe { viewModelScope.launch { SetVideoSourceAction(it, glassesCapturer).setSource() } }
            .addTo(disposables)
        // Connection errors go into failures and so reach the error dialog and the analytics.
        rooms.switchMap { it.connect() }.subscribe({}, { failures.onNext(it) }).addTo(disposables)
        // Any content from the room marks the call connected; repeated true values are harmless to
        // the derived outputs.
        rooms.switchMap { room -> room.content().map { room } }
            .subscribe { connected.onNext(true) }
            .addTo(disposables)
        // The volunteer asks for photos and the torch over the data channel, once both sides agree on a version.
        rooms.switchMap { room -> room.dataTracks().map { room to it } }
            .subscribe { (room, tracks) ->
                val channel = ChunkedDataConnection(DataTrackChannel(tracks.first, tracks.second), callLogger)
                PhotoCaptureController(channel, room, callLogger)
                // Each new pair of data tracks gives a new torch handler; sessionSubject replays
                // the latest one to VideoStreams.
                sessionSubject.onNext(TorchRequestHandler(channel, room, callLogger))
                channel.setListener { }
            }
            .addTo(disposables)

        // The other side leaving, or the system ending the telecom call, ends the call here.
        val remoteEnds = Observable.merge(
            rooms.switchMap { it.failure() },
            connection.disconnected().map { Unit } as Observable<Unit>
        )
        // Before a volunteer is there the call ends at once; afterwards only once confirmed.
        val endRequests = endCallRequests.withLatestFrom(connected) { _, isConnected -> isConnected }.share()
        // take(1) makes ending happen only once, on the first of: an end request while
        // unconnected, a confirmation, or a remote end. Example: pressing end before connecting
        // gives false from endRequests, which passes the filter, runs endCall, and emits false on
        // ended, so the screen closes.
        Observable.merge(endRequests.filter { !it }.map { Unit }, endConfirmations, remoteEnds)
            .take(1)
            .switchMap { endCall() }
            .subscribe { ended.onNext(it) }
            .addTo(disposables)

        // Its inputs are non-TextPair failures, TextPair failures, calls in FAILED or CANCELED
        // state mapped with mapCallState, and end requests; getErrorEvents then drives
        // errorWithDismissal.
        val errors = CallErrorStreams(
            context,
            jm.Observable.of(failures.filter { it !is TextPair }),
            jm.Observable.of(failures.filter { it is TextPair }.map { it as TextPair }),
            jm.Observable.of(calls.filter { isEndedRemotely(it) }.map { it.mapCallState() }),
            jm.Observable.of(endCallRequests)
        )
        // Receives the call, request, confirmation, first-connected, remote-end and failure
        // events.
        CallAnalyticsTracker(
            analyticsClient, jm.Observable.of(calls), jm.Observable.of(requests.map { }),
            jm.Observable.of(endConfirmations), jm.Observable.of(connected.filter { it }.map { }),
            jm.Observable.of(remoteEnds), jm.Observable.of(failures.filter { false }.map { }),
            jm.Observable.of(failures.map { }), CompositeDisposable().also { disposables.add(it) }
        )
        // Builds the status text from the room's connection states and the first call's
        // organization, which is None for the volunteers.
        val statuses = CallStatusFeed(
            context.resources,
            rooms.map { it as ConnectionStateStreams },
            calls.take(1).map { organizationOf(it) },
            speaker,
            disposables,
            appState
        ).statuses

        uStream = object : Outputs {
            // Emits true while not connected. When ended fires, takeUntil stops the stream and
            // concatWith appends false, so the tone finishes off. Example: connected false then
            // true gives true then false, and distinctUntilChanged drops any repeats.
            override fun callTone() = jm.Observable.of(connected.map { !it }.takeUntil(ended).concatWith(Observable.just(false)).distinctUntilChanged())
            // Closes on an end without an answer, or on an error dismissal.
            override fun closeScreen() = jm.Observable.of(Observable.merge(ended.filter { !it }.map { }, errorDismissals))
            // An answered end is paired with the latest call, which is sent on to rating.
            override fun rateCall() = jm.Observable.of(ended.filter { it }.withLatestFrom(calls) { _, call -> call })
            // Each local view is unwrapped with getOrNull and wrapped again as an Option, so a
            // missing view reaches the screen as None.
            override fun publisherView() = jm.Observable.of(rooms.switchMap { it.localVideoViews() }.map { view -> view.getOrNull().toOption<View>() })
            // Only end requests made while connected show the confirmation; confirming comes back
            // through endCallConfirmed.
            override fun showEndCallConfirmation() = jm.Observable.of(endRequests.filter { it }.map { })
            override fun errorWithDismissal() = jm.Observable.of(errors.getErrorEvents())
            override fun error() = jm.Observable.empty<TextPair>()
            override fun statusText() = jm.Observable.of(statuses)
            // The change button is shown while the wearable session's connectedSubject says so.
            override fun changeButtonVisible() = jm.Observable.of(wearableSession.connectedSubject)
            override fun loadingVisible() = jm.Observable.of(connected.map { !it })
            override fun changeButtonSelected() = jm.Observable.of(glassesSelected)
            // Audio routing starts once, on the first connection.
            override fun startAudioRouting() = jm.Observable.of(connected.filter { it }.take(1).map { })
        }
    }

    /** The pre-call checks for the signed-in user and the called organization, if any. */
    private fun checked(intent: Intent): io.reactivex.rxjava3.core.Completable {
        // -1 means no organization: it becomes None without calling getVolunteer.
        val organizationId = organizationIdOf(intent)
        val organization: Observable<Option<Organization>> =
            if (organizationId == -1) Observable.just(None)
            else apiClient.getVolunteer(organizationId).map { it.toOption() }
        // zip waits for one user and one organization result. take(1) keeps the first pair, and
        // ignoreElements completes on the factory's first item or passes on its error.
        return Observable.zip(apiClient.getUsers(), organization) { user: User, org: Option<Organization> -> user to org }
            .take(1)
            .flatMap { (user, org) -> requestFactory.create(user, org.getOrNull()) as Observable<*> }
            .take(1)
            .ignoreElements()
    }

    /**
     * The organization to call: its id from the home screen or the telecom connection, or the
     * organization itself when the thank-you screen calls it again; -1 for the volunteers.
     */
    @Suppress("DEPRECATION")
    private fun organizationIdOf(intent: Intent): Int =
        intent.getParcelableExtra<Organization>("com.dradario.intent_organization")?.id
            ?: intent.getIntExtra("com.dradario.intent_organization_id", -1)

    /**
     * The -1 sentinels become empty Options, and a missing call context falls back to
     * CONTEXT_ANDROID_MAIN_CTA. Example: organization 7 and no chat session give Some(7) and None.
     * The network type is read at request time.
     */
    private fun requestCall(intent: Intent): Observable<MobileCall> {
        val organizationId = organizationIdOf(intent)
        val chatSessionId = intent.getIntExtra("com.dradario.intent_chat_session_id", -1)
        return MobileCallPoller.statusFlow(
            (if (organizationId == -1) null else organizationId).toOption(),
            (if (chatSessionId == -1) null else chatSessionId).toOption(),
            intent.getStringExtra("com.dradario.intent_call_context") ?: CallContext.CONTEXT_ANDROID_MAIN_CTA,
            DeviceSummary.createWithNetworkType(connectivity.getNetworkType()),
            apiClient
        )
    }

    /**
     * Stops the call on the server (when one was made), releases the room's tracks and the telecom
     * connection; emits whether a volunteer had answered.
     */
    private fun endCall(): Observable<Boolean> {
        // Read before stopping, so the result reflects whether a volunteer had connected.
        val answered = connected.value == true
        // With a call, getSupportInfo for its id is the stop step, and errors are turned into Unit
        // so ending still goes on; without a call, the code goes straight on.
        val stop: Observable<Unit> = calls.value?.let { call ->
            apiClient.getSupportInfo(call.id).map { }.onErrorReturnItem(Unit).take(1)
        } ?: Observable.just(Unit)
        // Releasing runs only after the stop step emits. released is set first so that onCleared
        // skips these steps.
        return stop.doOnNext {
            released = true
            rooms.value?.releaseTracks()?.subscribe()?.addTo(disposables)
            connection.release()
        }.map { answered }
    }

    /**
     * FAILED and CANCELED calls feed the error streams as calls ended by the other side.
     */
    private fun isEndedRemotely(call: MobileCall) =
        call.state == MobileCall.State.FAILED || call.state == MobileCall.State.CANCELED

    /**
     * A null organization and the volunteers' organization both give None.
     */
    private fun organizationOf(call: MobileCall): Option<Organization> =
        if (call.organization == null || call.organization.isDradaRioVolunteers) None else call.organization.toOption()

    override fun onCleared() {
        super.onCleared()
        // Releases the tracks and telecom connection only when endCall has not done so. The frame
        // capturer and the wearable session are released in every case, and the subscriptions are
        // disposed last.
        if (!released) {
            released = true
            rooms.value?.releaseTracks()?.subscribe()
            connection.release()
        }
        rooms.value?.releaseFrameCapturer()
        wearableSession.stop()
        wearableSession.dispose()
        disposables.dispose()
    }

    /**
     * The pair's first value is whether the glasses are selected, and its second is the room whose
     * source is set; setVideoSource is called with false in both branches.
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
                callStream.second.setVideoSource(VideoSource.Camera, false)
            }
        }
    }

    /**
     * Always sets the phone camera, passing true, whatever the pair's Boolean holds.
     */
    class RefreshCameraAction(
        private val callStream: Pair<Boolean, RoomVideoController>,
    ) {
        suspend fun refreshCamera() {
            Timber.i("Resuming refresh camera (setVideoSource to device camera)")
            callStream.second.setVideoSource(VideoSource.Camera, true)
        }
    }

    /** The call's streams as VideoStreams hands them out. */
    interface CallStreams {
        fun connectedStream(): Observable<Any>
        fun videoStream(): Observable<Any>
        fun hangUpStream(): Observable<Any>
        fun historyStream(): Observable<Any>
        fun muteStream(): Observable<Any>
        fun speakerStream(): Observable<Any>
        fun errorStream(): Observable<Any>
        fun remoteStream(): Observable<Any>
        fun statusStream(): Observable<Any>
        fun durationStream(): Observable<Any>
        fun localStream(): Observable<Any>
        fun stateStream(): Observable<Any>
    }

    /**
     * Each CallStreams method returns one of the constructor's streams unchanged, except
     * videoStream, which follows the local video views of the controllers from cameraSwitchInput.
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

        /**
         * Follows the torch state of every handler the controller publishes; flatMap keeps earlier
         * handlers subscribed alongside the new one.
         */
        private val torchSwitched: Observable<Any> = controller.sessionSubject.flatMap { it.wrapTorchController().torchObservable() }
        private val cameraStream: Observable<Any> = aRHandler
        private val frameStream: Observable<Any> = aRSessionLauncher
        /**
         * switchMap drops the previous controller's views when a new controller arrives.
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
