/*
 * Exercises the glasses promotion rules with hand-built collaborators: a DefaultCurrentUser backed
 * by one SharedPreferences file, an analytics client that collects events in a list, and an
 * AppConfig2 serving a config parsed from inline JSON. registerGlasses resets the wearables SDK's
 * stored manifest, so each check starts from a known registration state. The tests then read the
 * promotion view model, the top-level should-show functions and the wearable settings view model
 * as registration, config flags and stored choices change.
 */
package app.wearable2

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.config.AppConfig
import app.config.AppConfig2
import app.core.DefaultCurrentUser
import app.wearable.WearableLogViewModel
import app.wearable.WearableLogViewModel.WearableAction
import app.wearable.WearableLogViewModel.WearableState
import android.os.Looper
import com.dradario.logging.MemoryLogTree
import org.robolectric.Shadows.shadowOf
import com.dradario.networking.ApiService2
import com.dradario.ui.rbm.rbmpromotion.RbmPromotionViewModel
import com.dradario.ui.rbm.rbmpromotion.RbmPromotionViewModel.UiState
import com.google.gson.Gson
import com.meta.wearable.acdc.sdk.store.ACDCStore
import com.meta.wearable.mwsdk.core.MetaWearables
import java.lang.reflect.Proxy
import jm.g_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.SharedBooleanPreference
import preferences.SharedDatePreference
import preferences.SharedIntPreference
import preferences.SharedStringPreference
import rx.adapters.AnalyticsClient
import rx.adapters.AnalyticsEvent
import testsupport.TestGlasses

/** When the glasses promotions show: registration with the companion app, the config's flags and the user's choices. */
@RunWith(RobolectricTestRunner::class)
class GlassesPromotionTest {
  private val context: Context = ApplicationProvider.getApplicationContext()
  private val prefs = context.getSharedPreferences("promo", 0)
  private val events = mutableListOf<AnalyticsEvent>()
  private val analytics = object : AnalyticsClient {
    override fun track(event: AnalyticsEvent) { events += event }
  }
  /**
   * Any API call made through DefaultCurrentUser fails the test, so these paths must not reach the
   * network.
   */
  private val noApi = unused<ApiService2>()
  private val user = DefaultCurrentUser(
      SharedStringPreference(prefs, "token"), SharedBooleanPreference(prefs, "verify", false), noApi,
      SharedBooleanPreference(prefs, "shown", false), SharedIntPreference(prefs, "count", 0),
      SharedDatePreference(prefs, "last", 0L), SharedIntPreference(prefs, "prompts", 0),
      SharedBooleanPreference(prefs, "dismissed", false), SharedBooleanPreference(prefs, "done", true))

  /**
   * Only group_general_promo_enabled varies between the two variants. In both, the promo is
   * enabled and not blocked, group tips are off and SD tips are on.
   */
  private fun config(groupPromo: Boolean) = Gson().fromJson(
      """{"wearable_rbm_promo_enabled":true,"wearable_rbm_blocked":false,
         "wearable_rbm_promo_config":{"group_general_promo_enabled":$groupPromo,"group_tips_enabled":false,"sd_tips_enabled":true}}""",
      AppConfig::class.java)

  private val appConfig = object : AppConfig2 {
    override fun getConfig(forceRefresh: Boolean): g_2<AppConfig> = g_2.j0(getCurrentConfig())
    // Always serves the groupPromo = true variant, whatever forceRefresh is.
    override fun getCurrentConfig() = config(groupPromo = true)
    override fun getConfigCached() = getConfig(false)
    override fun reset() {}
  }

  /**
   * Creates a java.lang.reflect.Proxy for interface T whose handler throws AssertionError naming
   * the invoked method. equals, hashCode and toString pass through the same handler, so they throw
   * too, and T must be an interface.
   */
  private inline fun <reified T> unused(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
    throw AssertionError("not expected: ${m.name}")
  } as T

  private fun registerGlasses(registered: Boolean) {
    MetaWearables.getInstance(context)
    val store = ACDCStore.getInstance(context)
    // The manifest is cleared on every call, so passing false undoes an earlier registration
    // instead of leaving it in place.
    store.clearManifestFile()
    if (registered) TestGlasses.register(context)
  }

  @Test
  fun rbmPromotionScreenShowsTheConfiguredOfferAndDontAskStopsIt() {
    val vm = RbmPromotionViewModel(user, analytics, appConfig, context)
    assertEquals(UiState.IsLoading, vm.uiState.value)
    vm.intent(Intent().putExtra("com.dradario.intent_from_settings_context", true))
    // The companion app is not installed: the screen offers it and may mention group calling.
    assertEquals(UiState.MetaViewNotInstalled(fromSettingsContext = true, canMentionGroupCalling = true), vm.uiState.value)
    // single() also requires that exactly one analytics event was sent.
    assertEquals("intro_settings", events.single().properties!!.getString("Name"))

    // The test subscribes before onDontAsk so that the dismissal it emits is observed.
    val dismissed = vm.actions.dismissStream().test()
    vm.onDontAsk()
    dismissed.assertValueCount(1)
    assertEquals(-1, user.promoCount.get())
  }

  @Test
  fun promotionsFollowTheGlassesRegistration() {
    registerGlasses(registered = false)
    assertTrue(shouldShowRegisterPrompt(context, config(true), user))
    assertFalse(shouldShowGroupPromo(context, config(true), user))
    recordPromoShown(user)
    recordPromoShown(user)
    // Shown twice: the register prompt stops.
    assertFalse(shouldShowRegisterPrompt(context, config(true), user))

    registerGlasses(registered = true)
    // Once registered, the group promo shows with the flag on. SD tips show even under
    // config(false), since sd_tips_enabled is true in both variants. The group promo turns off
    // with the flag off, and again once the user has dismissed it.
    assertTrue(shouldShowGroupPromo(context, config(true), user))
    assertTrue(shouldShowSdTips(context, config(false)))
    assertFalse(shouldShowGroupPromo(context, config(false), user))
    user.groupPromoDismissed.set(true)
    assertFalse(shouldShowGroupPromo(context, config(true), user))
  }

  @Test
  fun glassesSettingsFollowTheRegistrationAndResetThePromotions() {
    registerGlasses(registered = false)
    val flag = { key: String -> SharedBooleanPreference(prefs, key, false) }
    // The two unused() arguments fail the test if the view model calls them, and the three flags
    // default to false.
    val vm = WearableLogViewModel(context, unused(), appConfig, unused(), MemoryLogTree(), DeviceDumpCollector(context, 10),
        user, flag("tip1"), flag("tip2"), flag("shown2"))
    assertEquals(WearableState.IsLoading, vm.state.value)
    val monitor = vm.monitorRegistrationState2(context)
    // Registration changes arrive through the main looper, so it is idled before each state is
    // read.
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(WearableState.Setup(false, "Unknown", false), vm.state.value)
    registerGlasses(registered = true)
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(WearableState.Setup(true, "Unknown", false), vm.state.value)
    // Disposing ends the registration monitoring before the promo state is reset.
    monitor.dispose()

    user.registerPromptCount.set(2)
    user.groupPromoDismissed.set(true)
    // ClearPromoState resets both stored choices: the prompt count goes from 2 back to 0, and the
    // dismissal goes back to false.
    vm.onAction(WearableAction.ClearPromoState)
    assertEquals(0, user.registerPromptCount.get())
    assertFalse(user.groupPromoDismissed.get())
  }
}
