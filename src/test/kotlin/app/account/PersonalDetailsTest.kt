package app.account

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.account.PersonalDetailsViewModel.PersonalDetailsAction
import app.account.PersonalDetailsViewModel.UiState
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

/** Personal details: the user's names edited and sent to the server; a refused update shows the error dialog. */
@RunWith(RobolectricTestRunner::class)
class PersonalDetailsTest {
  private val context: Context = ApplicationProvider.getApplicationContext()
  private val prefs = context.getSharedPreferences("details", 0)
  private var refuse = false
  private val sent = mutableListOf<User>()
  private val user = User(7, "u7", "Ada", "Lovelace", "ada@example.org", "UTC", UserType.BVI, null, "en",
      emptyList(), true, false, false, null)

  private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiService2::class.java)) { _, m, args ->
    when (m.name) {
      "getUsers" -> g_2.j0(user)
      "updateUser" -> { sent += args[0] as User; if (refuse) g_2.U<User>(RuntimeException("refused")) else g_2.j0(args[0]) }
      else -> throw AssertionError("not expected: ${m.name}")
    }
  } as ApiService2

  private fun viewModel(): PersonalDetailsViewModel {
    SharedStringPreference(prefs, "token").set("token")
    return PersonalDetailsViewModel(api, DefaultCurrentUser(
        SharedStringPreference(prefs, "token"), SharedBooleanPreference(prefs, "verify", false), api,
        SharedBooleanPreference(prefs, "shown", false), SharedIntPreference(prefs, "count", 0),
        SharedDatePreference(prefs, "last", 0L), SharedIntPreference(prefs, "prompts", 0),
        SharedBooleanPreference(prefs, "dismissed", false)))
  }

  @Test
  fun newNamesAreSentWithTheRestOfTheUserAndTheUpdateIsConfirmed() {
    val vm = viewModel()
    assertEquals(UiState.PersonalDetails("Ada", "Lovelace", "ada@example.org"), vm.uiState.value)

    vm.handleAction(PersonalDetailsAction.UpdateAccountInfo("Grace", "Hopper"))

    assertEquals(listOf("Grace Hopper ada@example.org 7"), sent.map { "${it.firstName} ${it.lastName} ${it.email} ${it.id}" })
    assertEquals(UiState.PersonalDetails("Grace", "Hopper", "ada@example.org", dataUpdated = true), vm.uiState.value)
    vm.handleAction(PersonalDetailsAction.DismissUpdatedDialog)
    assertEquals(false, (vm.uiState.value as UiState.PersonalDetails).dataUpdated)
  }

  @Test
  fun aRefusedUpdateShowsTheErrorUntilDismissed() {
    val vm = viewModel()
    refuse = true

    vm.handleAction(PersonalDetailsAction.UpdateAccountInfo("Grace", "Hopper"))
    assertEquals(true, (vm.uiState.value as UiState.PersonalDetails).errorOccurred)

    vm.handleAction(PersonalDetailsAction.DismissErrorDialog)
    assertEquals(false, (vm.uiState.value as UiState.PersonalDetails).errorOccurred)
  }
}
