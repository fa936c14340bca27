package app.wearable2

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.option.Option
import app.option.valueOrNull
import com.dradario.app.BMEApplication
import com.dradario.ui.common.DeleteUserActivityTest
import com.facebook.wearable.airshield.security.PrivateKey
import com.facebook.wearable.manifest.Manifest
import com.meta.smartglasses.partnerecosystem.AIActionResponse
import com.meta.wearable.acdc.sdk.store.ACDCStore
import glasses.GlassesStandIn
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A voice action said to the glasses reaches the handler that the app started, over the SDK's link and AI actions service. */
@RunWith(RobolectricTestRunner::class)
class VoiceActionTest {
  companion object {
    @BeforeClass @JvmStatic
    fun startBackend() = DeleteUserActivityTest.startBackend()

    @AfterClass @JvmStatic
    fun stopBackend() = DeleteUserActivityTest.stopBackend()
  }

  private fun answerOf(glasses: GlassesStandIn): AIActionResponse {
    repeat(100) {
      shadowOf(Looper.getMainLooper()).idle()
      glasses.responses.poll(100, TimeUnit.MILLISECONDS)?.let { return it }
    }
    throw AssertionError("the app never answered the glasses")
  }

  @Test
  fun actionsReachTheAppsHandler() {
    testsupport.TestBackend.signInBlindUser("voice@example.org")
    val app = ApplicationProvider.getApplicationContext<BMEApplication>()
    val calls = LinkedBlockingQueue<Option<Int>>()
    app.glassesComponent.get().subject.subscribe { calls += it }
    GlassesStandIn(app).use { glasses ->
      // The companion app registers the glasses: a manifest signed by the authority the test trusts.
      val store = ACDCStore.getInstance(app)
      val authority = PrivateKey.generate()
      val appKey = PrivateKey.generate()
      store.appPrivateKey = appKey
      store.authorityPublicKey = authority.recoverPublicKey()
      assertTrue(store.storeManifestFile(Manifest.write(1, appKey.recoverPublicKey(), listOf(glasses.manifestDevice()), authority)).isSuccess())
      glasses.announce()

      // The server's config blocks volunteer calls from the glasses: the glasses are told so.
      val requestId = glasses.sendVoiceAction(ActionType.CALL_VOLUNTEER.value)
      val refused = answerOf(glasses)
      assertEquals(requestId, refused.requestId)
      assertEquals(AIActionResponse.ResultCode.FAILURE, refused.actionResult.resultCode)
      assertEquals(ErrorCode2.FEATURE_UNAVAILABLE.toJson().toString(), refused.actionResult.failureDescription)

      // Playing a group the glasses offered starts a call to that organization.
      glasses.sendVoiceAction(ActionType.PLAY.value, """{"content_id":"42:abc","content_type":"Group"}""")
      var group: Option<Int>? = null
      repeat(50) { if (group == null) { shadowOf(Looper.getMainLooper()).idle(); group = calls.poll(100, TimeUnit.MILLISECONDS) } }
      assertEquals(42, group!!.valueOrNull)
    }
  }
}
