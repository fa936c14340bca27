/*
 * Drives an e-mail verification screen as a reactive view model: callers push Unit events into the
 * subjects behind Inputs and subscribe to the Outputs and Navigation streams, all built once in
 * init. A token from the intent's query triggers a verification request unless the stored user
 * already counts as logged in. A successful request, or a manual check, then asks the API for an
 * access token envelope. Envelopes that still need verification become messages, and the first one
 * that doesn't logs the user in and emits its user type once.
 */
package app.onboarding

import android.content.res.Resources
import analytics.events.EmailVerifiedEvent
import app.base.SupportViewModel
import app.core.CurrentUser
import app.core.SessionState
import app.errors.TextPair
import app.errors.TitledError
import app.errors.toUserFacingError
import app.events.errors
import app.events.values
import app.option.mapFiltered
import app.option.toOption
import com.dradario.dradario.R
import com.dradario.model.UserType
import com.dradario.networking.ApiService2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.PublishSubject
import rx.adapters.AnalyticsClient
import com.dradario.model.AccessTokenEnvelope
import rx.adapters.toTrackEventConsumer

class EmailVerifyViewModel(
        apiClient: ApiService2,
        currentUser: CurrentUser,
        analyticsClient: AnalyticsClient,
        loginLogout: SessionState,
        resources: Resources
) : SupportViewModel() {

    val inputs: Inputs
    val outputs: Outputs
    val navigation: Navigation

    init {
        // Shared by the access-token and resend requests: each request pushes true when subscribed
        // and false when it terminates.
        val loading = PublishSubject.create<Boolean>()
        val checkTrigger = PublishSubject.create<Unit>()
        val resendTrigger = PublishSubject.create<Unit>()
        val logoutTrigger = PublishSubject.create<Unit>()

        // Logged in means a stored login whose e-mail needs no check: the unverified account that
        // this screen waits on does not count.
        val isLoggedIn = currentUser.userOptional
                .map { it.isPresent && !currentUser.emailVerificationFlag().get() }

        // Verifies the e-mail with the token from the deep link unless a user is logged in
        val verifyEmailNotifications = Observables.combineLatest(
                intentStream
                        .map { it.data?.getQueryParameter("token").toOption() }
                        .mapFiltered(),
                isLoggedIn
        )
                .switchMap { (token, loggedIn) ->
                    if (loggedIn) {
                        // never() keeps the inner stream open without emitting, so switchMap drops
                        // any pending verification and stays silent until a new token or login
                        // state arrives.
                        Observable.never<Unit>().materialize()
                    } else {
                        // materialize turns success and failure into notifications, so an API
                        // error reaches errors() instead of ending the combined stream and
                        // blocking later tokens.
                        Observable.wrap(apiClient.getMatchStatus(token)).map { Unit }.materialize()
                    }
                }

        // Fetches a fresh access token when the user asks or after a successful verification
        val accessTokenNotifications = Observable.merge(
                checkTrigger.map { EmailVerifiedEvent.USER_INITIATED },
                verifyEmailNotifications.values().map { EmailVerifiedEvent.USER_INITIATED }
        )
                .switchMap { event ->
                    Observable.wrap(apiClient.registerPushDevice())
                            .doOnSubscribe { loading.onNext(true) }
                            .doOnTerminate { loading.onNext(false) }
                            .map { Pair(it as AccessTokenEnvelope, event) }
                            .materialize()
                }
                .share()

        // switchMap drops a resend still in flight when the trigger fires again; share lets
        // resentMessages and errorMessages use one request instead of each starting its own.
        val resendNotifications = resendTrigger
                .switchMap {
                    Observable.wrap(apiClient.getOperators())
                            .doOnSubscribe { loading.onNext(true) }
                            .doOnTerminate { loading.onNext(false) }
                            .materialize()
                }
                .share()

        // Each successful resend reads the stored user at that moment; if none is stored, no
        // message is produced.
        val resentMessages = resendNotifications.values()
                .withLatestFrom(currentUser.userOptional) { _, user -> user }
                .filter { it.isPresent }
                .map { it.get().email }
                .map { resources.getString(R.string.verify_email_email_resent, it) }
                .map { TitledError(it) }

        // Failures from all three request streams become user-facing errors on the same messages
        // output.
        val errorMessages = Observable.merge(
                accessTokenNotifications.errors(),
                verifyEmailNotifications.errors(),
                resendNotifications.errors()
        )
                .map { it.toUserFacingError(resources) }

        // Only envelopes that still require verification produce this hint; the others go to
        // verifiedUserType.
        val notVerifiedMessages = accessTokenNotifications.values()
                .filter { it.second == EmailVerifiedEvent.USER_INITIATED }
                .map { it.first }
                .filter { it.emailVerificationRequired }
                .map { TitledError(resources.getString(R.string.verify_email_still_not_verified)) }

        // doOnNext stores the envelope through currentUser.login before the user type is emitted,
        // so the session is updated before navigation reacts; take(1) ends the stream after the
        // first verified envelope.
        val verifiedUserType = accessTokenNotifications.values()
                .map { it.first }
                .filter { !it.emailVerificationRequired }
                .doOnNext(currentUser::login)
                .map { it.user.userType }
                .take(1)

        // Each true value restarts the inner subscription to userOptional; false values are
        // filtered out, so they never cancel it.
        val loggedInUserType = isLoggedIn
                .filter { it }
                .switchMap { currentUser.userOptional }
                .filter { it.isPresent }
                .map { it.get().userType }

        val messages = Observable.merge(errorMessages, notVerifiedMessages, resentMessages)

        // Emits nothing while no user is stored.
        val email = currentUser.userOptional
                .filter { it.isPresent }
                .map { it.get() }
                .map { it.email }

        inputs = object : Inputs {
            override fun checkVerification() = checkTrigger

            override fun logout() = logoutTrigger

            override fun resendEmail() = resendTrigger
        }

        outputs = object : Outputs {
            // startWithItem gives each new subscriber false first, because a PublishSubject
            // replays no earlier value.
            private val loadingStates = loading.startWithItem(false)

            override fun messages() = messages

            override fun isLoading() = loadingStates

            override fun email() = email
        }

        navigation = object : Navigation {
            override fun verifiedUserType() = verifiedUserType

            override fun loggedInUserType() = loggedInUserType
        }

        // Analytics
        accessTokenNotifications.values()
                .filter { !it.first.emailVerificationRequired }
                .compose(bindUntilDestroy())
                .map { it.second }
                .subscribe(analyticsClient.toTrackEventConsumer())

        // The flag is cleared in doOnNext, before the subscriber runs, so it is already false when
        // loginLogout.refresh(true) is called; bindUntilDestroy ends the subscription with the
        // view model.
        logoutTrigger
                .doOnNext { currentUser.emailVerificationFlag().set(false) }
                .compose(bindUntilDestroy())
                .subscribe { loginLogout.refresh(true) }
    }

    /**
     * Each method returns the subject created in init, so onNext on it starts the matching chain
     * directly.
     */
    interface Inputs {
        fun checkVerification(): Observer<Unit>

        fun logout(): Observer<Unit>

        fun resendEmail(): Observer<Unit>
    }

    interface Navigation {
        fun verifiedUserType(): Observable<UserType>

        fun loggedInUserType(): Observable<UserType>
    }

    interface Outputs {
        fun messages(): Observable<TextPair>

        fun isLoading(): Observable<Boolean>

        fun email(): Observable<String>
    }
}
