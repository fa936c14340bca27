/*
 * Builds the call screen as RxJava 3 chains wired once in init. The first start and first intent
 * give an invite id. Polling turns that id into a call, the call into one RoomVideoController, and
 * the room's first data tracks into a chunked channel. That channel's photo and torch controllers
 * are published only after a successful version check. State lives in BehaviorSubjects that the
 * screen reads through v2-bridged getters, and inputs arrive as RxJava 2 subjects bridged back
 * with v3. The first of a confirmed cancel, a room failure or a dismissed error runs endCall,
 * whose answered flag picks rateCall over callEnded.
 */
package app.onboarding

import android.content.Context
import android.view.View
import android.preference.PreferenceManager
import analytics.steps.StepTimingReporter
import app.api.CallStatusPoller
import app.api.ConnectionStateStreams
import app.base.SupportViewModel
import app.call.RoomVideoController
import app.call.VideoFormatPresets
import app.callui.CallAnalyticsLogger
import app.callui.CallStatusMessages
import app.calllog.CallLogger
import app.connectivity.ConnectivityMonitor
import app.config.AppConfig2
import app.device.ChunkedDataConnection
import app.errors.TextPair
import app.foreground.ForegroundSource
import app.imagesource.ImageSource
import app.imagesource.SessionImageSource
import app.session.sightedTorchObservable
import app.session.switchTorchObservable
import app.session.wrapSightedTorch
import app.state2.Flag
import app.state3.AppStateObserver
import com.dradario.libs.mobilecall.datamessaging.photo.SightedPhotoController
import com.dradario.libs.mobilecall.datamessaging.photo.eventObservable
import com.dradario.libs.mobilecall.datamessaging.photo.photoObservable
import com.dradario.libs.mobilecall.datamessaging.photo.wrapController
import com.dradario.libs.mobilecall.datamessaging.torch.SightedTorchController
import com.dradario.model.MobileCall
import com.dradario.model.TwilioCallProviderInfo
import com.dradario.networking.ApiService2
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import preferences.BooleanPreference
import preferences.SharedBooleanPreference
import rx.adapters.AnalyticsClient
import video.datatrack.DataTrackChannel
import app.callui.TorchPhotoButtonsViewModel
import app.option.Option
import app.option.toOption
import jm.g_2
import io.reactivex.rxjava3.functions.BiFunction

/**
 * The volunteer's call screen (SightedCallActivity): once the screen starts, the invite it was
 * opened for is answered and the call's video room is joined (the volunteer sends audio only and
 * sees the caller's camera); over the room's data channel the volunteer takes photos with the
 * caller's camera and switches its torch. The volunteer's cancel is confirmed first; an answered
 * call goes on to its rating, any other end closes the screen.
 */
class CallViewModel2(
    private val context: Context,
    private val apiClient: ApiService2,
    analyticsClient: AnalyticsClient,
    photoTooltipShown: BooleanPreference,
    connectivity: ConnectivityMonitor,
    appState: ForegroundSource,
    private val callFlag: Flag,
    torchTooltipShown: BooleanPreference,
    appConfig: AppConfig2,
    stepTimingReporter: StepTimingReporter,
) : SupportViewModel() {

    /** What the screen hands in. */
    inner class Subjects {
        /**
         * Most inputs are RxJava 2 subjects, but confirmCancel, confirmTorch and errorDismissed
         * are RxJava 3. The getters below bridge only the RxJava 2 ones, so init works with RxJava
         * 3 alone. start is a public field, while every other subject stays private.
         */
        val start: io.reactivex.subjects.PublishSubject<Unit> = io.reactivex.subjects.PublishSubject.create()
        private val cancel = io.reactivex.subjects.PublishSubject.create<Unit>()
        private val confirmCancel = PublishSubject.create<Unit>()
        private val mute = io.reactivex.subjects.PublishSubject.create<Unit>()
        private val torch = io.reactivex.subjects.PublishSubject.create<Unit>()
        private val confirmTorch = PublishSubject.create<Unit>()
        private val photo = io.reactivex.subjects.PublishSubject.create<Unit>()
        private val deck = io.reactivex.subjects.PublishSubject.create<Unit>()
        private val sendPhotos = io.reactivex.subjects.PublishSubject.create<List<ImageSource>>()
        private val closeTooltip = io.reactivex.subjects.PublishSubject.create<Unit>()
        private val errorDismissed = PublishSubject.create<Unit>()

        /**
         * The screen gets each subject only as an Observer, so it can push taps but cannot
         * subscribe to its own inputs.
         */
        fun cancel(): io.reactivex.Observer<Unit> = cancel
        fun confirmCancel(): Observer<Unit> = confirmCancel
        fun mute(): io.reactivex.Observer<Unit> = mute
        fun torch(): io.reactivex.Observer<Unit> = torch
        fun confirmTorch(): Observer<Unit> = confirmTorch
        fun photo(): io.reactivex.Observer<Unit> = photo
        fun deck(): io.reactivex.Observer<Unit> = deck
        fun sendPhotos(): io.reactivex.Observer<List<ImageSource>> = sendPhotos
        fun closeTooltip(): io.reactivex.Observer<Unit> = closeTooltip
        fun errorDismissed(): Observer<Unit> = errorDismissed

        /**
         * Each read builds a fresh bridge over the same subject, so a stream read twice in init,
         * such as photoRequests for requestPhoto and for the tooltips, gives two independent
         * subscriptions that both see every tap.
         */
        internal val starts: Observable<Unit> get() = v3(start)
        internal val cancels: Observable<Unit> get() = v3(cancel)
        /**
         * confirmCancel is already RxJava 3, so it is handed out without a bridge; the same holds
         * for torchConfirmations and errorDismissals.
         */
        internal val cancelConfirmations: Observable<Unit> get() = confirmCancel
        internal val mutes: Observable<Unit> get() = v3(mute)
        internal val torches: Observable<Unit> get() = v3(torch)
        internal val torchConfirmations: Observable<Unit> get() = confirmTorch
        internal val photoRequests: Observable<Unit> get() = v3(photo)
        internal val deckTaps: Observable<Unit> get() = v3(deck)
        internal val photoLists: Observable<List<ImageSource>> get() = v3(sendPhotos)
        internal val tooltipCloses: Observable<Unit> get() = v3(closeTooltip)
        internal val errorDismissals: Observable<Unit> get() = errorDismissed
    }

    /** What the screen shows. */
    interface State {
        /**
         * Every getter builds a new RxJava 2 stream over the shared state subjects on each call,
         * so several views can subscribe without affecting one another.
         */
        fun statusText(): io.reactivex.Observable<String>
        fun video(): io.reactivex.Observable<Option<View>>
        fun muted(): io.reactivex.Observable<Boolean>
        fun muteVisible(): io.reactivex.Observable<Boolean>
        fun torchOn(): io.reactivex.Observable<Boolean>
        fun torchVisible(): io.reactivex.Observable<Boolean>
        fun photoButtonVisible(): io.reactivex.Observable<Boolean>
        fun photos(): io.reactivex.Observable<List<ImageSource>>
        fun showPhotos(): io.reactivex.Observable<List<ImageSource>>
        fun showProgress(): io.reactivex.Observable<Boolean>
        /**
         * These four and error() are built with jm.Observable.of from the outputs of the helper
         * view models created in init.
         */
        fun showCancelConfirmation(): g_2<Unit>
        fun showTorchConfirmation(): g_2<Unit>
        fun showTorchTooltip(): g_2<Boolean>
        fun showPhotoTooltip(): g_2<Boolean>
        fun appStateVisible(): io.reactivex.Observable<Boolean>
        fun error(): g_2<TextPair>
    }

    /** Where the screen goes next. */
    interface Events {
        /**
         * Both come from the single ended emission: false, meaning the room never delivered
         * content, goes to callEnded, and true goes to rateCall with the call.
         */
        fun callEnded(): io.reactivex.Observable<Unit>
        fun rateCall(): io.reactivex.Observable<MobileCall>
    }

    /**
     * Holds every subscription made in init and requestPhoto, and is also handed to the room;
     * onCleared disposes it.
     */
    private val disposables = CompositeDisposable()
    private val callLogger = CallLogger(apiClient)
    /**
     * Gets at most one call, because the polling chain takes the first ready one; endCall reads it
     * to stop the call and rateCall pairs with it.
     */
    private val calls = BehaviorSubject.create<MobileCall>()
    /**
     * Gets at most one room, because it is built from calls.take(1); the room streams switchMap on
     * it, and endCall and onCleared read its current value.
     */
    private val rooms = BehaviorSubject.create<RoomVideoController>()
    /**
     * Set by endCall so that onCleared does not release the tracks a second time.
     */
    private var released = false
    /**
     * Stays false until the room first delivers content and is never set back; it drives mute
     * visibility, the progress view and the answered flag in endCall.
     */
    private val connected = BehaviorSubject.createDefault(false)
    /**
     * Collects errors from polling and from connecting the room; callUi turns them into the error
     * dialog, and analytics counts them.
     */
    private val failures = PublishSubject.create<Throwable>()
    /**
     * Emits once, carrying whether the call had connected when it ended; it also stops the
     * progress stream.
     */
    private val ended = PublishSubject.create<Boolean>()
    /**
     * Both controller subjects get a value only after the data channel reports a successful
     * version, so photo and torch requests sent before that find no controller and are dropped by
     * withLatestFrom.
     */
    private val photoControllers = BehaviorSubject.create<SightedPhotoController>()
    private val torchControllers = BehaviorSubject.create<SightedTorchController>()
    /**
     * Both flags default to false, so the photo and torch buttons stay hidden until the
     * controllers report support, and they fall back to false if that report fails.
     */
    private val photoSupported = BehaviorSubject.createDefault(false)
    private val torchSupported = BehaviorSubject.createDefault(false)
    /**
     * Holds the torch state last reported by the caller's phone; each switch asks for its
     * opposite.
     */
    private val torchState = BehaviorSubject.createDefault(false)
    private val mutedState = BehaviorSubject.createDefault(false)
    private val callerInBackground = BehaviorSubject.createDefault(false)
    /**
     * Starts empty; requestPhoto appends to it, and lists sent by the screen replace it wholesale.
     */
    private val photoList = BehaviorSubject.createDefault<List<ImageSource>>(emptyList())

    val subjects = Subjects()
    val state: State
    val events: Events

    init {
        val resources = context.resources
        // The invite the screen was opened for is answered, and its call read until its video room is ready.
        val answers = subjects.starts.take(1)
            .switchMap { intentStream.take(1) }
            .map { it.getIntExtra("com.dradario.intent.mobilecall_notification_id", -1) }
            .share()
        // callFlag is enabled before polling starts and endCall disables it. The filter skips
        // polled calls until callProviderIsReady, and take(1) stops polling at the first ready
        // one. A missing extra yields -1, which is still polled. On error nothing reaches calls,
        // so no room is ever built.
        answers
            .doOnNext { callFlag.setEnabled(true) }
            .switchMap { inviteId -> CallStatusPoller(apiClient, connectivity, resources, stepTimingReporter).getObservable(inviteId) }
            .filter { it.callProviderIsReady() }
            .take(1)
            .subscribe({ calls.onNext(it) }, { failures.onNext(it) })
            .addTo(disposables)

        // The volunteer joins the call's room with the microphone only.
        calls.take(1)
            .map { call ->
                callLogger.prepare(call.id)
                // The logger is prepared with the call id before the room gets it. The room name
                // and token are read from the call's provider info, and the shared disposables are
                // handed in as well.
                val twilio = call.twilioCallProviderInfo().get() as TwilioCallProviderInfo
                RoomVideoController(
                    context, twilio.roomName().get() as String, twilio.token().get() as String,
                    null, true, callLogger, VideoFormatPresets.hd720p, disposables
                )
            }
            .subscribe { rooms.onNext(it) }
            .addTo(disposables)
        // Connection errors go to failures, which callUi shows and analytics logs.
        rooms.switchMap { it.connect() }.subscribe({}, { failures.onNext(it) }).addTo(disposables)
        // Every content emission pushes true again; consumers such as showProgress use
        // distinctUntilChanged, so repeats have no effect.
        rooms.switchMap { room -> room.content() }
            .subscribe { connected.onNext(true) }
            .addTo(disposables)

        // Photos and the torch are asked of the caller's phone over the data channel, once both sides agree on a version.
        rooms.switchMap { room -> room.dataTracks() }
            .take(1)
            .subscribe { tracks ->
                val channel = ChunkedDataConnection(DataTrackChannel(tracks.first, tracks.second), callLogger)
                // Only the first pair of data tracks builds a channel. The photo and torch
                // controllers and the caller-state observer share that one channel and the call
                // logger.
                val photos = SightedPhotoController(channel, callLogger)
                val torch = SightedTorchController(channel, callLogger)
                // The caller's foreground or background state feeds appStateVisible.
                AppStateObserver(channel, callLogger).callback = { background -> callerInBackground.onNext(background) }
                // The controllers are published only when the version result is a success; on a
                // failure they stay unpublished and both buttons keep their hidden default.
                channel.setListener { version ->
                    if (version.isSuccess) {
                        photoControllers.onNext(photos)
                        torchControllers.onNext(torch)
                    }
                }
            }
            .addTo(disposables)
        // The support flag follows the controller's photoObservable; an error sets it to false,
        // and the subscription then ends.
        photoControllers.switchMap { it.wrapController().photoObservable() }
            .subscribe({ photoSupported.onNext(it) }, { photoSupported.onNext(false) })
            .addTo(disposables)
        // The torch's support flag works the same way, fed by sightedTorchObservable.
        torchControllers.switchMap { it.wrapSightedTorch().sightedTorchObservable() }
            .subscribe({ torchSupported.onNext(it) }, { torchSupported.onNext(false) })
            .addTo(disposables)

        // Each photo request adds a photo to the deck; it fills in once the caller's camera sent it.
        subjects.photoRequests
            .withLatestFrom(photoControllers) { _, controller -> controller }
            .subscribe { controller -> requestPhoto(controller) }
            .addTo(disposables)
        // The screen's list replaces the deck as a whole, so any photo it leaves out also leaves
        // the deck.
        subjects.photoLists.subscribe { photoList.onNext(it) }.addTo(disposables)

        // The microphone goes off and on with each tap.
        subjects.mutes
            .withLatestFrom(rooms) { _, room -> room }
            .subscribe { room ->
                val muted = !(mutedState.value ?: false)
                // The new state is the opposite of the stored one: stored false gives muted true,
                // so local audio is disabled and true is stored. Taps made before a room exists
                // are dropped by withLatestFrom.
                room.setLocalAudioEnabled(!muted)
                mutedState.onNext(muted)
            }
            .addTo(disposables)

        // The first time, switching the torch is confirmed first; after that each tap switches it.
        val torchConfirmationAsked = SharedBooleanPreference(
            PreferenceManager.getDefaultSharedPreferences(context), "torch_confirmation_asked", false
        )
        // Shared, so the direct-tap filter, callUi and the tooltips all read one subscription to
        // the bridged torch subject.
        val torchTaps = subjects.torches.share()
        // While the preference reads false, taps reach only callUi, which also gets the preference
        // and shows the confirmation; the confirmed switch then arrives through
        // torchConfirmations.
        val directTorchTaps = torchTaps.filter { torchConfirmationAsked.get() }
        // callUi gets failures, cancel taps, torch taps and the preference; its endCallClicks,
        // torchStatus and actions become showCancelConfirmation, showTorchConfirmation and
        // error().
        val callUi = app.callui.CallViewModel(
            resources,
            jm.Observable.of(failures),
            g_2.s0(),
            jm.Observable.of(subjects.cancels),
            jm.Observable.of(torchTaps),
            torchConfirmationAsked
        )
        // The target is the opposite of the current state: torchState false asks the phone for
        // true, and each reported value is stored. switchMap drops a pending switch when a new tap
        // comes. Errors become an empty stream, so the state keeps its old value and later taps
        // still work.
        Observable.merge(directTorchTaps, subjects.torchConfirmations)
            .withLatestFrom(torchControllers) { _, controller -> controller }
            .switchMap { controller ->
                controller.wrapSightedTorch().switchTorchObservable(!(torchState.value ?: false))
                    .onErrorResumeNext { _: Throwable -> Observable.empty<Boolean>() }
            }
            .subscribe { torchState.onNext(it) }
            .addTo(disposables)

        // The tooltip model gets close taps, only the true support signals, torch taps, photo
        // requests, 1000L and the two shown-before preferences; its photoState and torchState feed
        // the tooltip streams and ViewStreams.
        val tooltips = TorchPhotoButtonsViewModel(
            jm.Observable.of(subjects.tooltipCloses),
            jm.Observable.of(torchSupported.filter { it }),
            jm.Observable.of(torchTaps),
            jm.Observable.of(photoSupported.filter { it }),
            jm.Observable.of(subjects.photoRequests),
            1000L,
            torchTooltipShown,
            photoTooltipShown
        )

        // The volunteer's confirmed cancel, the caller leaving, or the error being dismissed ends the call.
        val remoteEnds = rooms.switchMap { it.failure() }
        // take(1) lets only the first trigger end the call, so later taps or failures are ignored.
        // switchMap runs endCall, whose answered flag goes to ended.
        Observable.merge(subjects.cancelConfirmations, remoteEnds, subjects.errorDismissals)
            .take(1)
            .switchMap { endCall() }
            .subscribe { ended.onNext(it) }
            .addTo(disposables)

        // Analytics gets the call, confirmed cancels, the first connect as Unit, room failures,
        // errors, and torch changes. skip(1) leaves out the default false. Its own
        // CompositeDisposable is added to disposables, so it ends with the rest.
        CallAnalyticsLogger(
            analyticsClient, jm.Observable.of(calls), jm.Observable.of(subjects.cancelConfirmations),
            jm.Observable.of(connected.filter { it }.map { }), jm.Observable.of(remoteEnds),
            jm.Observable.of(failures.filter { false }.map { }), jm.Observable.of(failures.map { }),
            jm.Observable.of(torchState.skip(1)), CompositeDisposable().also { disposables.add(it) }
        )
        // The status text follows the connection state of the current room.
        val statuses = CallStatusMessages(jm.Observable.of(rooms.map { it as ConnectionStateStreams }), resources).status

        state = object : State {
            override fun statusText() = v2(statuses)
            // Each remote video view the room emits is wrapped as an Option for the screen.
            override fun video() = v2(rooms.switchMap { it.remoteVideoViews() }.map { view -> view.toOption<View>() })
            override fun muted() = v2(mutedState)
            override fun muteVisible() = v2(connected)
            override fun torchOn() = v2(torchState)
            override fun torchVisible() = v2(torchSupported)
            override fun photoButtonVisible() = v2(photoSupported)
            override fun photos() = v2(photoList)
            // A deck tap emits the current deck, but only when it holds at least one photo.
            override fun showPhotos() = v2(subjects.deckTaps.withLatestFrom(photoList) { _, list -> list }.filter { it.isNotEmpty() })
            // Example: before content, connected false shows progress true; content flips it to
            // false. When ended fires, takeUntil completes, the appended false closes it, and
            // distinctUntilChanged drops a repeated false, so a call that ends unconnected still
            // hides progress.
            override fun showProgress() = v2(connected.map { !it }.takeUntil(ended).concatWith(Observable.just(false)).distinctUntilChanged())
            override fun showCancelConfirmation() = jm.Observable.of(callUi.endCallClicks)
            override fun showTorchConfirmation() = jm.Observable.of(callUi.torchStatus)
            override fun showTorchTooltip() = jm.Observable.of(tooltips.torchState)
            override fun showPhotoTooltip() = jm.Observable.of(tooltips.photoState)
            override fun appStateVisible() = v2(callerInBackground)
            override fun error() = jm.Observable.of(callUi.actions)
        }
        events = object : Events {
            override fun callEnded() = v2(ended.filter { !it }.map { })
            // Pairs the true end with the stored call, which is present whenever connected was
            // set, since a room exists only after a call.
            override fun rateCall() = v2(ended.filter { it }.withLatestFrom(calls) { _, call -> call })
        }
    }

    /** Asks the caller's camera for a photo; the deck shows it at once and fills it in as it arrives. */
    private fun requestPhoto(controller: SightedPhotoController) {
        // Holds this request's deck entry; results that arrive before PhotoRequested find it null
        // and are skipped. Each request keeps its subscription in disposables until onCleared.
        var photo: SessionImageSource? = null
        controller.wrapController().eventObservable()
            .subscribe({ result ->
                when (result) {
                    is SightedPhotoController.PhotoResult.PhotoRequested -> {
                        // The new entry goes at the end, so a deck [a] becomes [a, new]; orEmpty
                        // covers a missing value.
                        photo = SessionImageSource(result.sessionUUID).also { photoList.onNext(photoList.value.orEmpty() + it) }
                    }
                    is SightedPhotoController.PhotoResult.PhotoReceived -> photo?.observer?.a(result.photo)
                    is SightedPhotoController.PhotoResult.PhotoFailed -> photo?.observer?.onError(result.exception)
                    is SightedPhotoController.PhotoResult.PhotoProgress -> photo?.progress(result.progress)
                }
            }, { error -> photo?.observer?.onError(error) })
            .addTo(disposables)
    }

    /** Stops the call on the server (when it was answered), releases the room's tracks; emits whether the caller had been reached. */
    private fun endCall(): Observable<Boolean> {
        // Read before the stop request, so the result reflects the state at the moment the end was
        // triggered.
        val answered = connected.value == true
        // With a call, getSupportInfo for its id is the stop request; its errors become Unit, so
        // ending goes ahead anyway, and take(1) keeps one emission. Without a call, ending goes
        // ahead at once.
        val stop: Observable<Unit> = calls.value?.let { call ->
            apiClient.getSupportInfo(call.id).map { }.onErrorReturnItem(Unit).take(1)
        } ?: Observable.just(Unit)
        // Runs once the stop request emits: it clears the call flag, marks the tracks released and
        // releases them.
        return stop.doOnNext {
            callFlag.setEnabled(false)
            released = true
            rooms.value?.releaseTracks()?.subscribe()?.addTo(disposables)
        }.map { answered }
    }

    /**
     * Tracks are released here only if endCall has not already done so; all subscriptions are then
     * disposed.
     */
    override fun onCleared() {
        super.onCleared()
        if (!released) rooms.value?.releaseTracks()?.subscribe()
        disposables.dispose()
    }

    /**
     * RxJavaBridge converts an RxJava 3 stream for the RxJava 2 state and event interfaces; v3
     * below converts the other way for the screen's inputs.
     */
    private fun <T : Any> v2(source: Observable<T>): io.reactivex.Observable<T> =
        RxJavaBridge.toV2Observable(source)

    private fun <T : Any> v3(source: io.reactivex.Observable<T>): Observable<T> = RxJavaBridge.toV3Observable(source)

    /** The torch of the call's session as the view streams read it. */
    fun getCallSession(): CallSession = CallSession(torchState)

    /** The rooms of the calls on, as the view streams read them. */
    fun getActiveCalls(): g_2<List<RoomUVCController?>?> =
        jm.Observable.of(rooms.map { room -> listOf<RoomUVCController?>(RoomUVCController { room.remoteVideoViews() }) })

    /** The torch button's description for the torch's state. */
    class CallSession(private val torchOn: Observable<Boolean>) {
        // On gives the turn-off string id and off the turn-on one, so the label names the action a
        // tap would take.
        fun getTorchStatus(): g_2<Int?> = jm.Observable.of(torchOn.map {
            if (it) com.dradario.dradario.R.string.sighted_mobile_call_torch_turn_off else com.dradario.dradario.R.string.sighted_mobile_call_torch_turn_on
        })
    }

    /** A call's room: the caller's video views. */
    fun interface RoomUVCController {
        /**
         * Implemented in getActiveCalls by a lambda returning the room's remote video views.
         */
        fun getRemoteVideoViews(): Observable<View>
    }

    /** A tap or a retry on the call screen's views. */
    interface Event

    /**
     * Just two streams; PairStreams fills them straight from its constructor.
     */
    interface CallStreams {
        val firstStream: g_2<out Any?>?
        val secondStream: g_2<*>?
    }

    /** The call screen's view streams. */
    interface CallObservables {
        /**
         * ViewStreams passes most of these through from its constructor; the last five are derived
         * from the view models.
         */
        val enterEvents: g_2<*>?
        val clicks: g_2<Event?>?
        val toolbarEvents: g_2<*>?
        val backEvents: g_2<*>?
        val optionsEvents: g_2<*>?
        val dialogEvents: g_2<*>?
        val closeEvents: g_2<*>?
        val sendEvents: g_2<*>?
        val sendAgainEvents: g_2<*>?
        val scrollEvents: g_2<*>?
        val retryEvents: g_2<Event?>?
        val titleText: g_2<Int?>
        val viewStream: g_2<Option<View>?>
        val backgroundEvents: g_2<List<RoomUVCController?>?>
        val createEvents: g_2<Boolean?>
        val destroyEvents: g_2<Boolean?>
    }

    /**
     * True only when both inputs are true: (true, false) gives false.
     */
    class AndCombiner : BiFunction<Boolean, Boolean, Boolean> {
        override fun apply(t1: Boolean, t2: Boolean): Boolean {
            return t1 && t2
        }
    }

    class PairStreams(override val firstStream: g_2<out Any?>?, override val secondStream: g_2<*>?) : CallStreams
    /**
     * Takes the view model, room controllers and tooltip model only to derive titleText,
     * viewStream, backgroundEvents, createEvents and destroyEvents.
     */
    class ViewStreams(override val enterEvents: g_2<*>?, callViewModel: app.onboarding.CallViewModel2, override val clicks: g_2<Event?>?, roomControllers: g_2<out RoomUVCController>, override val toolbarEvents: g_2<*>?, override val backEvents: g_2<*>?, override val optionsEvents: g_2<*>?, override val dialogEvents: g_2<*>?,
                      override val closeEvents: g_2<*>?, override val sendEvents: g_2<*>?, override val sendAgainEvents: g_2<*>?, override val scrollEvents: g_2<*>?, override val retryEvents: g_2<Event?>?, photoTorchButtonsViewModel: TorchPhotoButtonsViewModel) : CallObservables {
        /**
         * The title follows the torch state, as the turn-on or turn-off string id.
         */
        override val titleText: g_2<Int?> = callViewModel.getCallSession().getTorchStatus()
        /**
         * Built from the lambdas given: each controller's remote video views, each view wrapped by
         * toOption.
         */
        override val viewStream: g_2<Option<View>?> = roomControllers.T0 { obj -> obj.getRemoteVideoViews() }.m0 { view: View -> view.toOption() }
        override val backgroundEvents: g_2<List<RoomUVCController?>?> = callViewModel.getActiveCalls()
        /**
         * createEvents is fed from the tooltip model's photoState, and destroyEvents from its
         * torchState.
         */
        override val createEvents: g_2<Boolean?> = jm.Observable.of(photoTorchButtonsViewModel.photoState)
        override val destroyEvents: g_2<Boolean?> = jm.Observable.of(photoTorchButtonsViewModel.torchState)

    }
}
