/*
 * Turns the agree input into one request on a TermsRepository built from the environment's API
 * service and user repository, and reports that request through three outputs: loading, error and
 * termsAccepted.
 */
package app.core.viewmodel

import app.core.AppComponent
import app.core.BaseViewModel
import app.terms.TermsRepository
import app.terms.TermsSource
import com.dradario.libs.rx.Signal
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import pd.g_2

/**
 * The terms screen's presenter: each agree accepts the latest terms for the signed-in user;
 * loading is true while that runs, and it ends in termsAccepted or in error.
 */
class TermsViewModel(environment: AppComponent) : BaseViewModel(environment) {
    private val terms: TermsSource = TermsRepository(environment.apiService, environment.userRepository)
    private val agreeClicks = PublishSubject.create<Signal>()
    /**
     * Starts false; a late subscriber gets the latest value.
     */
    private val loading = BehaviorSubject.createDefault(false)
    private val errors = PublishSubject.create<Signal>()
    private val accepted = PublishSubject.create<Signal>()

    @JvmField
    val inputs = Inputs()

    @JvmField
    val outputs = Outputs()

    init {
        // A new agree drops an unfinished request; the chain ends on destroy.
        agreeClicks
            .switchMap { accept() }
            .compose(bindToLifecycle())
            .subscribe(accepted::onNext)
    }

    /**
     * Uses only the first item of the terms stream and emits one Signal for it; a failure fires
     * error (before loading turns false) and then ends quietly, so the outer chain lives on and
     * later agrees still work.
     */
    private fun accept(): Observable<Signal> =
        terms.getTermsStream()
            .take(1)
            .map { Signal.INSTANCE }
            .doOnSubscribe { loading.onNext(true) }
            .doFinally { loading.onNext(false) }
            .onErrorResumeNext {
                errors.onNext(Signal.INSTANCE)
                Observable.empty()
            }

    inner class Inputs {
        fun agree() = agreeClicks.onNext(Signal.INSTANCE)
    }

    inner class Outputs {
        fun isLoading(): g_2<Boolean> = g_2.of(loading)

        fun error(): g_2<Signal> = g_2.of(errors)

        fun termsAccepted(): g_2<Signal> = g_2.of(accepted)
    }
}
