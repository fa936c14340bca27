package app.account

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.account.ChangePasswordViewModel.ChangePasswordAction
import app.account.ChangePasswordViewModel.ChangePasswordUiState
import app.core.DefaultCurrentUser
import app.errors.TitledError
import com.dradario.model.AccessTokenEnvelope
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

/** Change password: the server's new access token is kept; a wrong current password shows the server's error. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
  private val context: Context = ApplicationProvider.getApplicationContext()
  private val prefs = context.getSharedPreferences("password", 0)
  private val sent = mutableListOf<Pair<String, String>>()

  /** The server side of the change: it knows only "old-secret" as the current password. */
  private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiService2::class.java)) { _, m, args ->
    when (m.name) {
      "authenticate" -> {
        sent += (args[0] as String) to (args[1] as String)
        if (args[0] == "old-secret") g_2.j0(AccessTokenEnvelope().apply { token = "token-2" })
        else g_2.U<AccessTokenEnvelope>(TitledError("Wrong password."))
      }
      else -> throw AssertionError("not expected: ${m.name}")
    }
  } as ApiService2

  private fun viewModel(): ChangePasswordViewModel {
    SharedStringPreference(prefs, "token").set("token-1")
    val currentUser = DefaultCurrentUser(
        SharedStringPreference(prefs, "token"), SharedBooleanPreference(prefs, "verify", false), api,
        SharedBooleanPreference(prefs, "shown", false), SharedIntPreference(prefs, "count", 0),
        SharedDatePreference(prefs, "last", 0L), SharedIntPreference(prefs, "prompts", 0),
        SharedBooleanPreference(prefs, "dismissed", false))
    return ChangePasswordViewModel(api, currentUser, context.resources)
  }

  @Test
  fun aChangedPasswordKeepsTheNewTokenAndConfirms() {
    val vm = viewModel()

    vm.handleAction(ChangePasswordAction.SubmitClicked("old-secret", "new-secret"))

    assertEquals(listOf("old-secret" to "new-secret"), sent)
    assertEquals("token-2", SharedStringPreference(prefs, "token").get())
    assertEquals(ChangePasswordUiState.ChangePasswordContent(showChangeSuccessDialog = true), vm.uiState.value)
  }

  @Test
  fun aWrongCurrentPasswordShowsTheErrorUntilDismissed() {
    val vm = viewModel()

    vm.handleAction(ChangePasswordAction.SubmitClicked("guess", "new-secret"))

    assertEquals(ChangePasswordUiState.ChangePasswordErrorOccurred("Wrong password.", ""), vm.uiState.value)
    assertEquals("token-1", SharedStringPreference(prefs, "token").get())
    vm.handleAction(ChangePasswordAction.DismissDialog)
    assertEquals(ChangePasswordUiState.ChangePasswordContent(), vm.uiState.value)
  }
}
