/*
 * Drives the change-password flow against a test backend that the class starts once, both through
 * ChangePasswordViewModel directly and through ChangePasswordActivity. Each test signs a user in
 * and lets the startup login refresh settle. It then submits a current and a new password and
 * checks the resulting UI state or dialog. It also checks the access token stored in default
 * shared preferences and, finally, that the backend accepts a login with the new password. The
 * token read before submitting is the baseline: a successful change must replace it, and a refused
 * one must leave it equal.
 */
package app.account

import android.content.DialogInterface
import android.content.Intent
import android.preference.PreferenceManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.account.ChangePasswordViewModel.ChangePasswordAction
import app.account.ChangePasswordViewModel.ChangePasswordUiState
import com.dradario.app.BMEApplication
import com.dradario.dradario.R
import com.dradario.ui.common.ChangePasswordActivity
import com.dradario.ui.common.TextInput
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.TestBackend

/** Change password: the server's new access token is kept; a wrong current password shows the server's error. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
  companion object {
    @BeforeClass @JvmStatic fun start() { TestBackend.start() }
    @AfterClass @JvmStatic fun stop() = TestBackend.stop()
  }

  private val app = ApplicationProvider.getApplicationContext<BMEApplication>()
  /**
   * Reads the stored access token, or null when none is stored; each test compares it before and
   * after a submit.
   */
  private fun storedToken() = PreferenceManager.getDefaultSharedPreferences(app).getString("access_token", null)

  /**
   * Settling before the view model is built means the startup refresh's token is already stored
   * when a test reads its baseline, so a later difference can only come from the submit.
   */
  private fun viewModel(email: String): ChangePasswordViewModel {
    TestBackend.signInBlindUser(email)
    // The Application refreshes a login that it finds stored as it starts; that refresh lands first.
    TestBackend.settle()
    return ChangePasswordViewModel(app.rootComponent.provideStorageClient(), app.rootComponent.provideUserRepository(), app.resources)
  }

  @Test
  fun aChangedPasswordKeepsTheNewTokenAndConfirms() {
    val vm = viewModel("pass@example.org")
    val before = storedToken()

    vm.handleAction(ChangePasswordAction.SubmitClicked("secret-pass", "new-secret-pass"))

    // Success is the content state with only the success-dialog flag set; a state that differs in
    // any other field keeps the test waiting.
    TestBackend.until { vm.uiState.value == ChangePasswordUiState.ChangePasswordContent(showChangeSuccessDialog = true) }
    assertNotEquals(before, storedToken())
    // Reading the token from a login with the new password fails the test if the response carries
    // no token.
    TestBackend.login("pass@example.org", "new-secret-pass")["token"].asString
  }

  @Test
  fun aWrongCurrentPasswordShowsTheErrorUntilDismissed() {
    val vm = viewModel("wrong@example.org")
    val before = storedToken()

    vm.handleAction(ChangePasswordAction.SubmitClicked("guess-pass", "new-secret-pass"))

    // The error state carries the server's message and an empty second string, and the stored
    // token must still match the baseline.
    TestBackend.until { vm.uiState.value == ChangePasswordUiState.ChangePasswordErrorOccurred("Wrong password.", "") }
    assertEquals(before, storedToken())
    vm.handleAction(ChangePasswordAction.DismissDialog)
    // Dismissing must return to the default content state, with no dialog flag set.
    assertEquals(ChangePasswordUiState.ChangePasswordContent(), vm.uiState.value)
  }

  @Test
  fun theVolunteersChangePasswordScreenRefusesAWrongCurrentPasswordAndChangesItWithTheRightOne() {
    TestBackend.signInVolunteer("volunteer@example.org")
    TestBackend.settle()
    // The Intent that the volunteer's home builds.
    val intent = Intent(app, ChangePasswordActivity::class.java).putExtra("extra_show_info_text", true)
    val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().get()
    // Both fields are filled and the backend settled before the click, so the submit starts from
    // the typed text with no pending work left over.
    fun submit(current: String) {
      screen.findViewById<TextInput>(R.id.existingPasswordTextInput)!!.editText!!.setText(current)
      screen.findViewById<TextInput>(R.id.newPasswordTextInput)!!.editText!!.setText("new-secret-pass")
      TestBackend.settle()
      screen.findViewById<android.view.View>(R.id.submitButton)!!.performClick()
    }

    submit("guess-pass")
    TestBackend.until { ShadowDialog.getLatestDialog() != null }
    val error = ShadowDialog.getLatestDialog() as AlertDialog
    // Title and message are joined because the server's text may stand in either; a view that is
    // not found adds the word null instead of failing.
    val shown = "${error.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text} ${error.findViewById<TextView>(android.R.id.message)?.text}"
    assertTrue(shown, shown.contains("Wrong password."))
    // The positive button closes the error, so the second submit starts again from the form.
    error.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    submit("secret-pass")
    // The screen finishing marks success here; the login after it confirms that the backend holds
    // the new password.
    TestBackend.until { screen.isFinishing }
    TestBackend.login("volunteer@example.org", "new-secret-pass")["token"].asString
  }
}
