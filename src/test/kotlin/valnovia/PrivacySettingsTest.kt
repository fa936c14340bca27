package valnovia

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.core.DefaultCurrentUser
import com.dradario.model.User
import com.dradario.model.UserType
import com.dradario.networking.ApiService2
import java.lang.reflect.Proxy
import jm.g_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.SharedBooleanPreference
import preferences.SharedDatePreference
import preferences.SharedIntPreference
import preferences.SharedStringPreference
import valnovia.VideoSharingViewModel.UiState
import valnovia.VideoSharingViewModel.VideoSharingAction

/** Privacy settings: the video-sharing opt-out sent to the server. */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingsTest {
  private val app: Application = ApplicationProvider.getApplicationContext()
  private val prefs = app.getSharedPreferences("privacy", 0)
  private val sent = mutableListOf<String>()
  private var sharing = true

  private fun user() = User(7, "u7", "Ada", "Lovelace", "ada@example.org", "UTC", UserType.BVI, null, "en",
      emptyList(), true, false, sharing, null)

  private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiService2::class.java)) { _, m, args ->
    when (m.name) {
      "getUsers" -> g_2.j0(user())
      "updateAvailable" -> { sent += "${args[0]} ${args[1]}"; sharing = false; g_2.j0(user()) }
      else -> throw AssertionError("not expected: ${m.name}")
    }
  } as ApiService2

  @Test
  fun optingOutOfVideoSharingIsSentForTheUserAndTurnsSharingOff() {
    SharedStringPreference(prefs, "token").set("token")
    val currentUser = DefaultCurrentUser(
        SharedStringPreference(prefs, "token"), SharedBooleanPreference(prefs, "verify", false), api,
        SharedBooleanPreference(prefs, "shown", false), SharedIntPreference(prefs, "count", 0),
        SharedDatePreference(prefs, "last", 0L), SharedIntPreference(prefs, "prompts", 0),
        SharedBooleanPreference(prefs, "dismissed", false))
    val vm = VideoSharingViewModel(app, api, currentUser)
    assertEquals(UiState.Ready(videoShareEnabled = true), vm.stateFlow.value)

    vm.handleAction(VideoSharingAction.OpenOptoutDialog)
    assertEquals(UiState.Ready(videoShareEnabled = true, showOptoutDialog = true), vm.stateFlow.value)
    vm.handleAction(VideoSharingAction.UpdateOptout)

    assertEquals(listOf("7 true"), sent)
    assertEquals(UiState.Ready(videoShareEnabled = false), vm.stateFlow.value)
  }
}
