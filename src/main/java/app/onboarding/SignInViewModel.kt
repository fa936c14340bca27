/*
 * Runs an email/password login and a change-password request through ApiService2, stores each
 * successful result with CurrentUser.setEnvelope, and exposes loading, error and signed-in output.
 * The two text sinks fill relays whose latest values form a credentials pair. A done tap sends
 * that pair to apiClient.login, and a change-password tap sends it to apiClient.authenticate. Each
 * outcome is split by values() and errors() into stored successes and user-facing TextPair errors.
 * A second set of RxJava 2 inputs and outputs wraps the same relays for the change-password
 * screen.
 */
package app.onboarding

import android.content.res.Resources
import app.base.SupportViewModel
import app.core.CurrentUser
import app.errors.TextPair
import app.errors.mapToUserFacingError
import io.reactivex.rxjava3.core.Observable
import app.option.mapFiltered
import app.option.toOption
import app.events.errors
import app.events.values
import com.dradario.model.AuthType
import com.dradario.networking.ApiService2
import jm.g_2
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.Observables
import qn.b_2

class SignInViewModel(
    apiClient: ApiService2,
    currentUser: CurrentUser,
    resources: Resources
) : SupportViewModel() {

    /**
     * Also receives the existing password from inputs.existingPassword, so the pair's first
     * element is either an email or a current password.
     */
    private val emailInputRelay = b_2.s1<String>()
    private val passwordInputRelay = b_2.s1<String>()
    private val loginRequestRelay = b_2.s1<Unit>()
    private val changePasswordRequestRelay = b_2.s1<Unit>()
    private val loadingRelay = b_2.s1<Boolean>()

    private val emailStream = emailInputRelay.M0("")
    private val passwordStream = passwordInputRelay.M0("")

    /**
     * Observables.combineLatest pairs the latest value of each field as (first, second); both
     * requests read this pair.
     */
    private val loginCredentials = g_2.of(Observables.combineLatest(emailStream, passwordStream))

    /**
     * The lambda drops the tap value and keeps the current pair; first goes to login as the email
     * and second as the password.
     */
    private val loginResult = loginRequestRelay
        .k1(
            loginCredentials
        ) { _, credentials -> credentials }
        .T0 { credentials ->
            apiClient.login(credentials.first, credentials.second)
                .Q { loadingRelay.a(true) }
                .R { loadingRelay.a(false) }
                // Materialized so that a failed request does not end the stream
                .n0()
        }
        .F0()

    /**
     * Each successful login result is passed to currentUser.setEnvelope, and acknowledgedEnvelope
     * reduces it to Unit for states.signedIn.
     */
    private val tokenSaved = loginResult
        .values()
        .P { currentUser.setEnvelope(it) }

    private val acknowledgedEnvelope = tokenSaved
        .m0 { Unit }

    /**
     * Failed logins are turned into a TextPair using resources and exposed as states.errorMessage;
     * change-password failures go out through outputs.error instead.
     */
    private val loginError = loginResult.errors().mapToUserFacingError(resources)

    // The change-password tap sends the two fields, current and new password, to the change request.
    private val changePasswordResult = changePasswordRequestRelay
        .k1(loginCredentials) { _, passwords -> passwords }
        .T0 { passwords ->
            apiClient.authenticate(passwords.first, passwords.second)
                .Q { loadingRelay.a(true) }
                .R { loadingRelay.a(false) }
                .n0()
        }
        .F0()

    /**
     * An empty Optional becomes null and then an empty Option through toOption before mapFiltered.
     */
    private val configuredUser = jm.Observable.of(currentUser.userOptional)
        .m0 { it.orElse(null).toOption() }
        .mapFiltered()

    val actions: SignInActions = object : SignInActions {
        override val emailSink = Consumer<String> { emailInputRelay.a(it) }
        override val textSink = Consumer<String> { passwordInputRelay.a(it) }
        override val doneSink = Consumer<Unit> { loginRequestRelay.a(it) }
    }

    val states: SignInStates = object : SignInStates {
        // The predicate passes every auth type except EMAIL.
        override val socialLoginVisible: g_2<AuthType> = configuredUser
            .m0 { it.authType }
            .W { it != AuthType.EMAIL }
        // The login and change-password requests write to loadingRelay: true on start, false at the end.
        override val loading: g_2<Boolean> = loadingRelay.M0(false)
        // Only stored login results reach this stream, not change-password results.
        override val signedIn: g_2<Unit> = acknowledgedEnvelope
        override val errorMessage: Observable<TextPair> = loginError
    }

    interface SignInActions {
        val emailSink: Consumer<String>
        val textSink: Consumer<String>
        val doneSink: Consumer<Unit>
    }

    interface SignInStates {
        val socialLoginVisible: g_2<AuthType>
        val loading: g_2<Boolean>
        val signedIn: g_2<Unit>
        val errorMessage: Observable<TextPair>
    }

    /**
     * The change-password screen's bindings: the current password and the new one into [actions]' sinks, the
     * submit tap to the change-password request; as RxJava 2 ends where its view bindings take them.
     */
    val inputs: Inputs = object : Inputs {
        // The current password goes into actions.emailSink and the new one into actions.textSink,
        // filling the same pair the login uses.
        override fun existingPassword() = io.reactivex.functions.Consumer<String> { actions.emailSink.accept(it) }
        override fun newPassword() = io.reactivex.functions.Consumer<String> { actions.textSink.accept(it) }
        override fun onChangePasswordTapped() = io.reactivex.functions.Consumer<Unit> { changePasswordRequestRelay.a(it) }
    }

    val outputs: Outputs = object : Outputs {
        override fun error(): Observable<TextPair> = changePasswordResult.errors().mapToUserFacingError(resources)
        // Observable.create bridges the RxJava 3 loading stream into RxJava 2 by forwarding each
        // item, error and completion; setCancellable disposes the inner subscription when the
        // RxJava 2 subscriber goes away.
        override fun isLoading(): io.reactivex.Observable<Boolean> = io.reactivex.Observable.create { emitter ->
            val loading = states.loading.subscribe(emitter::onNext, emitter::onError, emitter::onComplete)
            emitter.setCancellable { loading.dispose() }
        }
        // Returns the same stream as states.socialLoginVisible, which carries the non-EMAIL auth
        // types.
        override fun loginFailed() = states.socialLoginVisible
        // A successful change is stored through setEnvelope, as a login result is, then reduced to
        // Unit; each call builds a new chain from changePasswordResult.
        override fun changePasswordSuccess(): g_2<Unit> = changePasswordResult.values().P { currentUser.setEnvelope(it) }.m0 { Unit }
    }

    interface Inputs {
        fun existingPassword(): io.reactivex.functions.Consumer<String>
        fun newPassword(): io.reactivex.functions.Consumer<String>
        fun onChangePasswordTapped(): io.reactivex.functions.Consumer<Unit>
    }

    interface Outputs {
        fun error(): Observable<TextPair>
        fun isLoading(): io.reactivex.Observable<Boolean>
        fun loginFailed(): g_2<AuthType>
        fun changePasswordSuccess(): g_2<Unit>
    }
}
