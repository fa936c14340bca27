package app.base

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.trello.rxlifecycle4.android.ActivityEvent
import app.lifecycle.AppLifecycleEvent
import jm.g_2
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.CompletableSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Base of the screens' view models: BaseActivity hands each intent it receives to [intentStream],
 * and [bindUntilDestroy] ends a subscription when the view model is cleared.
 */
abstract class SupportViewModel : ViewModel() {
    private val intents = qn.a_2.s1<Intent>()
    private val cleared = CompletableSubject.create()
    private val activities = qn.a_2.s1<Context>()
    private val results = qn.b_2.s1<app.core.ActivityResult>()
    private val lifecycleEvents = qn.b_2.s1<AppLifecycleEvent>()

    val intentStream: g_2<Intent> get() = intents

    fun intent(intent: Intent) = intents.onNext(intent)

    /** The latest screen that shows this view model; the screen hands itself in through [activitySubject]. */
    val lifecycleStream: g_2<Context> get() = activities

    fun activitySubject(): io.reactivex.rxjava3.core.Observer<Context> = activities

    /** The results that the screen's onActivityResult receives. */
    val resultStream: g_2<app.core.ActivityResult> get() = results

    fun activityResult(result: app.core.ActivityResult) = results.onNext(result)

    private val activityEvents = PublishSubject.create<ActivityEvent>()

    /** The screen's lifecycle events, up to and with its DESTROY; the screen hands them in through [bindLifecycle]. */
    val destroyGatedStream: g_2<ActivityEvent>
        get() = jm.Observable.of(activityEvents.takeUntil { it == ActivityEvent.DESTROY })

    /** Hands the lifecycle events of [owner] (the screen) to [destroyGatedStream]. */
    fun bindLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> ActivityEvent.CREATE
                Lifecycle.Event.ON_START -> ActivityEvent.START
                Lifecycle.Event.ON_RESUME -> ActivityEvent.RESUME
                Lifecycle.Event.ON_PAUSE -> ActivityEvent.PAUSE
                Lifecycle.Event.ON_STOP -> ActivityEvent.STOP
                Lifecycle.Event.ON_DESTROY -> ActivityEvent.DESTROY
                else -> null
            }?.let {
                activityEvents.onNext(it)
                lifecycleEvents.onNext(it)
            }
        })
    }

    /** The lifecycle of the screen that shows this view model, as [bindLifecycle] or [lifecycleEvent] reports it. */
    val lifecycle: g_2<AppLifecycleEvent> get() = lifecycleEvents

    fun lifecycle(): g_2<AppLifecycleEvent> = lifecycleEvents

    fun lifecycleEvent(event: AppLifecycleEvent) = lifecycleEvents.onNext(event)

    /** [bindUntilDestroy] for the RxJava 2 streams of the language screens. */
    fun <T : Any> bindUntilDestroyV2(): io.reactivex.ObservableTransformer<T, T> =
        io.reactivex.ObservableTransformer { upstream -> upstream.takeUntil(hu.akarnokd.rxjava3.bridge.RxJavaBridge.toV2Completable(cleared).toObservable<Unit>()) }

    fun <T : Any> bindUntilDestroy(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.takeUntil(cleared.toObservable<Unit>()) }

    override fun onCleared() {
        cleared.onComplete()
    }
}
