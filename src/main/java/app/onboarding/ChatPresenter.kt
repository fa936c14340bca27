/*
 * Drives a chat screen from reactive streams: the launch intent decides whether a chat session is
 * created or loaded, and UI events pushed in through consumers are joined with that session to
 * send messages, call session actions on the API client and derive display state. All subjects are
 * created in init, where the view writes into them through the input consumers and reads the
 * derived observables through the outputs and streams holders. Every network path is materialized,
 * so a failure arrives as a value, is turned into a user-facing error and merged into one error
 * stream instead of ending the chain. Replies can also be read aloud by text-to-speech when four
 * conditions all hold, and speech is stopped whenever a pause lifecycle event arrives.
 */
package app.onboarding

import accessibility.AccessibilityUtils
import android.content.res.Resources
import app.base.SupportViewModel
import chat.ChatMessageItem
import app.chat.ChatSessionSource
import com.dradario.dradario.R
import com.dradario.model.ChatMessageRole
import com.dradario.model.Organization
import com.dradario.networking.ApiService2
import app.config.AppConfig2
import error.UserFacingError
import app.errors.toUserFacingError
import events.AppLifecycleEvent
import app.image.codec.EncodedImage
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import app.option.None
import app.option.Option
import app.option.filterSome
import app.option.orNull
import app.option.toOption
import preferences.BooleanPreference
import app.di.ScopedStateHolder
import app.events.errors
import app.events.values
import tts.BmeTextToSpeech
import app.util.DeviceInfo

/**
 * View model whose whole pipeline is assembled once in init; the constructor dependencies are only
 * used there, and the three holder properties below expose the results.
 */
class ChatPresenter (
    apiClient: ApiService2,
    private val chatManager: ChatSessionSource,
    private val chatRepoType: ScopedStateHolder,
    resources: Resources,
    private val bmeTextToSpeech: BmeTextToSpeech,
    private val speechEnabledPreference: BooleanPreference,
    private val appConfigClient: AppConfig2
) : SupportViewModel() {
    /**
     * Entry points the view calls to push events; each consumer forwards into one subject created
     * in init, and those subjects feed the pipelines behind the outputs and streams.
     */
    interface ChatInputs {
        fun refreshInput(): Consumer<Unit>
        fun startInput(): Consumer<Unit>
        fun closeInput(): Consumer<Unit>
        fun pauseInput(): Consumer<Unit>
        fun retryInput(): Consumer<Unit>
        fun hangUpInput(): Consumer<Unit>
        fun sendInput(): Consumer<Unit>
        fun skipInput(): Consumer<Unit>
        fun callStartInput(): Consumer<Unit>
        fun stopInput(): Consumer<Unit>
        fun dismissInput(): Consumer<Option<String>>
    }

    /**
     * Assigned near the end of init, after every stream that reads these subjects has been built.
     */
    val inputs: ChatInputs

    /**
     * Wraps each subject in a Consumer, so the view receives push-only handles and never the
     * subjects themselves.
     */
    private class ChatInputsImpl(
        sendTextClicks: PublishSubject<Unit>,
        inputText: BehaviorSubject<Option<String>>,
        restoreTextClicks: PublishSubject<Unit>,
        sessionClicks: PublishSubject<Unit>,
        callConfirmClicks: PublishSubject<Unit>,
        callClicks: PublishSubject<Unit>,
        lastMessageClicks: PublishSubject<Unit>,
        retryClicks: PublishSubject<Unit>,
        startClicks: PublishSubject<Unit>,
        skipClicks: PublishSubject<Unit>,
        sendSessionClicks: PublishSubject<Unit>
    ) : ChatInputs {
        private val sendTextClick = Consumer<Unit> { sendTextClicks.onNext(it) }
        private val textChange = Consumer<Option<String>> { inputText.onNext(it) }
        private val restoreTextClick = Consumer<Unit> { restoreTextClicks.onNext(it) }
        private val sessionClick = Consumer<Unit> { sessionClicks.onNext(it) }
        private val callConfirmClick = Consumer<Unit> { callConfirmClicks.onNext(it) }
        private val callClick = Consumer<Unit> { callClicks.onNext(it) }
        private val lastMessageClick = Consumer<Unit> { lastMessageClicks.onNext(it) }
        private val retryClick = Consumer<Unit> { retryClicks.onNext(it) }
        private val startClick = Consumer<Unit> { startClicks.onNext(it) }
        private val skipClick = Consumer<Unit> { skipClicks.onNext(it) }
        private val sendSessionClick = Consumer<Unit> { sendSessionClicks.onNext(it) }

        /**
         * Goes by the wiring, not the names: this feeds lastMessageClicks, which requests a
         * refresh of the last message in the session.
         */
        override fun refreshInput(): Consumer<Unit> = lastMessageClick
        override fun startInput(): Consumer<Unit> = startClick
        /**
         * Feeds restoreTextClicks, whose result is the latest typed text emitted on
         * organizationStream.
         */
        override fun closeInput(): Consumer<Unit> = restoreTextClick
        /**
         * Feeds callConfirmClicks, which produces the confirmation title on orgOutput.
         */
        override fun pauseInput(): Consumer<Unit> = callConfirmClick
        override fun retryInput(): Consumer<Unit> = retryClick
        /**
         * Feeds callClicks, which produces ChatCallParameters on callSessionStream.
         */
        override fun hangUpInput(): Consumer<Unit> = callClick
        override fun sendInput(): Consumer<Unit> = sendSessionClick
        override fun skipInput(): Consumer<Unit> = skipClick
        /**
         * Feeds sendTextClicks, which sends the current input text as a message.
         */
        override fun callStartInput(): Consumer<Unit> = sendTextClick
        /**
         * Feeds sessionClicks, which drives both orgStream and sessionStream.
         */
        override fun stopInput(): Consumer<Unit> = sessionClick
        /**
         * Feeds inputText, the typed text; it gates send enablement and supplies the text for
         * sending and restoring.
         */
        override fun dismissInput(): Consumer<Option<String>> = textChange
    }

    /**
     * Observables the view subscribes to for display state; the getters return streams whose names
     * differ from their own, so check ChatOutputsImpl for the real source.
     */
    interface ChatOutputs {
        fun sessionsOutput(): Observable<Boolean>
        fun messagesOutput(): Observable<List<ChatMessageItem>>
        fun callOutput(): Observable<Boolean>
        fun orgOutput(): Observable<String>
        fun speechOutput(): Observable<Boolean>
        fun titleOutput(): Observable<Boolean>
        fun callEnabledOutput(): Observable<String>
        fun getError(): Observable<UserFacingError>
        fun confirmOutput(): Observable<Boolean>
        fun refreshOutput(): Observable<Option<String>>
        fun waitOutput(): Observable<Boolean>
        fun dismissOutput(): Observable<Boolean>
        fun startOutput(): Observable<Boolean>
    }

    val outputs: ChatOutputs

    /**
     * Holds the derived observables and returns them from the getters; no work happens here beyond
     * prefixing the loading flag.
     */
    private class ChatOutputsImpl(
        private val messages: Observable<List<ChatMessageItem>>,
        private val isWaitingForReply: Observable<Boolean>,
        private val waitText: Observable<Option<String>>,
        isLoading: PublishSubject<Boolean>,
        private val isSendEnabled: Observable<Boolean>,
        private val messageSent: Observable<Unit>,
        private val replyReceived: Observable<Unit>,
        private val errors: Observable<UserFacingError>,
        private val title: Observable<String>,
        private val hasTitle: Observable<Boolean>,
        private val isOrganizationOpen: Observable<Boolean>,
        private val callConfirmTitle: Observable<String>,
        private val isVolunteerCallAvailable: Observable<Boolean>,
        private val isCompleted: Observable<Boolean>,
        private val isActive: Observable<Boolean>
    ): ChatOutputs {
        /**
         * startWith(true) shows loading until the session load terminates and init pushes false
         * into isLoading; because isLoading is a PublishSubject it does not replay, so the view
         * must subscribe before the load ends to see the false.
         */
        private val loading: Observable<Boolean> = isLoading.startWith(true)

        override fun sessionsOutput(): Observable<Boolean> = isWaitingForReply
        override fun messagesOutput(): Observable<List<ChatMessageItem>> = messages
        override fun callOutput(): Observable<Boolean> = isOrganizationOpen
        override fun orgOutput(): Observable<String> = callConfirmTitle
        /**
         * Returns hasTitle, true when the loaded session has a non-empty title.
         */
        override fun speechOutput(): Observable<Boolean> = hasTitle
        override fun titleOutput(): Observable<Boolean> = isVolunteerCallAvailable
        /**
         * Returns the session title string, empty when the session has none.
         */
        override fun callEnabledOutput(): Observable<String> = title
        override fun getError(): Observable<UserFacingError> = errors
        override fun confirmOutput(): Observable<Boolean> = isActive
        override fun refreshOutput(): Observable<Option<String>> = waitText
        /**
         * Returns the loading flag built above, not the waiting-for-reply state.
         */
        override fun waitOutput(): Observable<Boolean> = loading
        /**
         * Returns isSendEnabled: there is typed text and no reply is pending.
         */
        override fun dismissOutput(): Observable<Boolean> = isSendEnabled
        override fun startOutput(): Observable<Boolean> = isCompleted
    }

    /**
     * Event streams that represent navigation or completed actions rather than display state; the
     * starred ones carry raw API results.
     */
    interface ChatStreams {
        fun callSessionStream(): Observable<ChatCallParameters>
        fun orgStream(): Observable<Unit>
        fun sessionStream(): Observable<Int>
        fun organizationStream(): Observable<Option<String>>
        fun speechStream(): Observable<*>
        fun titleStream(): Observable<*>
        fun dismissStream(): Observable<*>
        fun speechCompletion(): Observable<*>
        /**
         * Returns the successful results of the refresh request, not errors.
         */
        fun errorStream(): Observable<*>
    }

    val streams: ChatStreams

    private class ChatStreamsImpl(
        private val restoredText: Observable<Option<String>>,
        private val clickedSessionId: Observable<Int>,
        private val sessionClicks: PublishSubject<Unit>,
        private val callParameters: Observable<ChatCallParameters>,
        private val refreshResults: Observable<*>,
        private val retryResults: Observable<*>,
        private val startResults: Observable<*>,
        private val skipResults: Observable<*>,
        private val sendSessionResults: Observable<*>
    ): ChatStreams {
        override fun callSessionStream(): Observable<ChatCallParameters> = callParameters
        /**
         * Emits on every stop click, even when sessionStream filters the same click out because
         * the session is not enabled.
         */
        override fun orgStream(): Observable<Unit> = sessionClicks
        override fun sessionStream(): Observable<Int> = clickedSessionId
        override fun organizationStream(): Observable<Option<String>> = restoredText
        override fun speechStream(): Observable<*> = startResults
        override fun titleStream(): Observable<*> = retryResults
        override fun dismissStream(): Observable<*> = sendSessionResults
        override fun speechCompletion(): Observable<*> = skipResults
        override fun errorStream(): Observable<*> = refreshResults
    }

    /**
     * Passed out on callSessionStream; organization is null when the intent carried none.
     */
    data class ChatCallParameters(
        val chatSessionId: Int,
        val organization: Organization?
    )

    /**
     * Chosen in init from the launch intent: BLANK creates a session for an organization,
     * CHAT_SESSION loads one by id, and CONTENT prefers a session already held in the scoped state
     * holder.
     */
    enum class ChatCallTarget {
        BLANK,
        CHAT_SESSION,
        CONTENT
    }

    /**
     * Everything below is cold until subscribed, except the message-send chain, the speech chain
     * and the pause handler, which are subscribed at the end of this block.
     */
    init {
        val sendTextClicks = PublishSubject.create<Unit>()
        // Starts as None so withLatestFrom has a value before any typing; a send click before
        // typing then yields None and is filtered out.
        val inputText = BehaviorSubject.createDefault<Option<String>>(None)
        val sessionClicks = PublishSubject.create<Unit>()
        val restoreTextClicks = PublishSubject.create<Unit>()
        val callConfirmClicks = PublishSubject.create<Unit>()
        val callClicks = PublishSubject.create<Unit>()
        val isLoading = PublishSubject.create<Boolean>()
        val lastMessageClicks = PublishSubject.create<Unit>()
        val retryClicks = PublishSubject.create<Unit>()
        val startClicks = PublishSubject.create<Unit>()
        val skipClicks = PublishSubject.create<Unit>()
        val sendSessionClicks = PublishSubject.create<Unit>()

        // toOption turns a missing parcelable into None, so a present but null extra behaves like
        // no organization.
        val organization = intent().flatMap { intent ->
            when (intent.hasExtra("com.dradario.intent_organization")) {
                true -> Observable.just<Option<Organization>>(
                    intent.getParcelableExtra<Organization>("com.dradario.intent_organization").toOption()
                )
                false -> Observable.just<Option<Organization>>(None)
            }
        }
        // A missing session id extra becomes 0.
        val chatSessionId = intent().map { it.getIntExtra("com.dradario.intent_chat_session_id", 0) }
        val fromAskMore = intent().map { it.getBooleanExtra("com.dradario.intent_from_ask_more", false) }

        // Decides from the launch intent whether a new session is created or an existing one is loaded.
        val chatSessionNotification = Observables.combineLatest(organization, chatSessionId, fromAskMore)
            .map { (organizationOption, sessionId, isFromAskMore) ->
                val organizationId = organizationOption.orNull()?.id
                // Example: organization id 5 and fromAskMore false gives (5, BLANK) and
                // createChatSession(5); fromAskMore true gives (sessionId, CONTENT) whatever the
                // organization is; otherwise (sessionId, CHAT_SESSION), with 0 when the extra was
                // missing.
                if (organizationId != null && !isFromAskMore) {
                    Pair<Int?, ChatCallTarget>(organizationId, ChatCallTarget.BLANK)
                } else if (sessionId != null && isFromAskMore) {
                    Pair<Int?, ChatCallTarget>(sessionId, ChatCallTarget.CONTENT)
                } else {
                    Pair<Int?, ChatCallTarget>(sessionId, ChatCallTarget.CHAT_SESSION)
                }
            }
            .switchMap { (id, target) ->
                when (target) {
                    // switchMap drops the previous load if the intent combination changes, and
                    // materialize wraps each result or failure as a notification before take(1)
                    // keeps only the first one.
                    ChatCallTarget.BLANK -> chatManager.createChatSession(id)
                    ChatCallTarget.CHAT_SESSION -> chatManager.loadChatSession(id!!).share()
                    // A session left in the scoped state holder is reused directly and no load
                    // request is made.
                    ChatCallTarget.CONTENT -> if (chatRepoType.pendingSession != null) {
                        Observable.just(chatRepoType.pendingSession!!)
                    } else {
                        chatManager.loadChatSession(id!!).share()
                    }
                }.materialize()
            }
            .take(1L)
            .doOnTerminate { isLoading.onNext(false) }
            .share()

        // Because of take(1), at most one session is emitted; later changes come through its
        // messages(). share() lets these two derived streams reuse one load instead of starting it
        // twice.
        val chatSession = chatSessionNotification.values()
        val chatSessionErrors = chatSessionNotification.errors().map { it.toUserFacingError(resources) }

        // Each emission is the session's full message list, not a single new message.
        val messages = chatSession.flatMap { it.messages() }
        // Waiting means the list is empty or the last message is from the user; for example
        // [assistant, user] gives true and [user, assistant] gives false. startWith(true) keeps
        // the UI waiting until the session loads.
        val isWaitingForReply = messages
            .map { it.isEmpty() || it.last().role == ChatMessageRole.USER }
            .startWith(true)
        // distinctUntilChanged keys on whether the last message is not from the user, so lists
        // ending user, assistant, assistant give keys false, true, true and emit only the first
        // two; the filter then keeps the assistant one. Each reply is therefore emitted once when
        // the turn passes from the user, and a reply whose text is null is dropped.
        val replyText = messages
            .filter { it.isNotEmpty() }
            .distinctUntilChanged { new: List<ChatMessageItem> -> new.last().role != ChatMessageRole.USER }
            .filter { it.last().role != ChatMessageRole.USER }
            .map { it.last().message?.text.toOption() }
            .filterSome()
        val replyReceived = replyText.map { Unit }

        // Each send click takes the latest typed text; None and blank text such as "  " are
        // dropped, and typed text is sent without an image.
        val sentText = sendTextClicks
            .withLatestFrom(inputText, BiFunction<Unit, Option<String>, Option<String>> { _, text -> text })
            .filterSome()
            .filter { it.isNotBlank() }
            .map { Pair<String?, EncodedImage?>(it, null) }

        // Only activity results with request code 1 are used, and only when the holder has a
        // pending message with text or an image.
        val pendingMessage = activityResult()
            .filter { it.requestCode == 1 }
            .map { chatRepoType.pendingMessage.toOption() }
            .filterSome()
            .filter { it.text != null || it.image != null }
            .map { Pair<String?, EncodedImage?>(it.text, it.image) }

        // Sends typed text, or the pending message once the activity result arrives.
        val messageSendNotification = Observable.merge(sentText, pendingMessage)
            .withLatestFrom(chatSession)
            .flatMap { (content, session) ->
                val (text, image) = content
                // withLatestFrom drops any send that happens before the session has loaded; image
                // bytes and size are passed only when an image is present. The pending message is
                // cleared on every notification, including a failure.
                session.sendMessage(
                    text,
                    image?.bytes,
                    image?.width,
                    image?.height,
                    DeviceInfo.getDeviceAppVersion(),
                    "YOUR_CHAT_API_KEY"
                )
                    .materialize()
                    .doOnNext { chatRepoType.pendingMessage = null }
            }
            .share()

        val messageSent = messageSendNotification.values().map { Unit }
        val messageSendErrors = messageSendNotification.errors().map { it.toUserFacingError(resources) }

        // Fires on every list that does not end with a user message, not only on the first reply.
        val replyArrived = isWaitingForReply.filter { !it }.map { Unit }
        // Wait messages shown while a reply is pending, switching every 8 seconds.
        val waitText = Observable.merge(
            isWaitingForReply
                .filter { it }
                .switchMap {
                    // Timeline while waiting: wait_1 at once from the second merged branch, wait_2
                    // at 8 s (tick 0), then wait_3 at 16 s, 24 s and so on. takeUntil stops the
                    // timer when a reply arrives, and switchMap restarts it on each new waiting
                    // emission.
                    Observable.interval(8L, TimeUnit.SECONDS)
                        .map { tick ->
                            if (tick == 0L) {
                                resources.getString(R.string.bmai_chat_please_wait_2)
                            } else {
                                resources.getString(R.string.bmai_chat_please_wait_3)
                            }
                        }
                        .takeUntil(replyArrived)
                }
                .map { it.toOption() },
            isWaitingForReply
                .filter { it }
                .map { resources.getString(R.string.bmai_chat_please_wait_1).toOption() },
            replyArrived.map<Option<String>> { None }
        ).startWith(None)

        // None and "" count as no text, but whitespace counts here even though sentText drops it.
        val hasText = inputText.map { !it.orNull().isNullOrEmpty() }.startWith(false)
        // Example: text "hi" while not waiting gives true; any text while waiting gives false.
        val isSendEnabled = Observables.combineLatest(hasText, isWaitingForReply)
            .map { (textEntered, waiting) -> textEntered && !waiting }

        // A click passes only when the session's isEnabled is true; null counts as disabled.
        val clickedSessionId = sessionClicks.withLatestFrom(chatSession)
            .filter { it.second.isEnabled == true }
            .map { it.second }
            .map { it.id }

        // Emits the latest typed text on each restore click; inputText already starts with None,
        // so the prefix only adds an extra None at subscription.
        val restoredText = restoreTextClicks.withLatestFrom(inputText.startWith(None))
            .map { it.second }

        val title = chatSession.map { it.title ?: "" }
        val hasTitle = title.map { it.isNotEmpty() }
        // Open when there is no organization or its isOpen flag is null.
        val isOrganizationOpen = organization.map { it.orNull()?.isOpen ?: true }

        // Each call click pairs the current session id with the intent's organization, which is
        // null when there is none.
        val callParameters = callClicks.withLatestFrom(chatSession)
            .map { it.second }
            .map { it.id }
            .withLatestFrom(
                organization,
                BiFunction<Int, Option<Organization>, ChatCallParameters> { sessionId, organizationOption ->
                    ChatCallParameters(sessionId, organizationOption.orNull())
                }
            )

        // Uses the organization-specific title formatted with the organization's name when one
        // exists, otherwise the generic title.
        val callConfirmTitle = callConfirmClicks
            .withLatestFrom(
                organization,
                BiFunction<Unit, Option<Organization>, Option<Organization>> { _, organizationOption -> organizationOption }
            )
            .map {
                val callOrganization = it.orNull()
                val confirmTitle = if (callOrganization != null) {
                    resources.getString(R.string.bmai_chat_alert_call_organization_confirm_title, callOrganization.name)
                } else {
                    resources.getString(R.string.bmai_chat_alert_call_sighted_confirm_title)
                }
                resources.getString(R.string.bmai_chat_alert_call_sighted_confirm_message)
                confirmTitle
            }

        // A null flag on the session counts as false for both values.
        val isCompleted = chatSession.map { it.isCompleted == true }
        val isActive = chatSession.map { it.isActive == true }
        // With no organization the volunteer call is available; with an organization it depends on
        // its flag, and null counts as false.
        val isVolunteerCallAvailable = organization.map {
            if (it.isSome) {
                it.orNull()?.isDradaRioVolunteers ?: false
            } else {
                true
            }
        }

        // Uses the latest session and message list and asks for a refresh of the last message;
        // switchMap drops the result of a refresh still in flight when clicked again.
        val refreshNotification = lastMessageClicks.withLatestFrom(chatSession, messages)
            .map { Pair(it.second.id, it.third.last().message!!.id) }
            .switchMap { apiClient.refreshChatMessage(it.first, it.second).materialize() }
            .share()
        val refreshResults = refreshNotification.values()
        val refreshErrors = refreshNotification.errors().map { it.toUserFacingError(resources) }

        // Retry, start, skip and send follow the same pattern with only the session id: latest
        // session, one request per click, switchMap drops an earlier request still in flight, and
        // the result is split into values and errors.
        val retryNotification = retryClicks.withLatestFrom(chatSession)
            .map { it.second.id }
            .switchMap { apiClient.retryChatSession(it).materialize() }
            .share()
        val retryResults = retryNotification.values()
        val retryErrors = retryNotification.errors().map { it.toUserFacingError(resources) }

        val startNotification = startClicks.withLatestFrom(chatSession)
            .map { it.second.id }
            .switchMap { apiClient.startChatSession(it).materialize() }
            .share()
        val startResults = startNotification.values()
        val startErrors = startNotification.errors().map { it.toUserFacingError(resources) }

        val skipNotification = skipClicks.withLatestFrom(chatSession)
            .map { it.second.id }
            .switchMap { apiClient.skipChatSession(it).materialize() }
            .share()
        val skipResults = skipNotification.values()
        val skipErrors = skipNotification.errors().map { it.toUserFacingError(resources) }

        val sendSessionNotification = sendSessionClicks.withLatestFrom(chatSession)
            .map { it.second.id }
            .switchMap { apiClient.sendChatSession(it).materialize() }
            .share()
        val sendSessionResults = sendSessionNotification.values()
        val sendSessionErrors = sendSessionNotification.errors().map { it.toUserFacingError(resources) }

        // Merges the seven error sources; since each is materialized upstream, a failed request
        // arrives here as a value and the other actions stay usable.
        val allErrors = Observable.merge(
            chatSessionErrors,
            messageSendErrors,
            Observable.merge(
                Observable.merge(refreshErrors, retryErrors),
                Observable.merge(startErrors, skipErrors),
                sendSessionErrors
            )
        )

        // Speech is blocked while a screen reader is running.
        val isScreenReaderOff = context().map { !AccessibilityUtils.isScreenReaderEnabled(it) }
        val isTextToSpeechAvailable = bmeTextToSpeech.isAvailable()
        val isTextToSpeechEnabledRemotely = appConfigClient.config().map { it.textToSpeechEnabled }
        val isSpeechEnabled = speechEnabledPreference.changes()
        // True only when all four conditions are true; combineLatest emits nothing until each
        // source has emitted at least once.
        val canSpeak = Observable.combineLatest(
            Observable.combineLatest(
                isScreenReaderOff,
                isTextToSpeechEnabledRemotely,
                isTextToSpeechAvailable,
                TripleAndCombiner
            ),
            isSpeechEnabled,
            PairAndCombiner
        )

        // Replies after the first one are read aloud while speech is allowed.
        val spokenReply = Observables.combineLatest(replyText.skip(1L), canSpeak)
            .filter { it.second }
            .map { it.first }

        // Pause events stop any speech in progress.
        val pauseEvents = lifecycle().filter { it == AppLifecycleEvent.PAUSE }

        inputs = ChatInputsImpl(
            sendTextClicks,
            inputText,
            restoreTextClicks,
            sessionClicks,
            callConfirmClicks,
            callClicks,
            lastMessageClicks,
            retryClicks,
            startClicks,
            skipClicks,
            sendSessionClicks
        )
        // The isLoading subject itself is passed, so ChatOutputsImpl adds the initial true and the
        // load pipeline pushes false.
        outputs = ChatOutputsImpl(
            messages,
            isWaitingForReply,
            waitText,
            isLoading,
            isSendEnabled,
            messageSent,
            replyReceived,
            allErrors,
            title,
            hasTitle,
            isOrganizationOpen,
            callConfirmTitle,
            isVolunteerCallAvailable,
            isCompleted,
            isActive
        )
        streams = ChatStreamsImpl(
            restoredText,
            clickedSessionId,
            sessionClicks,
            callParameters,
            refreshResults,
            retryResults,
            startResults,
            skipResults,
            sendSessionResults
        )

        // Subscribed here so that sends happen even when nobody observes messageSent or the send
        // errors; share() lets later error observers use this same upstream.
        messageSendNotification.subscribe()

        // switchMap cuts off speech of the previous reply when a newer one arrives. materialize
        // hands a speech error to subscribe() as a value, so no error handler is needed, and the
        // chain keeps running for later replies.
        spokenReply
            .compose(bindToLifecycle<String>())
            .switchMap { bmeTextToSpeech.speak(it, null).materialize() }
            .subscribe()

        // Composed with bindToLifecycle like the speech chain above.
        pauseEvents
            .compose(bindToLifecycle<AppLifecycleEvent>())
            .subscribe { bmeTextToSpeech.stop() }
    }

    /**
     * Logical AND of two flags, used to fold the speech preference into canSpeak.
     */
    private object PairAndCombiner : BiFunction<Boolean, Boolean, Boolean> {
        override fun apply(t1: Boolean, t2: Boolean): Boolean {
            return t1 && t2
        }
    }

    /**
     * Logical AND of three flags: screen reader off, speech enabled in remote config and
     * text-to-speech available.
     */
    private object TripleAndCombiner : Function3<Boolean, Boolean, Boolean, Boolean> {
        override fun apply(t1: Boolean, t2: Boolean, t3: Boolean): Boolean {
            return t1 && t2 && t3
        }
    }
}
