package app.account

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.account.ChangeEmailViewModel.ChangeEmailAction
import app.account.ChangeEmailViewModel.ChangeEmailState
import app.core.DefaultCurrentUser
import app.errors.TitledError
import app.events.EmptyResult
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

/** Change e-mail: the new address goes to the server with the password; a wrong password shows the error dialog. */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailTest {
  private val context: Context = ApplicationProvider.getApplicationContext()
  private val prefs = context.getSharedPreferences("email", 0)
  private val sent = mutableListOf<String>()
  private val user = User(7, "u7", "Ada", "Lovelace", "ada@example.org", "UTC", UserType.BVI, null, "en",
      emptyList(), true, false, false, null)

  private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiService2::class.java)) { _, m, args ->
    when (m.name) {
      "getUsers" -> g_2.j0(user)
      "updateLabel" -> {
        sent += "${args[0]} ${args[1]} ${args[2]}"
        if (args[2] == "secret") g_2.j0(EmptyResult) else g_2.U<EmptyResult>(TitledError("Wrong password."))
      }
      else -> throw AssertionError("not expected: ${m.name}")
    }
  } as ApiService2

  private fun viewModel(): ChangeEmailViewModel {
    SharedStringPreference(prefs, "token").set("token")
    return ChangeEmailViewModel(api, DefaultCurrentUser(
        SharedStringPreference(prefs, "token"), SharedBooleanPreference(prefs, "verify", false), api,
        SharedBooleanPreference(prefs, "shown", false), SharedIntPreference(prefs, "count", 0),
        SharedDatePreference(prefs, "last", 0L), SharedIntPreference(prefs, "prompts", 0),
        SharedBooleanPreference(prefs, "dismissed", false)))
  }

  @Test
  fun theNewAddressIsSentForTheSignedInUserAndConfirmed() {
    val vm = viewModel()
    assertEquals(ChangeEmailState.ChangeEmailContent("ada@example.org"), vm.stateFlow.value)

    vm.dispatch(ChangeEmailAction.ChangeEmailSubmit("ada@new.example", "secret"))

    assertEquals(listOf("7 ada@new.example secret"), sent)
    assertEquals(ChangeEmailState.ChangeEmailContent("ada@example.org", showConfirmDialog = true), vm.stateFlow.value)
  }

  @Test
  fun aWrongPasswordShowsTheErrorDialogUntilDismissed() {
    val vm = viewModel()

    vm.dispatch(ChangeEmailAction.ChangeEmailSubmit("ada@new.example", "guess"))
    assertEquals(ChangeEmailState.ChangeEmailContent("ada@example.org", showErrorDialog = true), vm.stateFlow.value)

    vm.dispatch(ChangeEmailAction.DismissDialogAction)
    assertEquals(ChangeEmailState.ChangeEmailContent("ada@example.org"), vm.stateFlow.value)
  }
}
