/*
 * Checks the personal-details view model against the shared test backend: it loads the signed-in
 * user's names, sends edited names and exposes update and error flags that the dismiss actions
 * clear. The helper waits for the first loaded state and then settles once more, because an update
 * waits for the model's second read of the user. The success test confirms the names on the server
 * with a fresh login and again by building a second view model. The failure test stops the server
 * during the test.
 */
package app.account

import androidx.test.core.app.ApplicationProvider
import app.account.PersonalDetailsViewModel.PersonalDetailsAction
import app.account.PersonalDetailsViewModel.UiState
import com.dradario.app.BMEApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.TestBackend

/** Personal details: the user's names edited and sent to the server, and shown on reopening; an update that fails shows the error dialog. */
@RunWith(RobolectricTestRunner::class)
class PersonalDetailsTest {
  companion object {
    @BeforeClass @JvmStatic fun start() { TestBackend.start() }
    @AfterClass @JvmStatic fun stop() = TestBackend.stop()
  }

  /**
   * Returns only once the state holds the backend's default names for the signed-in email.
   */
  private fun viewModel(email: String): PersonalDetailsViewModel {
    TestBackend.signInBlindUser(email)
    val root = ApplicationProvider.getApplicationContext<BMEApplication>().rootComponent
    val vm = PersonalDetailsViewModel(root.provideStorageClient(), root.provideUserRepository())
    TestBackend.until { vm.uiState.value == UiState.PersonalDetails("Ada", "User", email) }
    TestBackend.settle() // the model's own second read of the user, which an update waits for
    return vm
  }

  @Test
  fun newNamesAreSavedOnTheServerAndTheUpdateIsConfirmedAndShownOnReopening() {
    val vm = viewModel("details@example.org")

    vm.handleAction(PersonalDetailsAction.UpdateAccountInfo("Grace", "Hopper"))

    TestBackend.until { vm.uiState.value == UiState.PersonalDetails("Grace", "Hopper", "details@example.org", dataUpdated = true) }
    // The user record is fetched with a new login token, so the check reads the server rather than
    // the view model's state.
    val self = TestBackend.get("users/self", TestBackend.login("details@example.org")["token"].asString).asJsonObject
    assertEquals("Grace Hopper", "${self["first_name"].asString} ${self["last_name"].asString}")
    vm.handleAction(PersonalDetailsAction.DismissUpdatedDialog)
    // The cast fails the test if dismissing leaves any state other than PersonalDetails.
    assertEquals(false, (vm.uiState.value as UiState.PersonalDetails).dataUpdated)

    val root = ApplicationProvider.getApplicationContext<BMEApplication>().rootComponent
    // A second view model over the same repository must load the updated names with no flag set.
    val reopened = PersonalDetailsViewModel(root.provideStorageClient(), root.provideUserRepository())
    TestBackend.until { reopened.uiState.value == UiState.PersonalDetails("Grace", "Hopper", "details@example.org") }
  }

  @Test
  fun aFailedUpdateShowsTheErrorUntilDismissed() {
    val vm = viewModel("offline@example.org")
    // With the server stopped, the update request has nowhere to go and must end in the error
    // flag.
    TestBackend.server.stop()

    vm.handleAction(PersonalDetailsAction.UpdateAccountInfo("Grace", "Hopper"))
    // The as? cast lets other states keep the wait going instead of failing the cast.
    TestBackend.until { (vm.uiState.value as? UiState.PersonalDetails)?.errorOccurred == true }

    vm.handleAction(PersonalDetailsAction.DismissErrorDialog)
    assertEquals(false, (vm.uiState.value as UiState.PersonalDetails).errorOccurred)
    TestBackend.start() // a new server for the next test's app
  }
}
