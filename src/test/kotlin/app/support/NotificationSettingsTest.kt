package app.support

import android.content.Context
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.settings.content.NotificationsScreen
import app.core.DefaultCurrentUser
import app.support.NotificationsViewModel.Action
import app.support.NotificationsViewModel.UiState
import com.dradario.model.User
import com.dradario.model.UserType
import com.dradario.networking.ApiService2
import java.lang.reflect.Proxy
import jm.g_2
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.SharedBooleanPreference
import preferences.SharedDatePreference
import preferences.SharedIntPreference
import preferences.SharedStringPreference

/** The notification settings screen's marketing e-mail choice: read from the signed-in user, saved to the server. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
  @get:Rule val compose = createComposeRule()
  private val context: Context = ApplicationProvider.getApplicationContext()
  private val prefs = context.getSharedPreferences("notifications", 0)
  private var marketing = false
  private var refuse = false
  private val sent = mutableListOf<Pair<Int, Boolean>>()

  private fun user() = User(7, "u7", "Ada", "Lovelace", "ada@example.org", "UTC", UserType.BVI, null, "en",
      emptyList(), true, marketing, false, null)

  /** The server side of the two calls the screen makes: the signed-in user and the marketing consent. */
  private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiService2::class.java)) { _, m, args ->
    when (m.name) {
      "getUsers" -> g_2.j0(user())
      "updateVisibility" -> {
        sent += (args[0] as Int) to (args[1] as Boolean)
        if (refuse) g_2.U<User>(RuntimeException("refused")) else { marketing = args[1] as Boolean; g_2.j0(user()) }
      }
      else -> throw AssertionError("not expected: ${m.name}")
    }
  } as ApiService2

  private fun viewModel(): NotificationsViewModel {
    SharedStringPreference(prefs, "token").set("token")
    val currentUser = DefaultCurrentUser(
        SharedStringPreference(prefs, "token"), SharedBooleanPreference(prefs, "verify", false), api,
        SharedBooleanPreference(prefs, "shown", false), SharedIntPreference(prefs, "count", 0),
        SharedDatePreference(prefs, "last", 0L), SharedIntPreference(prefs, "prompts", 0),
        SharedBooleanPreference(prefs, "dismissed", false))
    return NotificationsViewModel(api, currentUser)
  }

  @Test
  fun switchingMarketingOnInTheScreenSavesTheChoice() {
    val vm = viewModel()
    compose.setContent { NotificationsScreen(UserType.BVI, vm) }

    compose.onNode(isToggleable()).performClick()

    assertEquals(listOf(7 to true), sent)
    assertEquals(UiState.Content(marketingEnabled = true), vm.uiState.value)
    compose.onNode(isToggleable()).assertIsOn()
  }

  @Test
  fun aRefusedSaveShowsTheErrorAndDismissingItKeepsTheOldChoice() {
    val vm = viewModel()
    refuse = true

    vm.marketingPreferences.set(true)
    assertEquals(UiState.Error, vm.uiState.value)

    vm.onAction(Action.DismissError)
    assertEquals(UiState.Content(marketingEnabled = false), vm.uiState.value)
  }
}
