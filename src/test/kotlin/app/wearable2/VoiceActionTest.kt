package app.wearable2

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.config.AppConfig
import app.config.AppConfigRepository
import app.core.DefaultCurrentUser
import app.option.EmptyResultOperator
import app.option.Option
import app.option.valueOrNull
import com.dradario.model.AccessTokenEnvelope
import com.dradario.networking.ApiService2
import com.facebook.wearable.airshield.security.PrivateKey
import com.facebook.wearable.manifest.Manifest
import com.google.gson.Gson
import com.meta.smartglasses.partnerecosystem.AIActionResponse
import com.meta.wearable.acdc.sdk.store.ACDCStore
import com.meta.wearable.mwsdk.core.MetaWearables
import glasses.GlassesStandIn
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import jm.g_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** A voice action said to the glasses reaches the app's handler over the SDK's link and AI actions service. */
@RunWith(RobolectricTestRunner::class)
class VoiceActionTest {
  private val context: Context = ApplicationProvider.getApplicationContext()
  private val prefs = context.getSharedPreferences("voice", 0)
  private val tracked = LinkedBlockingQueue<AnalyticsEvent>()
  private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiService2::class.java)) { _, m, _ ->
    when (m.name) {
      "registerPushDevice" -> g_2.j0(Gson().fromJson("""{"token":"t2","user":{"id":7,"user_type":"BVI"}}""", AccessTokenEnvelope::class.java))
      "getCurrentUser" -> g_2.j0(Gson().fromJson("""{"wearable_rbm_enabled":true,"wearable_rbm_blocked":false}""", AppConfig::class.java))
      else -> throw AssertionError("no request expected: ${m.name}")
    }
  } as ApiService2
  private val token = SharedStringPreference(prefs, "token")
  private val flag = { key: String -> SharedBooleanPreference(prefs, key, false) }
  private val user = DefaultCurrentUser(
      token, flag("verify"), api, flag("shown"), SharedIntPreference(prefs, "count", 0),
      SharedDatePreference(prefs, "last", 0L), SharedIntPreference(prefs, "prompts", 0), flag("dismissed"))
  private val analytics = object : AnalyticsClient {
    override fun track(event: AnalyticsEvent) { tracked += event }
  }

  @Test
  fun callsAskedOnTheGlassesReachTheHandlerAndAreAnswered() {
    token.set("signed-in")
    context.applicationInfo.nativeLibraryDir = context.filesDir.path
    MetaWearables.getInstance(context)
    GlassesStandIn(context).use { glasses ->
      // The companion app registers the glasses: a manifest signed by the authority the test trusts.
      val store = ACDCStore.getInstance(context)
      store.clearManifestFile()
      val authority = PrivateKey.generate()
      val appKey = PrivateKey.generate()
      store.appPrivateKey = appKey
      store.authorityPublicKey = authority.recoverPublicKey()
      assertTrue(store.storeManifestFile(Manifest.write(1, appKey.recoverPublicKey(), listOf(glasses.manifestDevice()), authority)).isSuccess())

      val handler = AiActionsHandler(context, token, user, AppConfigRepository(api), api, analytics, flag("tip1"), flag("tip2"))
      val calls = LinkedBlockingQueue<Option<Int>>()
      handler.subject.subscribe { calls += it }
      handler.start()
      glasses.announce()

      val requestId = glasses.sendVoiceAction(ActionType.CALL_VOLUNTEER.value)
      var answer: AIActionResponse? = null
      repeat(100) {
        if (answer == null) {
          shadowOf(Looper.getMainLooper()).idle()
          answer = glasses.responses.poll(100, TimeUnit.MILLISECONDS)
        }
      }
      assertEquals(requestId, answer!!.requestId)
      assertEquals(answer!!.actionResult.failureDescription, AIActionResponse.ResultCode.SUCCESS, answer!!.actionResult.resultCode)
      assertEquals(EmptyResultOperator, calls.poll(5, TimeUnit.SECONDS))
      assertEquals("call_volunteer", tracked.poll(5, TimeUnit.SECONDS)!!.properties!!.getString("Action Type"))

      // Playing a group the glasses offered starts a call to that organization.
      glasses.sendVoiceAction(ActionType.PLAY.value, """{"content_id":"42:abc","content_type":"Group"}""")
      var group: Option<Int>? = null
      repeat(50) { if (group == null) group = calls.poll(100, TimeUnit.MILLISECONDS) }
      assertEquals(42, group!!.valueOrNull)
    }
  }
}
