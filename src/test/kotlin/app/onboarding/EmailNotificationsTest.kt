package app.onboarding

import android.content.Context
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

/** The e-mail notifications choice: the stored choice is shown, and a new one is saved to the server. */
@RunWith(RobolectricTestRunner::class)
class EmailNotificationsTest {
  private val context: Context = ApplicationProvider.getApplicationContext()
  private val prefs = context.getSharedPreferences("emails", 0)
  private var marketing = false
  private val sent = mutableListOf<String>()

  private fun user() = User(7, "u7", "Ada", "Lovelace", "ada@example.org", "UTC", UserType.SIGHTED, null, "en",
      emptyList(), true, marketing, false, null)

  private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiService2::class.java)) { _, m, args ->
    when (m.name) {
      "getUsers" -> g_2.j0(user())
      "updateVisibility" -> { sent += "${args[0]} ${args[1]}"; marketing = args[1] as Boolean; g_2.j0(user()) }
      else -> throw AssertionError("not expected: ${m.name}")
    }
  } as ApiService2

  @Test
  fun aNewChoiceIsSavedAndShownAsTheStoredOne() {
    SharedStringPreference(prefs, "token").set("token")
    val currentUser = DefaultCurrentUser(
        SharedStringPreference(prefs, "token"), SharedBooleanPreference(prefs, "verify", false), api,
        SharedBooleanPreference(prefs, "shown", false), SharedIntPreference(prefs, "count", 0),
        SharedDatePreference(prefs, "last", 0L), SharedIntPreference(prefs, "prompts", 0),
        SharedBooleanPreference(prefs, "dismissed", false))
    val preferences = MarketingPreferences(api, currentUser)
    val shown = preferences.outputs.marketingEnabled().test()
    shown.assertValues(false)

    preferences.inputs.marketingEnabled().onNext(true)

    assertEquals(listOf("7 true"), sent)
    assertEquals(true, shown.values().last())
  }
}
