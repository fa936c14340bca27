/*
 * Turns the consent screen's accept and decline clicks into an update of the signed-in user, and
 * then into the next screen's intent. Clicks feed answers, and sent gates them on loading, sends
 * the request and materializes its outcome so that an error travels as a value. Because sent is
 * shared, presentableError and nextActivity, while both are subscribed, see the same outcome of
 * one request. While nothing subscribes to sent, an answer starts no request and is lost.
 */
package app.onboarding

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import app.base.SupportViewModel
import app.core.CurrentUser
import app.errors.TextPair
import app.errors.toUserFacingError
import app.events.ActivityConsumer
import app.startflow.BviStartFlow
import app.startflow.HeaderModel
import com.dradario.app.BMEApplication
import com.dradario.model.User
import com.dradario.model.UserType
import com.dradario.networking.ApiService2
import io.reactivex.rxjava3.core.Notification
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import jm.g_2

/**
 * The marketing consent step: the answer (accept or decline) is stored for the signed-in user,
 * then the user's start flow (BVI or volunteer) gives the next screen (an intent built on the
 * application context; the screen starts it).
 */
class StartFlowViewModel(
    private val apiClient: ApiService2,
    private val currentUser: CurrentUser,
    private val sightedStartFlow: HeaderModel,
    private val bviStartFlow: BviStartFlow,
    private val resources: Resources,
) : SupportViewModel() {

    interface Bindings {
        fun acceptClick(): ActivityConsumer<Unit>
        fun declineClick(): ActivityConsumer<Unit>
    }

    interface Outputs {
        fun loading(): io.reactivex.Observable<Boolean>
        fun presentableError(): g_2<TextPair>
    }

    interface Stream {
        fun nextActivity(): g_2<Intent>
    }

    /**
     * Holds each click's answer, true for accept and false for decline, and is passed to
     * updateVisibility as given.
     */
    private val answers = PublishSubject.create<Boolean>()
    /**
     * Starts false so the first answer passes the gate in sent. It turns true before a request and
     * false once that request's single notification arrives.
     */
    private val loading = BehaviorSubject.createDefault(false)

    // One request per answer while none is running; each ends in one value or one error.
    private val sent: Observable<Notification<User>> = answers
        .filter { !loading.value!! }
        .doOnNext { loading.onNext(true) }
        .switchMap { accept ->
            currentUser.observeUser().take(1)
                .switchMap { user -> apiClient.updateVisibility(user.id, accept) }
                .take(1)
                .materialize()
                .filter { !it.isOnComplete }
        }
        .doOnNext { loading.onNext(false) }
        .share()

    val bindings: Bindings = object : Bindings {
        override fun acceptClick() = ActivityConsumer<Unit> { answers.onNext(true) }
        override fun declineClick() = ActivityConsumer<Unit> { answers.onNext(false) }
    }

    val outputs: Outputs = object : Outputs {
        // Bridges the RxJava 3 subject into an RxJava 2 stream. A new subscriber first gets the
        // current value, then only changes.
        override fun loading(): io.reactivex.Observable<Boolean> = io.reactivex.Observable.create { emitter ->
            val subscription = loading.distinctUntilChanged().subscribe { emitter.onNext(it) }
            emitter.setCancellable { subscription.dispose() }
        }

        // Only error notifications from sent reach this output, each turned into a user-facing
        // text pair with resources.
        override fun presentableError(): g_2<TextPair> = jm.Observable.of(
            sent.filter { it.isOnError }.map { it.error!!.toUserFacingError(resources) }
        )
    }

    val stream: Stream = object : Stream {
        // switchMap drops a screen lookup that is still pending when a newer update succeeds.
        override fun nextActivity(): g_2<Intent> = jm.Observable.of(
            sent.filter { it.isOnNext }
                .switchMap { nextScreen(it.value!!, BMEApplication.getAppContext()) }
        )
    }

    /**
     * A BVI user goes to the BVI flow. Every other user type goes to the sighted volunteer flow.
     */
    private fun nextScreen(user: User, context: Context): Observable<Intent> =
        if (user.userType == UserType.BVI) bviStartFlow.start(context) else sightedStartFlow.start(context)
}
