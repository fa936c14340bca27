package app.account

import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.account.ChangePasswordViewModel.ChangePasswordAction
import app.account.ChangePasswordViewModel.ChangePasswordUiState
import com.dradario.app.BMEApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.TestBackend

/** Change password: the server's new access token is kept; a wrong current password shows the server's error. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
  companion object {
    @BeforeClass @JvmStatic fun start() { TestBackend.start() }
    @AfterClass @JvmStatic fun stop() = TestBackend.stop()
  }

  private val app = ApplicationProvider.getApplicationContext<BMEApplication>()
  private fun storedToken() = PreferenceManager.getDefaultSharedPreferences(app).getString("access_token", null)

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

    TestBackend.until { vm.uiState.value == ChangePasswordUiState.ChangePasswordContent(showChangeSuccessDialog = true) }
    assertNotEquals(before, storedToken())
    TestBackend.login("pass@example.org", "new-secret-pass")["token"].asString
  }

  @Test
  fun aWrongCurrentPasswordShowsTheErrorUntilDismissed() {
    val vm = viewModel("wrong@example.org")
    val before = storedToken()

    vm.handleAction(ChangePasswordAction.SubmitClicked("guess-pass", "new-secret-pass"))

    TestBackend.until { vm.uiState.value == ChangePasswordUiState.ChangePasswordErrorOccurred("Wrong password.", "") }
    assertEquals(before, storedToken())
    vm.handleAction(ChangePasswordAction.DismissDialog)
    assertEquals(ChangePasswordUiState.ChangePasswordContent(), vm.uiState.value)
  }
}
