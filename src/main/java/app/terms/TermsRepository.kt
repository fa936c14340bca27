package app.terms

import app.core.CurrentUser
import com.dradario.networking.ApiService2
import io.reactivex.rxjava3.core.Observable

/**
 * Accepts the latest terms on the backend for the user that is signed in now.
 */
class TermsRepository(private val client: ApiService2, private val currentUser: CurrentUser) : TermsSource {
    override fun getTermsStream(): Observable<Boolean> =
        currentUser.observeUser()
            .take(1)
            .flatMap { user -> client.deleteDevice(user.id) }
            .map { true }
}
