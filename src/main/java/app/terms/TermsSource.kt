package app.terms

import io.reactivex.rxjava3.core.Observable

/**
 * Accepts the current terms for the signed-in user; emits true once the backend has them.
 */
interface TermsSource {
    fun getTermsStream(): Observable<Boolean>
}
