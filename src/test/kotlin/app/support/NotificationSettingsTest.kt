/*
 * Builds the notifications view model from the application's root component for a signed-in blind
 * user and lets it load. It then stops the server so saving the marketing choice fails. It checks
 * that the error state appears and that dismissing it restores the content as it was before the
 * save.
 */
package app.support

import androidx.test.core.app.ApplicationProvider
import app.support.NotificationsViewModel.Action
import app.support.NotificationsViewModel.UiState
import com.dradario.app.BMEApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.TestBackend

/** The notification settings' marketing choice failing to reach the server: the error shows, and dismissing it keeps the old choice. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
  companion object {
    @BeforeClass @JvmStatic fun start() { TestBackend.start() }
    @AfterClass @JvmStatic fun stop() = TestBackend.stop()
  }

  @Test
  fun aFailedSaveShowsTheErrorAndDismissingItKeepsTheOldChoice() {
    TestBackend.signInBlindUser("refused@example.org")
    val root = ApplicationProvider.getApplicationContext<BMEApplication>().rootComponent
    val vm = NotificationsViewModel(root.provideStorageClient(), root.provideUserRepository())
    TestBackend.until { vm.uiState.value is UiState.Content }
    // The server is stopped only after the content has loaded, so the first load succeeds and only
    // the save fails.
    TestBackend.server.stop()

    vm.marketingPreferences.set(true)
    TestBackend.until { vm.uiState.value == UiState.Error }

    vm.onAction(Action.DismissError)
    // The attempted true is not kept: after dismissal, marketingEnabled is still false, the value
    // loaded before the failure.
    assertEquals(UiState.Content(marketingEnabled = false), vm.uiState.value)
  }
}
