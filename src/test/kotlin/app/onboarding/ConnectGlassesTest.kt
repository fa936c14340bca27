/*
 * Runs ConnectViewModel against a real DefaultCurrentUser backed by shared preferences and an
 * ApiService2 proxy that answers only getUsers and getDevice. The wearables SDK's registerApp is
 * called for real, and its outcome is fed back into the view model's registration inputs. The
 * failure the view model then emits is turned into the result intent sent back. Analytics events
 * are reduced to their Name property so that the whole sequence can be compared as one list.
 */
package app.onboarding

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.core.DefaultCurrentUser
import com.dradario.model.User
import com.dradario.networking.ApiService2
import com.google.gson.Gson
import com.meta.common.monad.railway.Result
import com.meta.wearable.mwsdk.core.MetaIntentResult
import com.meta.wearable.mwsdk.core.MetaWearables
import java.lang.reflect.Proxy
import jm.g_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.SharedBooleanPreference
import preferences.SharedDatePreference
import preferences.SharedIntPreference
import preferences.SharedStringPreference
import rx.adapters.AnalyticsClient
import rx.adapters.AnalyticsEvent

/** Connecting the glasses: the screen's view model, the registration with the companion app and the answer sent back. */
@RunWith(RobolectricTestRunner::class)
class ConnectGlassesTest {
  private val context: Context = ApplicationProvider.getApplicationContext()
  private val prefs = context.getSharedPreferences("connect", 0)
  private val tracked = mutableListOf<String>()
  private val analytics = object : AnalyticsClient {
    // The !! means every event tracked in this test must carry properties, or track throws.
    override fun track(event: AnalyticsEvent) { tracked += event.properties!!.getString("Name") }
  }
  private val deviceRequests = mutableListOf<Int>()
  /**
   * getUsers answers a user with id 7 parsed by Gson; getDevice records its first argument so the
   * test can count device lookups and see which id was asked for.
   */
  private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiService2::class.java)) { _, m, args ->
    when (m.name) {
      "getUsers" -> g_2.j0(Gson().fromJson("""{"id":7}""", User::class.java))
      "getDevice" -> g_2.j0(Unit).also { deviceRequests += args[0] as Int }
      else -> throw AssertionError("no request expected: ${m.name}")
    }
  } as ApiService2
  private val token = SharedStringPreference(prefs, "token")
  /**
   * Every preference lives in the same "connect" file; the token is the one the test sets, the
   * others keep the defaults given here.
   */
  private val user = DefaultCurrentUser(
      token, SharedBooleanPreference(prefs, "verify", false), api,
      SharedBooleanPreference(prefs, "shown", false), SharedIntPreference(prefs, "count", 0),
      SharedDatePreference(prefs, "last", 0L), SharedIntPreference(prefs, "prompts", 0),
      SharedBooleanPreference(prefs, "dismissed", false), SharedBooleanPreference(prefs, "done", true))

  @Test
  fun refusedRegistrationReturnsTheErrorAndSuccessAsksForTheUsersDeviceOnce() {
    // The token is stored before the view model is built, so it is already present when
    // ConnectViewModel starts.
    token.set("signed-in")
    val vm = ConnectViewModel(analytics, user, api)
    val failed = vm.events.registrationFailed.test()
    vm.inputs.connectClicked.onNext(Unit)

    // The companion app is not installed, so binding to it fails.
    val wearables = MetaWearables.getInstance(context)
    wearables.registerApp { result ->
      result.onSuccess { vm.inputs.registrationSucceeded.onNext(result) }
          .onFailure { vm.inputs.registrationFailed.onNext(result) }
    }
    // The failure arrives asynchronously, so the loop idles the main looper and sleeps 50 ms up to
    // 50 times, about 2.5 seconds, and stops idling once a failure has been emitted.
    repeat(50) { if (failed.values().isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
    // The failed result the view model passed on is converted into the intent returned to the
    // companion app, and its query parameters are checked.
    val back = wearables.createMetaIntent(MetaIntentResult.fromRegistrationResult("App", failed.values().single()))
    assertEquals("2", back.data!!.getQueryParameter("2p_authorization_result"))
    assertEquals("3", back.data!!.getQueryParameter("corekit_result_code"))
    // A failed registration must not lead to any device lookup.
    assertEquals(emptyList<Int>(), deviceRequests)

    // Two successes lead to a single getDevice call with the user's id 7, while both are still
    // tracked as registration_success.
    vm.inputs.registrationSucceeded.onNext(Result.success(Unit))
    vm.inputs.registrationSucceeded.onNext(Result.success(Unit))
    assertEquals(listOf(7), deviceRequests)
    assertEquals(
        listOf("connect", "click_connect", "registration_failed", "registration_success", "registration_success"),
        tracked)
  }
}
