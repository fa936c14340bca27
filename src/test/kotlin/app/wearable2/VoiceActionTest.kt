package app.wearable2

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dradario.app.BMEApplication
import com.dradario.model.CallContext
import com.dradario.ui.bvi.BVICallActivity
import com.meta.smartglasses.partnerecosystem.AIActionResponse
import glasses.GlassesStandIn
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend
import com.meta.wearable.acdc.sdk.store.ACDCStore
import com.meta.wearable.acdc.sdk.wiredport.broadcast.WiredPortBroadcastReceiver
import testsupport.TestGlasses

/** A voice action said to the glasses reaches the handler that the app started, over the SDK's link and AI actions service; the glasses' port is taken from this app alone. */
@RunWith(RobolectricTestRunner::class)
class VoiceActionTest {
  companion object {
    @BeforeClass @JvmStatic
    fun startBackend() { TestBackend.start() }

    @AfterClass @JvmStatic
    fun stopBackend() = TestBackend.stop()
  }

  private fun answerOf(glasses: GlassesStandIn): AIActionResponse {
    repeat(100) {
      shadowOf(Looper.getMainLooper()).idle()
      glasses.responses.poll(100, TimeUnit.MILLISECONDS)?.let { return it }
    }
    throw AssertionError("the app never answered the glasses")
  }

  /** Signs a blind user in, links registered glasses with the glasses feature off, and runs [block]. */
  private fun withLinkedGlasses(email: String, block: (BMEApplication, GlassesStandIn) -> Unit) {
    TestBackend.server.setWearableRbmEnabled(false)
    TestBackend.signInBlindUser(email)
    val app = ApplicationProvider.getApplicationContext<BMEApplication>()
    GlassesStandIn(app).use { glasses ->
      // The companion app registers the glasses: a manifest signed by the authority the test trusts.
      TestGlasses.register(app, glasses.manifestDevice())
      glasses.announce()
      // The link's set-up with the glasses takes some seconds on a busy machine.
      TestBackend.until(30) { glasses.aiActionsOpen }
      TestBackend.settle()
      block(app, glasses)
      // The SDK's store outlives the test's Application: later tests start with no glasses.
      ACDCStore.getInstance(app).clearManifestFile()
    }
  }

  @Test
  fun actionsReachTheAppsHandler() = withLinkedGlasses("voice@example.org") { app, glasses ->
      while (shadowOf(app).nextStartedActivity != null) Unit // the home that the sign-in opened

      // The server's config, with the glasses feature off, blocks volunteer calls from the glasses: the glasses are told so.
      val requestId = glasses.sendVoiceAction(ActionType.CALL_VOLUNTEER.value)
      val refused = answerOf(glasses)
      assertEquals(requestId, refused.requestId)
      assertEquals(AIActionResponse.ResultCode.FAILURE, refused.actionResult.resultCode)
      assertEquals(ErrorCode2.FEATURE_UNAVAILABLE.toJson().toString(), refused.actionResult.failureDescription)
      assertNull(shadowOf(app).nextStartedActivity)

      // Playing a group the glasses offered opens a call to that organization, marked as one from the glasses.
      glasses.sendVoiceAction(ActionType.PLAY.value, """{"content_id":"42:abc","content_type":"Group"}""")
      var call: Intent? = null
      repeat(50) { if (call == null) { TestBackend.settle(2); call = shadowOf(app).nextStartedActivity } }
      assertEquals(BVICallActivity::class.java.name, call!!.component!!.className)
      assertEquals(42, call!!.getIntExtra("com.dradario.intent_organization_id", -1))
      assertEquals(CallContext.CONTEXT_ANDROID_RBM_ACCESSORY, call!!.getStringExtra("com.dradario.intent_call_context"))
  }

  @Test
  fun actionsReachTheAppsHandlerAfterTheGlassesDropTheLink() = withLinkedGlasses("voice-again@example.org") { _, glasses ->
      // The glasses restart: the app, still holding its lease, links again and reopens the service.
      glasses.dropLinks()
      TestBackend.until(30) { glasses.aiActionsOpen }
      val requestId = glasses.sendVoiceAction(ActionType.CALL_VOLUNTEER.value)
      assertEquals(requestId, answerOf(glasses).requestId)
  }

  @Test
  fun theGlassesPortIsTakenFromThisAppAlone() {
    // The SDK that the app's start started listens for the port without exporting its receiver to other apps.
    val app = ApplicationProvider.getApplicationContext<BMEApplication>()
    val receiver = shadowOf(app).registeredReceivers.single { it.broadcastReceiver is WiredPortBroadcastReceiver }
    assertEquals(Context.RECEIVER_NOT_EXPORTED, receiver.flags and (Context.RECEIVER_EXPORTED or Context.RECEIVER_NOT_EXPORTED))
  }
}
