package app.core

import android.content.Intent
import android.os.Bundle
import com.trello.rxlifecycle4.android.FragmentEvent
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import jm.Observable
import jm.g_2
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base of the view models that a [ViewModelFragment] holds: the fragment hands on its lifecycle
 * (create, resume, pause, destroy, detach) and its activity results; subclasses read the lifecycle
 * as a stream, and streams bound with [bindToLifecycle] end when the view model is destroyed.
 */
abstract class BaseViewModel() {
    /** The activities' view models take the root environment and read their services from it. */
    @Suppress("UNUSED_PARAMETER")
    constructor(environment: AppComponent) : this()

    private val lifecycle = PublishSubject.create<FragmentEvent>()

    val disposables = CompositeDisposable()

    fun disposables(): CompositeDisposable = disposables

    fun lifecycleEvents(): g_2<FragmentEvent> = Observable.of(lifecycle)

    fun <T : Any> bindToLifecycle(): ObservableTransformer<T, T> = ObservableTransformer {
        it.takeUntil(lifecycle.filter { event -> event == FragmentEvent.DESTROY })
    }

    open fun create(arguments: Bundle?) = lifecycle.onNext(FragmentEvent.CREATE)

    open fun resume(view: ViewEventSource) = lifecycle.onNext(FragmentEvent.RESUME)

    open fun pause() = lifecycle.onNext(FragmentEvent.PAUSE)

    open fun destroy() = lifecycle.onNext(FragmentEvent.DESTROY)

    open fun detach() {
        lifecycle.onNext(FragmentEvent.DETACH)
        disposables.clear()
    }

    private val activityResults = PublishSubject.create<ActivityResult>()

    /** Every activity result the screen hands on. */
    fun activityResult(): g_2<ActivityResult> = Observable.of(activityResults)

    /** Streams bound with it end when the view model is destroyed (as [bindToLifecycle]). */
    fun <T : Any> transformer(): ObservableTransformer<T, T> = bindToLifecycle()

    open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityResults.onNext(ActivityResult(requestCode, resultCode, data))
    }

    // The same lifecycle as an activity (app.core.BaseActivity) hands it on.

    /** Takes the screen on every resume. */
    open fun attachView(view: BaseView) {}

    private val intents = BehaviorSubject.create<Intent>()

    /** The screen's launch intent and each new one; a late subscriber gets the latest. */
    fun intents(): g_2<Intent> = Observable.of(intents)

    fun intentStream(): g_2<Intent> = intents()

    fun intent(): g_2<Intent> = intents()

    open fun handleIntent(intent: Intent?) {
        intent?.let { intents.onNext(it) }
    }

    fun onResume(view: BaseView) {
        attachView(view)
        lifecycle.onNext(FragmentEvent.RESUME)
    }

    fun onPause() = pause()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        handleActivityResult(requestCode, resultCode, data)
}
