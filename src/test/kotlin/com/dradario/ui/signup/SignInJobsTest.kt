package com.dradario.ui.signup

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.dradario.model.UserType
import com.dradario.ui.common.TermsPrivacyActivity
import com.dradario.ui.login.LoginActivity
import com.dradario.ui.welcome.SelectAuthTypeActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun userTypeIntent(type: UserType) = Intent().putExtra(UserType::class.java.simpleName, type.type())

    private fun dialogText(): String? =
        (ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message))?.text?.toString()

    @Test
    fun acceptingTheTermsGoesOnToTheSignInChoice() {
        val terms = Robolectric.buildActivity(TermsPrivacyActivity::class.java,
            userTypeIntent(UserType.BVI).putExtra("terms_activity_extra_variant_key", "onboarding")).setup().get()
        terms.findViewById<android.view.View>(com.dradario.dradario.R.id.acceptButton)!!.performClick()
        waitFor("the sign-in choice") { shadowOf(terms).peekNextStartedActivity() != null }
        val next = shadowOf(terms).nextStartedActivity
        assertEquals(SelectAuthTypeActivity::class.java.name, next.component!!.className)
        assertEquals("bvi", next.getStringExtra(UserType::class.java.simpleName))
    }

    @Test
    fun aNewAccountGoesOnToTheEmailCheck() {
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
        assertEquals("verify-email", TestBackend.server.lastMail("ann@example.org", "verify-email")?.kind)
    }

    private fun signUpAccount(email: String) {
        val root = androidx.test.core.app.ApplicationProvider.getApplicationContext<com.dradario.app.BMEApplication>().rootComponent
        root.provideStorageClient().createUser("Bo", "Ek", email, "the password", UserType.SIGHTED, org.joda.time.DateTime.now())
            .timeout(5, java.util.concurrent.TimeUnit.SECONDS).blockingFirst()
    }

    @Test
    fun aWrongPasswordShowsTheAppsError() {
        signUpAccount("bo@example.org")
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = app.databinding.ActivityLoginBinding.bind(screen.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
        b.emailTextInput.editText!!.setText("bo@example.org")
        b.passwordTextInput.editText!!.setText("not the password")
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        b.loginButton.performClick()
        waitFor("the error") { dialogText() != null }
        assertEquals(null, shadowOf(screen).peekNextStartedActivity())
    }

    @Test
    fun forgotPasswordSendsTheResetMailAndReturnsTheAddress() {
        signUpAccount("cy@example.org")
        val screen = Robolectric.buildActivity(ForgotPasswordActivityClass,
            Intent().putExtra(com.dradario.ui.login.ForgotPasswordActivity.EXTRA_EMAIL, "cy@example.org")).setup().get()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        app.databinding.ActivityForgotPasswordBinding.bind(screen.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)).resetPasswordButton.performClick()
        waitFor("the done message") { ShadowDialog.getLatestDialog() != null }
        assertEquals("reset-password", TestBackend.server.lastMail("cy@example.org", "reset-password")?.kind)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(android.R.id.button1)!!.performClick()
        waitFor("the screen to close") { screen.isFinishing }
        assertEquals("cy@example.org", shadowOf(screen).resultIntent.getStringExtra(com.dradario.ui.login.ForgotPasswordActivity.EXTRA_EMAIL))
    }

    private val ForgotPasswordActivityClass = com.dradario.ui.login.ForgotPasswordActivity::class.java
}
