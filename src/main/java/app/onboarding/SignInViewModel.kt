package app.onboarding

import android.content.res.Resources
import app.base.SupportViewModel
import app.core.CurrentUser
import app.errors.mapToUserFacingError
import app.option.mapFiltered
import app.option.toOption
import app.events.errors
import app.events.values
import com.dradario.model.AuthType
import com.dradario.networking.ApiService2
import jm.g_2
import pm.e_2
import qn.b_2

class SignInViewModel(
    apiClient: ApiService2,
    currentUser: CurrentUser,
    resources: Resources
) : SupportViewModel() {

    private val emailInputRelay = b_2.s1<String>()
    private val passwordInputRelay = b_2.s1<String>()
    private val loginRequestRelay = b_2.s1<Unit>()
    private val loadingRelay = b_2.s1<Boolean>()

    private val emailStream = emailInputRelay.M0("")
    private val passwordStream = passwordInputRelay.M0("")

    private val loginCredentials = on.b_2.a(emailStream, passwordStream)

    /**
     * The press value is dropped; only the email and password pair reaches apiClient.login.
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
     * Every successful login result goes to currentUser.saveAccessToken, and signedIn is built
     * from this stream.
     */
    private val tokenSaved = loginResult
        .values()
        .P { currentUser.saveAccessToken(it) }

    private val acknowledgedEnvelope = tokenSaved
        .m0 { Unit }

    private val loginError = loginResult.errors().mapToUserFacingError(resources)

    private val configuredUser = currentUser.observeUser()
        .m0 { it.b().toOption() }
        .mapFiltered()

    val actions: SignInActions = object : SignInActions {
        override val emailSink = e_2<String> { emailInputRelay.a(it) }
        // Despite its name, textSink carries the password, not the email.
        override val textSink = e_2<String> { passwordInputRelay.a(it) }
        override val doneSink = e_2<Unit> { loginRequestRelay.a(it) }
    }

    val states: SignInStates = object : SignInStates {
        // The flag is true for every auth type except EMAIL.
        override val socialLoginVisible: g_2<Boolean> = configuredUser
            .m0 { it.authType }
            .W { it != AuthType.EMAIL }
        // Only the login request writes to loadingRelay: true as it starts, false as it ends.
        override val loading: g_2<Boolean> = loadingRelay.M0(false)
        override val signedIn: g_2<Unit> = acknowledgedEnvelope
        override val errorMessage: g_2<String> = loginError
    }

    interface SignInActions {
        val emailSink: e_2<String>
        val textSink: e_2<String>
        val doneSink: e_2<Unit>
    }

    interface SignInStates {
        val socialLoginVisible: g_2<Boolean>
        val loading: g_2<Boolean>
        val signedIn: g_2<Unit>
        val errorMessage: g_2<String>
    }
}
