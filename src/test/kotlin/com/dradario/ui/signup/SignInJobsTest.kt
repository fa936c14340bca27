/*
 * Runs the sign-in and sign-up screens under Robolectric against TestBackend. Some tests build one
 * screen with the intent extras it needs. Others start at BootActivity and walk the flow with
 * openNext, which takes each intent from the Application's started-activity queue, builds that
 * screen and keeps its controller in opened. waitFor spins the main looper until a condition holds
 * or ten seconds pass. dialogText reads the latest dialog's message, which is how errors and
 * confirmations are checked. Tests that type into fields sleep 300 ms and idle the looper before
 * clicking.
 */
package com.dradario.ui.signup

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.dradario.model.UserType
import com.dradario.ui.common.TermsPrivacyActivity
import com.dradario.ui.common.TermsRequestForResultActivity
import com.dradario.ui.login.LoginActivity
import com.dradario.ui.welcome.SelectAuthTypeActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.TestBackend

/** The sign-in jobs from the user type onwards, as the screens run them against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop()
    }

    /**
     * Runs the main looper on each pass so posted callbacks and dialogs appear, then polls every
     * 20 ms. After 10 seconds it throws an AssertionError naming what it waited for.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * The screens read the user type under an extra keyed by UserType's simple class name, holding
     * the string type() returns.
     */
    private fun userTypeIntent(type: UserType) = Intent().putExtra(UserType::class.java.simpleName, type.type())

    /**
     * Null when no dialog has been shown yet or the dialog has no message view.
     */
    private fun dialogText(): String? =
        (ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message))?.text?.toString()

    @Test
    fun acceptingTheTermsGoesOnToTheSignInChoice() {
        // The onboarding variant of the terms screen, for a blind user.
        val terms = Robolectric.buildActivity(TermsPrivacyActivity::class.java,
            userTypeIntent(UserType.BVI).putExtra("terms_activity_extra_variant_key", "onboarding")).setup().get()
        terms.findViewById<android.view.View>(com.dradario.dradario.R.id.acceptButton)!!.performClick()
        // peek leaves the intent queued, so the next line can take it.
        waitFor("the sign-in choice") { shadowOf(terms).peekNextStartedActivity() != null }
        val next = shadowOf(terms).nextStartedActivity
        assertEquals(SelectAuthTypeActivity::class.java.name, next.component!!.className)
        // The user type must be passed on unchanged to the sign-in choice.
        assertEquals("bvi", next.getStringExtra(UserType::class.java.simpleName))
    }

    @Test
    fun agreeingToUpdatedTermsAcceptsThemOnTheBackendAndNothingElse() {
        // The signed-in volunteer is the account whose acceptance is checked. The screen itself is
        // built with no extras.
        val envelope = TestBackend.signInVolunteer("agree@example.org")
        val terms = Robolectric.buildActivity(TermsRequestForResultActivity::class.java).setup().get()
        terms.findViewById<android.view.View>(com.dradario.dradario.R.id.button)!!.performClick()
        waitFor("the accepted terms") { terms.isFinishing }
        val user = TestBackend.get("users/self", envelope.token).asJsonObject
        assertTrue(user["has_accepted_latest_terms"].asBoolean)
        // Accepting must change no other account flag; here, pending deletion stays false.
        assertFalse(user["is_pending_deletion"].asBoolean)
    }

    @Test
    fun aNewAccountGoesOnToTheEmailCheck() {
        // Types all four fields and submits from a fresh sign-up screen built directly, not
        // through the start flow.
        fun signUp(email: String): SignupActivity {
            val screen = Robolectric.buildActivity(SignupActivity::class.java, userTypeIntent(UserType.BVI)).setup().get()
            screen.binding.firstNameInput.editText!!.setText("Ann")
            screen.binding.lastNameInput.editText!!.setText("Lee")
            screen.binding.emailInput.editText!!.setText(email)
            screen.binding.passwordInput.editText!!.setText("long enough")
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            screen.binding.signupButton.performClick()
            return screen
        }
        val first = signUp("ann@example.org")
        waitFor("the e-mail check") { shadowOf(first).peekNextStartedActivity() != null }
        assertEquals(VerifyEmailActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        // The backend must have recorded a verify-email mail for the new address.
        assertEquals("verify-email", TestBackend.server.lastMail("ann@example.org", "verify-email")?.kind)
    }

    private fun signUpAccount(email: String) {
        // Creates a sighted account with a known password, which the login test then types wrong.
        TestBackend.signUp(email, "sighted", "the password")
    }

    @Test
    fun aWrongPasswordShowsTheAppsError() {
        signUpAccount("bo@example.org")
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The login layout is bound from the content view's first child, the root the screen
        // inflated.
        val b = app.databinding.ActivityLoginBinding.bind(screen.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
        b.emailTextInput.editText!!.setText("bo@example.org")
        b.passwordTextInput.editText!!.setText("not the password")
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        b.loginButton.performClick()
        // Only the presence of an error dialog is checked. The wrong password must not open
        // another screen.
        waitFor("the error") { dialogText() != null }
        assertEquals(null, shadowOf(screen).peekNextStartedActivity())
    }

    @Test
    fun forgotPasswordSendsTheResetMailAndReturnsTheAddress() {
        signUpAccount("cy@example.org")
        // The address comes in through EXTRA_EMAIL, so the reset is requested without typing.
        val screen = Robolectric.buildActivity(ForgotPasswordActivityClass,
            Intent().putExtra(com.dradario.ui.login.ForgotPasswordActivity.EXTRA_EMAIL, "cy@example.org")).setup().get()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        app.databinding.ActivityForgotPasswordBinding.bind(screen.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)).resetPasswordButton.performClick()
        waitFor("the done message") { ShadowDialog.getLatestDialog() != null }
        assertEquals("reset-password", TestBackend.server.lastMail("cy@example.org", "reset-password")?.kind)
        // button1 is the dialog's positive button; pressing it must close the screen.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(android.R.id.button1)!!.performClick()
        waitFor("the screen to close") { screen.isFinishing }
        // The screen hands the same address back in its result intent under EXTRA_EMAIL.
        assertEquals("cy@example.org", shadowOf(screen).resultIntent.getStringExtra(com.dradario.ui.login.ForgotPasswordActivity.EXTRA_EMAIL))
    }

    /** Takes the next screen the program started (from any screen or the Application) and opens it. */
    private fun app() = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Controllers for the screens built by signupFromStart and openNext, kept so a test can
     * destroy all of them together.
     */
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /**
     * Takes the next intent from the Application's queue rather than peeking at it. It then loads
     * the class by the component's name and builds and sets up that screen from the intent.
     */
    private fun openNext(what: String): android.app.Activity {
        var next: Intent? = null
        waitFor(what) { next = shadowOf(app()).nextStartedActivity; next != null }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next!!.component!!.className) as Class<android.app.Activity>
        return Robolectric.buildActivity(type, next).setup().also { opened += it }.get()
    }

    private fun android.app.Activity.click(id: Int) = findViewById<android.view.View>(id)!!.performClick()

    /** From the launcher screen: blind user, accept the terms, e-mail: the sign-up screen. */
    private fun signupFromStart(): SignupActivity {
        // Each step clicks a choice on the current screen and opens whatever the program starts
        // next, so the steps must keep this order.
        opened += Robolectric.buildActivity(com.dradario.ui.BootActivity::class.java).setup()
        openNext("the user type").click(com.dradario.dradario.R.id.bviButton)
        openNext("the terms").click(com.dradario.dradario.R.id.acceptButton)
        openNext("the sign-in choice").click(com.dradario.dradario.R.id.emailButton)
        return openNext("the sign-up screen") as SignupActivity
    }

    /**
     * Every field except the first name and the e-mail is fixed, so passing an empty first name
     * exercises the required-field check.
     */
    private fun SignupActivity.submit(first: String, email: String) {
        binding.firstNameInput.editText!!.setText(first)
        binding.lastNameInput.editText!!.setText("Lee")
        binding.emailInput.editText!!.setText(email)
        binding.passwordInput.editText!!.setText("long enough")
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        binding.signupButton.performClick()
    }

    /** Drops what the program started so far (the Application and the screens share one queue). */
    private fun drainStarted() {
        // Each call removes one intent, and the loop ends when the queue is empty.
        while (shadowOf(app()).nextStartedActivity != null) { }
    }

    @Test
    fun aTakenEmailShowsTheAppsErrorAndStaysOnSignUp() {
        // The first submit of this address succeeds and starts the e-mail check, so the account
        // exists when the same address is submitted again below.
        signupFromStart().submit("Ann", "taken@example.org")
        waitFor("the e-mail check") { shadowOf(app()).peekNextStartedActivity() != null }
        // The e-mail check opens in a cleared task: the screens behind it end.
        opened.forEach { it.destroy() }
        // Empties the queue so the retry screen starts from a clean state.
        drainStarted()
        val again = Robolectric.buildActivity(SignupActivity::class.java, userTypeIntent(UserType.BVI)).setup().get()
        again.submit("Ann", "taken@example.org")
        waitFor("the error") { dialogText() != null }
        // The duplicate address must produce this exact message.
        assertEquals("A user with that email address already exists.", dialogText())
        // Waits longer than the 300 ms used elsewhere, then idles, so a late screen start would be
        // visible to the last check.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(again).peekNextStartedActivity())
    }

    @Test
    fun verifyEmailResendSendsTheMailAgain() {
        signupFromStart().submit("Eve", "eve@example.org")
        val verify = openNext("the e-mail check") as VerifyEmailActivity
        // Drained so that only what the check screen starts afterwards remains.
        drainStarted()
        // The confirmation names the signed-up user, whom the screen asks the server for as it opens.
        TestBackend.settle()
        // Kept to compare by identity: the resend must record a new mail object, not return this
        // one.
        val first = TestBackend.server.lastMail("eve@example.org", "verify-email")!!
        verify.click(com.dradario.dradario.R.id.resendEmailButton)
        waitFor("the resent message") { dialogText() != null }
        assertEquals("We sent the e-mail again to eve@example.org.", dialogText())
        assertEquals(false, first === TestBackend.server.lastMail("eve@example.org", "verify-email"))
    }

    @Test
    fun verifyEmailWaitsForTheVerifiedAddressThenGoesOn() {
        signupFromStart().submit("Fay", "fay@example.org")
        val verify = openNext("the e-mail check") as VerifyEmailActivity
        TestBackend.settle()
        // Drains the queue. Anything other than the e-mail check itself would mean the screen
        // moved on before verification.
        val started = generateSequence { shadowOf(app()).nextStartedActivity }.map { it.component!!.className }.toList()
        assertEquals(emptyList<String>(), started.filter { it != VerifyEmailActivity::class.java.name })
        // Verifies the address on the server, passing the value the app holds from
        // provideSettingsAlt.
        TestBackend.verify("fay@example.org", (app() as com.dradario.app.BMEApplication).rootComponent.provideSettingsAlt().get())
        // Only pressing the check button makes the screen start the next flow and finish.
        verify.click(com.dradario.dradario.R.id.checkButton)
        waitFor("the start flow") { shadowOf(app()).peekNextStartedActivity() != null }
        assertTrue(verify.isFinishing)
    }

    private fun signInChoiceFromStart(): SelectAuthTypeActivity {
        Robolectric.buildActivity(com.dradario.ui.BootActivity::class.java).setup()
        // The sighted choice may show a confirmation dialog. Its positive button is pressed only
        // if one is showing.
        openNext("the user type").click(com.dradario.dradario.R.id.sightedButton)
        (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)
            ?.getButton(android.content.DialogInterface.BUTTON_POSITIVE)?.performClick()
        openNext("the terms").click(com.dradario.dradario.R.id.acceptButton)
        return openNext("the sign-in choice") as SelectAuthTypeActivity
    }

    @Test
    fun googleChoiceAsksGoogleSignIn() {
        val choice = signInChoiceFromStart()
        choice.click(com.dradario.dradario.R.id.googleButton)
        var asked: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Each call consumes one for-result intent. Intents aimed at the app's own screens are
        // skipped, and the first other one is taken as the Google sign-in request.
        waitFor("the Google sign-in") {
            asked = shadowOf(choice).nextStartedActivityForResult
            asked != null && asked!!.intent.component?.className?.startsWith("com.dradario.ui") != true
        }
        // The assertion message is the action itself, so a failure shows what was started.
        assertTrue(asked!!.intent.action!!, asked!!.intent.action!!.startsWith("com.google.android.gms.auth."))
        // Not signed in: the sign-in comes back cancelled and the app says so.
        drainStarted()
        // The cancelled result is delivered to the choice screen as the sign-in's answer. It must
        // produce an error dialog and no next screen.
        shadowOf(choice).receiveResult(asked!!.intent, android.app.Activity.RESULT_CANCELED, Intent())
        waitFor("the error") { dialogText() != null }
        assertEquals(null, shadowOf(choice).peekNextStartedActivity())
    }

    @Test
    fun facebookChoiceHandsTheAccountTokenToTheBackend() {
        val choice = signInChoiceFromStart()
        choice.click(com.dradario.dradario.R.id.facebookButton)
        // With no token set, the first click must show no dialog.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, dialogText())
        // signedInToken is static, so it is set only for the second click and cleared in finally
        // to keep later tests from inheriting it.
        app.auth.facebook.FacebookLoginManager.signedInToken = "fb-account-token"
        try {
            choice.click(com.dradario.dradario.R.id.facebookButton)
            waitFor("the refusal") { dialogText() != null }
            // The backend refuses the token, and its refusal reaches the dialog with this wording.
            assertEquals("The sign-in service did not accept this access token.", dialogText())
        } finally {
            app.auth.facebook.FacebookLoginManager.signedInToken = null
        }
    }

    @Test
    fun ssoChoiceOpensTheSsoScreenWhichAsksTheBackend() {
        val choice = signInChoiceFromStart()
        choice.click(com.dradario.dradario.R.id.ssoButton)
        val sso = openNext("the SSO screen") as com.dradario.ui.login.sso.SSOLoginActivity
        // The login action is sent straight to the view model with an empty callback instead of
        // typing into the form.
        sso.viewModel().handleAction(app.onboarding.SSOLoginViewModel.Action.Login("ann@nosso.org") { })
        // The button being enabled again marks the end of the request, and only then is the error
        // read.
        waitFor("the refusal") { (sso.viewModel().state.value as? app.onboarding.SSOLoginViewModel.UiState.LoginForm)?.buttonEnabled == true }
        assertEquals("No single sign-on is set up for this e-mail address.",
            (sso.viewModel().state.value as app.onboarding.SSOLoginViewModel.UiState.LoginForm).error)
    }

    @Test
    fun anSsoRedirectWithoutATokenShowsTheError() {
        val choice = signInChoiceFromStart()
        choice.click(com.dradario.dradario.R.id.ssoButton)
        val sso = openNext("the SSO screen") as com.dradario.ui.login.sso.SSOLoginActivity
        // AuthResult's constructor is not public, so reflection makes it accessible to build an OK
        // result whose redirect URI carries no token.
        val result = androidx.browser.auth.AuthTabIntent.AuthResult::class.java
            .getDeclaredConstructor(Int::class.javaPrimitiveType, android.net.Uri::class.java)
            .apply { isAccessible = true }
            .newInstance(androidx.browser.auth.AuthTabIntent.RESULT_OK, android.net.Uri.parse("dradario://sso"))
        // handleAuthResult is given the result as if the auth tab had returned it.
        sso.handleAuthResult(result)
        waitFor("the error") { (sso.viewModel().state.value as? app.onboarding.SSOLoginViewModel.UiState.LoginForm)?.error != null }
        assertEquals("Single sign-on failed. Please try again.",
            (sso.viewModel().state.value as app.onboarding.SSOLoginViewModel.UiState.LoginForm).error)
    }

    @Test
    fun anEmptyFieldShowsTheAppsError() {
        val screen = signupFromStart()
        // An empty first name, with every other field filled.
        screen.submit("", "dee@example.org")
        waitFor("the error") { dialogText() != null }
        assertEquals("This field is required.", dialogText())
        assertEquals(null, shadowOf(screen).peekNextStartedActivity())
    }

    /**
     * Declared last but initialized when the instance is built, before any test body runs, so the
     * forgot-password test can use it.
     */
    private val ForgotPasswordActivityClass = com.dradario.ui.login.ForgotPasswordActivity::class.java
}
