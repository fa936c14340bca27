/*
 * Renders HowToUseGlassesScreen with an RbmPromoViewModel over a fixed config parsed from JSON, in
 * which only the group general promo is turned on. It checks the title, the group-call entry and a
 * clickable FAQ item. The AppConfig2 object returns that one config from each getter and ignores
 * reset, so the screen sees the same flags whatever refresh it asks for.
 */
package app.glasses

import android.content.Context
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.config.AppConfig
import app.config.AppConfig2
import app.wearable.RbmPromoViewModel
import com.google.gson.Gson
import jm.g_2
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HowToUseGlassesScreenTest {
  @get:Rule val compose = createComposeRule()
  private val context: Context = ApplicationProvider.getApplicationContext()

  @Test
  fun groupCallingTipsShowWhenTheConfigPromotesThem() {
    val config = Gson().fromJson(
        """{"wearable_rbm_promo_config":{"group_general_promo_enabled":true,"group_tips_enabled":false,"sd_tips_enabled":false}}""",
        AppConfig::class.java)
    val appConfig = object : AppConfig2 {
      override fun getConfig(forceRefresh: Boolean): g_2<AppConfig> = g_2.j0(config)
      override fun getCurrentConfig() = config
      override fun getConfigCached() = getConfig(false)
      override fun reset() {}
    }
    compose.setContent { HowToUseGlassesScreen(RbmPromoViewModel(context, appConfig)) }
    // The placeholder in the title is resolved from the app's strings.
    compose.onNodeWithText("Connect your smart glasses").assertExists()
    compose.onNodeWithText("Call a group").assertExists()
    // Requiring text and a click action together keeps a non-clickable node with the same text
    // from passing.
    compose.onNode(hasText("Frequently asked questions") and hasClickAction()).assertExists()
  }
}
