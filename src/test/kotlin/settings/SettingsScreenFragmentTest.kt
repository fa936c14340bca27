package settings

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.dradario.dradario.R
import com.dradario.ui.bvi.BVIMainActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.TestBackend

/** The settings tab of the blind user's home shows the settings list. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop()
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun settingsTabShowsTheSettingsList() {
        TestBackend.signInBlindUser("settings@example.org")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The home's native-library loader reads the install's library folder, which Robolectric leaves unset.
        app.applicationInfo.nativeLibraryDir = System.getProperty("java.io.tmpdir")
        val home = Robolectric.buildActivity(BVIMainActivity::class.java,
            Intent(app, BVIMainActivity::class.java).putExtra("tab_id_key", 5)).setup().get()
        TestBackend.settle()
        assertTrue(home.supportFragmentManager.fragments.any { it is SettingsScreenFragment })
        compose.onNodeWithText(app.getString(R.string.blv_settings_account_title)).assertExists()
        compose.onNodeWithText(app.getString(R.string.blv_settings_languages_title)).assertExists()
    }
}
