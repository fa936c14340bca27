/*
 * Checks that the home coordinator asks to start the group-call promotion when glasses are
 * registered and the config enables it, and that it asks no longer once the user acknowledges it.
 * The config is a fixed Gson-parsed AppConfig served by a hand-written AppConfig2, so nothing is
 * fetched. The test subscribes to the coordinator's start-activity stream, binds the coordinator
 * to a bare ComponentActivity's lifecycle, and then drives setup, the promotion screen and a
 * pause-resume. Registered glasses stay in the SDK's store beyond the Application, so the @After
 * hook clears them.
 */
package com.dradario.ui.rbm.metasmartglassesgroupcallpromotion

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.config.AppConfig
import app.config.AppConfig2
import app.onboarding.HomeCoordinator
import app.option.toNullable
import com.dradario.app.BMEApplication
import com.dradario.dradario.R
import com.dradario.ui.bvi.BVIMainActivity
import com.google.gson.Gson
import com.meta.wearable.acdc.sdk.store.ACDCStore
import jm.g_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestGlasses

/** The blind user's home opens the group-call promotion once glasses are registered and the config promotes it. */
@RunWith(RobolectricTestRunner::class)
class GroupCallPromotionTest {
  /**
   * An empty rule hosts no content of its own. It lets the test find and click Compose nodes of
   * the activity launched through ActivityScenario.
   */
  @get:Rule val compose = createEmptyComposeRule()
  private val app = ApplicationProvider.getApplicationContext<BMEApplication>()
  /**
   * Only the group promo flag is set; every other AppConfig field is left as Gson leaves it.
   */
  private val config = Gson().fromJson(
      """{"wearable_rbm_promo_config":{"group_general_promo_enabled":true}}""", AppConfig::class.java)
  /**
   * Each read returns the same config object whatever forceRefresh is, and reset does nothing, so
   * the coordinator always sees the promotion enabled.
   */
  private val appConfig = object : AppConfig2 {
    override fun getConfig(forceRefresh: Boolean): g_2<AppConfig> = g_2.j0(config)
    override fun getCurrentConfig() = config
    override fun getConfigCached() = getConfig(false)
    override fun reset() {}
  }

  /** The companion app writes a manifest, signed by the authority this app trusts, naming one pair of glasses. */
  private fun registerGlasses() {
    TestGlasses.register(app)
  }

  /** The SDK's store outlives the test's Application: later tests start with no glasses. */
  @After
  fun forgetGlasses() {
    ACDCStore.getInstance(app).clearManifestFile()
  }

  @Test
  fun shownOnTheHomesResumeUntilAcknowledged() {
    registerGlasses()
    val root = app.rootComponent
    val user = root.provideUserRepository()
    val coordinator = HomeCoordinator(app, appConfig, user, root.provideNotificationClient(), root.provideTextToSpeechEngine())
    // Subscribed before the lifecycle binding, so the intent emitted on the first resume is
    // recorded.
    val intents = coordinator.streams.startActivityIntents().test()
    val home = Robolectric.buildActivity(ComponentActivity::class.java)
    // Bound before setup, so the coordinator sees the create and resume that setup drives.
    coordinator.bindLifecycle(home.get())
    home.setup()
    // single() requires exactly one emission so far. toNullable unwraps its optional intent, which
    // must be present.
    val promotion = intents.values().single().toNullable()!!
    assertEquals(MetaSmartGlassesGroupCallPromotionActivity::class.java.name, promotion.component!!.className)

    ActivityScenario.launch<MetaSmartGlassesGroupCallPromotionActivity>(promotion).use {
      compose.onNodeWithText(app.getString(R.string.meta_group_call_promo_title)).assertExists()
      // Pressing OK acknowledges the promotion, and use closes the scenario afterwards.
      compose.onNodeWithText(app.getString(R.string.general_ok)).performClick()
    }
    // Drains every activity the Application recorded; the last one must be the home.
    val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
    assertEquals(BVIMainActivity::class.java.name, started.last().component!!.className)
    assertTrue(user.groupPromoDismissed.get())

    // The second resume must emit again. Because groupPromoDismissed is now set, the latest
    // emission is an empty option.
    home.pause().resume()
    assertFalse(intents.values().last().isDefined)
  }
}
