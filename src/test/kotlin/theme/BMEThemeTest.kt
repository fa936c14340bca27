/*
 * Checks which BMEColorScheme BMETheme hands its content through MaterialTheme.bmeColorScheme. The
 * default configuration should give a light-grey base background with black primary text. The
 * night qualifier should give a black background with white text. Both tests read the scheme
 * through one helper that composes the theme and captures the scheme.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.theme.colors.BMEColorScheme

@RunWith(RobolectricTestRunner::class)
class BMEThemeTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Composes BMETheme and copies out the scheme its content sees. waitForIdle makes sure
     * composition has run before the captured value is read, so the !! only throws if the content
     * never composed.
     */
    private fun schemeUnderTheme(): BMEColorScheme {
        var scheme: BMEColorScheme? = null
        compose.setContent { BMETheme { scheme = MaterialTheme.bmeColorScheme } }
        compose.waitForIdle()
        return scheme!!
    }

    @Test
    fun lightSystemGetsTheLightScheme() {
        val scheme = schemeUnderTheme()
        assertEquals(Color(0xFFF2F2F7), scheme.background.base)
        assertEquals(Color.Black, scheme.text.primary)
        // The accent is compared with the primary button fill rather than with a literal colour,
        // so the test fails as soon as the two differ.
        assertEquals(scheme.button.fillPrimary, scheme.accent.primary)
    }

    @Test
    @Config(qualifiers = "night")
    fun darkSystemGetsTheDarkScheme() {
        val scheme = schemeUnderTheme()
        assertEquals(Color.Black, scheme.background.base)
        assertEquals(Color.White, scheme.text.primary)
    }
}
