package app.account

import androidx.test.core.app.ApplicationProvider
import app.account.ChangeEmailViewModel.ChangeEmailAction
import app.account.ChangeEmailViewModel.ChangeEmailState
import com.dradario.app.BMEApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.TestBackend

/** Change e-mail: the new address goes to the server with the password; a wrong password shows the error dialog. */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailTest {
  companion object {
    @BeforeClass @JvmStatic fun start() { TestBackend.start() }
    @AfterClass @JvmStatic fun stop() = TestBackend.stop()
  }

  private fun viewModel(email: String): ChangeEmailViewModel {
    TestBackend.signInBlindUser(email)
    val root = ApplicationProvider.getApplicationContext<BMEApplication>().rootComponent
    val vm = ChangeEmailViewModel(root.provideStorageClient(), root.provideUserRepository())
    TestBackend.until { vm.stateFlow.value == ChangeEmailState.ChangeEmailContent(email) }
    return vm
  }

  @Test
  fun theNewAddressIsSentForTheSignedInUserAndConfirmed() {
    val vm = viewModel("ada@example.org")

    vm.dispatch(ChangeEmailAction.ChangeEmailSubmit("ada@new.example", "secret-pass"))

    TestBackend.until { vm.stateFlow.value == ChangeEmailState.ChangeEmailContent("ada@example.org", showConfirmDialog = true) }
    assertNotNull(TestBackend.server.lastMail("ada@new.example", "change-email"))
  }

  @Test
  fun aWrongPasswordShowsTheErrorDialogUntilDismissed() {
    val vm = viewModel("guess@example.org")

    vm.dispatch(ChangeEmailAction.ChangeEmailSubmit("guess@new.example", "guess"))
    TestBackend.until { vm.stateFlow.value == ChangeEmailState.ChangeEmailContent("guess@example.org", showErrorDialog = true) }

    vm.dispatch(ChangeEmailAction.DismissDialogAction)
    assertEquals(ChangeEmailState.ChangeEmailContent("guess@example.org"), vm.stateFlow.value)
  }
}
