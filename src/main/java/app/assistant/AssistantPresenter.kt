/*
 * Turns the tab's UI events into screen state with Rx subjects. The Actions consumers push into
 * PublishSubjects, the init block subscribes to them and writes into BehaviorSubjects (response,
 * loading, kept, speechOn, cameraGranted), and ViewState and Results expose streams derived from
 * those, wrapped with jm.Observable.of. The response subject holds the shown session, and shown()
 * and current() read it synchronously, so each handler that calls current() is first filtered by
 * shown(). A capture is dropped while loading is true, and each new reply resets kept. All
 * subscriptions go into disposables.
 */
package app.assistant

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.provider.MediaStore
import app.chat.ChatSession2
import app.chat.ChatSessionSource
import app.config.AppConfig2
import app.core.BaseViewModel
import app.di.ScopedStateHolder
import app.errors.TextPair
import app.errors.toUserFacingError
import app.events.ActivityConsumer
import app.image.codec.EncodedImage
import app.option.None
import app.option.Option
import app.option.toOption
import app.option.valueOrNull
import app.permission.PermissionApi
import app.util.DeviceInfo
import com.dradario.model.ChatContext
import com.dradario.model.ChatMessageRole
import com.dradario.model.ChatSessionShare
import com.dradario.networking.ApiService2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import jm.g_2
import preferences.BooleanPreference
import rx.adapters.AnalyticsClient
import tts.Speaker

/**
 * The AI tab: a captured picture opens a chat session and is sent as its first message; the
 * assistant's first reply is shown (and spoken while speech is on) until it is cleared. The shown
 * session can be kept, shared, copied, continued in the chat screen ("ask more"), and its picture
 * saved to the gallery.
 */
class AssistantPresenter(
    private val apiClient: ApiService2,
    private val chatManager: ChatSessionSource,
    private val chatRepoType: ScopedStateHolder,
    private val permissions: PermissionApi,
    private val resources: Resources,
    private val context: Context,
    private val analyticsClient: AnalyticsClient,
    private val speaker: Speaker,
    private val speechEnabledPreference: BooleanPreference,
    private val appConfigClient: AppConfig2,
) : BaseViewModel() {

    /**
     * Each consumer only pushes its value into the matching subject, so several consumers from
     * repeated calls all feed the same stream.
     */
    interface Actions {
        fun captureConsumer(): ActivityConsumer<EncodedImage>
        fun activityConsumer(): ActivityConsumer<Activity>
        fun clearConsumer(): ActivityConsumer<Unit>
        fun copyConsumer(): ActivityConsumer<Unit>
        fun saveImageConsumer(): ActivityConsumer<Unit>
        fun keepConsumer(): ActivityConsumer<Unit>
        fun shareConsumer(): ActivityConsumer<Unit>
        fun historyConsumer(): ActivityConsumer<Unit>
        fun askMoreConsumer(): ActivityConsumer<Unit>
        fun speechConsumer(): ActivityConsumer<Unit>
    }

    interface ViewState {
        val imageCaptureEnabled: g_2<Boolean>
        val loadingVisible: g_2<Boolean>
        val keepVisible: g_2<Boolean>
        val askMoreVisible: g_2<Boolean>
        val historyVisible: g_2<Boolean>
        val speechVisible: g_2<Boolean>
        val speechSelected: g_2<Boolean>
        val error: g_2<TextPair>
        fun responseTextStream(): g_2<Option<String>>
    }

    interface Results {
        fun chatSessionIdStream(): g_2<Int>
        fun navigateToTabStream(): g_2<Unit>
        fun shareStream(): g_2<ChatSessionShare>
        fun copyTextStream(): g_2<String>
    }

    /** The session on screen with the picture it was opened with and the reply, once it came. */
    private class Response(val session: ChatSession2, val image: EncodedImage, val text: String?)

    private val captures = PublishSubject.create<EncodedImage>()
    /**
     * Replays the latest activity to late subscribers, but the init block takes only the first one
     * to ask for the camera permission.
     */
    private val activities = BehaviorSubject.create<Activity>()
    private val clears = PublishSubject.create<Unit>()
    private val copies = PublishSubject.create<Unit>()
    private val imageSaves = PublishSubject.create<Unit>()
    private val keeps = PublishSubject.create<Unit>()
    private val shares = PublishSubject.create<Unit>()
    private val historyClicks = PublishSubject.create<Unit>()
    private val askMoreClicks = PublishSubject.create<Unit>()
    private val speechClicks = PublishSubject.create<Unit>()

    /**
     * Starts as None, meaning nothing is shown; clears put None back, and shown() and current()
     * read the current value synchronously.
     */
    private val response = BehaviorSubject.createDefault<Option<Response>>(None)
    /**
     * Starts false so the first capture passes the filter in the init block.
     */
    private val loading = BehaviorSubject.createDefault(false)
    private val kept = BehaviorSubject.createDefault(false)
    /**
     * Seeded from the stored setting once, at construction; afterwards only speechClicks change
     * it, writing the preference and this subject together.
     */
    private val speechOn = BehaviorSubject.createDefault(speechEnabledPreference.get())
    /**
     * Stays false until the permission answer arrives, so capture starts disabled.
     */
    private val cameraGranted = BehaviorSubject.createDefault(false)
    private val errors = PublishSubject.create<TextPair>()
    private val sessionIds = PublishSubject.create<Int>()
    private val sharedSessions = PublishSubject.create<ChatSessionShare>()

    val actions: Actions = object : Actions {
        override fun captureConsumer() = ActivityConsumer<EncodedImage> { captures.onNext(it) }
        override fun activityConsumer() = ActivityConsumer<Activity> { activities.onNext(it) }
        override fun clearConsumer() = ActivityConsumer<Unit> { clears.onNext(it) }
        override fun copyConsumer() = ActivityConsumer<Unit> { copies.onNext(it) }
        override fun saveImageConsumer() = ActivityConsumer<Unit> { imageSaves.onNext(it) }
        override fun keepConsumer() = ActivityConsumer<Unit> { keeps.onNext(it) }
        override fun shareConsumer() = ActivityConsumer<Unit> { shares.onNext(it) }
        override fun historyConsumer() = ActivityConsumer<Unit> { historyClicks.onNext(it) }
        override fun askMoreConsumer() = ActivityConsumer<Unit> { askMoreClicks.onNext(it) }
        override fun speechConsumer() = ActivityConsumer<Unit> { speechClicks.onNext(it) }
    }

    /**
     * Text of the shown reply, or None; distinctUntilChanged means a new reply whose text equals
     * the shown one emits nothing, so it is neither redrawn nor spoken again.
     */
    private val responseText: Observable<Option<String>> =
        response.map { it.valueOrNull()?.text.toOption() }.distinctUntilChanged()
    /**
     * True only while a reply with text is shown; the keep, ask-more and speech buttons follow it.
     */
    private val hasResponse: Observable<Boolean> = responseText.map { it.valueOrNull() != null }

    val viewState: ViewState = object : ViewState {
        // Capture is enabled only when the permission was granted and no picture is being sent:
        // granted true and loading true gives false.
        override val imageCaptureEnabled: g_2<Boolean> = jm.Observable.of(
            Observable.combineLatest(cameraGranted, loading) { granted, isLoading -> granted && !isLoading }
                .distinctUntilChanged()
        )
        override val loadingVisible: g_2<Boolean> = jm.Observable.of(loading.distinctUntilChanged())
        // The keep button shows while a reply is shown and not yet kept; each new reply sets kept
        // back to false, so it shows again.
        override val keepVisible: g_2<Boolean> = jm.Observable.of(
            Observable.combineLatest(hasResponse, kept) { shown, isKept -> shown && !isKept }
        )
        override val askMoreVisible: g_2<Boolean> = jm.Observable.of(hasResponse)
        override val historyVisible: g_2<Boolean> = jm.Observable.of(Observable.just(true))
        override val speechVisible: g_2<Boolean> = jm.Observable.of(hasResponse)
        override val speechSelected: g_2<Boolean> = jm.Observable.of(speechOn.distinctUntilChanged())
        override val error: g_2<TextPair> = jm.Observable.of(errors)
        override fun responseTextStream(): g_2<Option<String>> = jm.Observable.of(responseText)
    }

    val results: Results = object : Results {
        override fun chatSessionIdStream(): g_2<Int> = jm.Observable.of(sessionIds)
        override fun navigateToTabStream(): g_2<Unit> = jm.Observable.of(historyClicks)
        override fun shareStream(): g_2<ChatSessionShare> = jm.Observable.of(sharedSessions)
        // Each call builds a new stream; a copy press with nothing shown is dropped by shown(),
        // and a null text yields an empty stream, so nothing is emitted.
        override fun copyTextStream(): g_2<String> =
            jm.Observable.of(copies.filter { shown() }.flatMap { current().text.toOption().let { text -> optionToStream(text) } })
    }

    init {
        // The camera permission is asked for with the first activity handed in; a refusal leaves
        // capture disabled.
        disposables.add(
            activities.take(1)
                .flatMap { activity -> permissions.requestCamera(activity).map { it == true } }
                .subscribe({ cameraGranted.onNext(it == true) }, { cameraGranted.onNext(false) })
        )
        // Each picture opens a new session and is sent as its first message; the first reply of
        // the assistant ends the wait.
        disposables.add(
            captures.filter { !loading.value!! }
                .doOnNext { loading.onNext(true) }
                .switchMap { image -> sendPicture(image).materialize() }
                .subscribe { notification ->
                    loading.onNext(false)
                    // Every notification clears loading: a reply arrives as OnNext and then
                    // OnComplete, and if no reply ever comes the lone OnComplete still ends the
                    // wait without changing what is shown.
                    notification.value?.let { answered ->
                        kept.onNext(false)
                        // kept is reset before the new response is published, so keepVisible never
                        // pairs the new reply with the old kept state.
                        response.onNext(answered.toOption())
                    }
                    // A failed send shows the error and leaves the previous response on screen.
                    notification.error?.let { errors.onNext(it.toUserFacingError(resources)) }
                }
        )
        // Speech is stopped first; publishing None then empties responseText, and the speech chain
        // below switches to an empty stream.
        disposables.add(clears.subscribe {
            speaker.stop()
            response.onNext(None)
        })
        // The chat screen opened next goes on with this session from the shared holder.
        disposables.add(askMoreClicks.filter { shown() }.subscribe {
            // The session is stored in the holder before its id is emitted, so a subscriber to
            // chatSessionIdStream that reads the holder already finds it.
            val session = current().session
            chatRepoType.setData(session)
            sessionIds.onNext(session.getChatId())
        })
        // Uses flatMap, so presses in flight all run; any successful value marks the session kept.
        disposables.add(
            keeps.filter { shown() }
                .flatMap { apiClient.getCallHistory(current().session.getChatId()).materialize() }
                .subscribe { notification ->
                    if (notification.isOnNext) kept.onNext(true)
                    // A failed keep shows the error and leaves kept unchanged, so the keep button
                    // stays visible.
                    notification.error?.let { errors.onNext(it.toUserFacingError(resources)) }
                }
        )
        disposables.add(
            shares.filter { shown() }
                .flatMap { apiClient.setCallerId(current().session.getChatId(), null).materialize() }
                .subscribe { notification ->
                    notification.value?.let { sharedSessions.onNext(it) }
                    // Only a successful call emits the share object; an error is shown instead and
                    // nothing is shared.
                    notification.error?.let { errors.onNext(it.toUserFacingError(resources)) }
                }
        )
        // Saves the picture of the session on screen; presses with nothing shown are dropped.
        disposables.add(imageSaves.filter { shown() }.subscribe { saveToGallery(current().image) })
        // Speech toggles the stored setting; a reply is read out while it is on.
        disposables.add(speechClicks.subscribe {
            // speechOn always holds a value because it is seeded at construction, so the toggle
            // reads it directly.
            val enabled = !speechOn.value!!
            speechEnabledPreference.set(enabled)
            speechOn.onNext(enabled)
            // Turning speech off stops the current utterance at once instead of waiting for the
            // chain below to switch.
            if (!enabled) speaker.stop()
        })
        // While speech is off the text maps to None, so switching it on with a reply shown emits
        // that text anew and reads it: reply "Hi" shown, off then on gives None then Some("Hi").
        // switchMap drops an utterance still running when the text changes, and onErrorComplete
        // keeps a failed speak from ending the chain.
        disposables.add(
            Observable.combineLatest(responseText, speechOn) { text, enabled -> if (enabled) text else None }
                .distinctUntilChanged()
                .switchMap { text -> optionToStream(text) }
                .switchMap { text -> speaker.speak(text, null, true).onErrorComplete() }
                .subscribe()
        )
    }

    /**
     * Takes only the first session the source emits, sends the picture bytes with their size as
     * the first message, then looks in each message list for the first assistant message with
     * text; a list without one emits nothing, and take(1) stops at the first reply found.
     */
    private fun sendPicture(image: EncodedImage): Observable<Response> =
        chatManager.sessionsFor(null, ChatContext.CHAT).take(1)
            .flatMap { session ->
                session.sendMessage(null, image.data, image.width, image.height, DeviceInfo.getAppVersion(), "YOUR_CHAT_API_KEY")
                    .flatMap { session.getMessages() }
                    .flatMap { messages ->
                        messages.firstOrNull { it.role == ChatMessageRole.ASSISTANT && it.message?.text != null }
                            .toOption().let { reply -> optionToStream(reply) }
                    }
                    .take(1)
                    .map { reply -> Response(session, image, reply.message?.text) }
            }

    /**
     * The subject is seeded with None, so its value is never null; only the option inside may be
     * empty.
     */
    private fun shown(): Boolean = response.value!!.valueOrNull() != null

    /**
     * Throws when nothing is shown, so callers check shown() first.
     */
    private fun current(): Response = response.value!!.valueOrNull()!!

    /**
     * Some(x) becomes a single-value stream and None an empty one, so a flatMap or switchMap over
     * it emits nothing for None.
     */
    private fun <T : Any> optionToStream(option: Option<T>): Observable<T> =
        option.valueOrNull()?.let { Observable.just(it) } ?: Observable.empty()

    private fun saveToGallery(image: EncodedImage) {
        // Bytes that do not decode as an image give null, and the save is skipped without an
        // error.
        val bitmap = BitmapFactory.decodeByteArray(image.data, 0, image.data.size) ?: return
        // Inserts into the gallery with an empty title and description through the deprecated
        // MediaStore call.
        @Suppress("DEPRECATION")
        MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "", "")
    }
}
