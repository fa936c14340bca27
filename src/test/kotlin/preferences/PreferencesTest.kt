/*
 * Robolectric tests of the typed preferences that PreferencesModule builds over one
 * SharedPreferences file. Values written through one module are read back through a new module
 * over the same file, both directly and as the first emission of asObservable(). delete() brings
 * back the default, and setting a null string unsets the value.
 */
package preferences

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import app.di2.PreferencesModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun settingsPersistAcrossRestart() {
        val module = PreferencesModule()
        val prefs = module.getSharedPreferences(context)
        module.getOnboardingPreference(prefs).set(true)
        module.getLastSsoInputPreference(prefs).set("acme")
        // A boolean, a string and an int are written, so each type is read back after the restart.
        module.getPreviousTabIdPreference(prefs).set(3)

        // A restart builds the module and each preference again over the same stored file.
        val restarted = PreferencesModule()
        val again = restarted.getSharedPreferences(context)
        val onboarding = restarted.getOnboardingPreference(again)
        assertTrue(onboarding.get())
        assertEquals(true, onboarding.asObservable().blockingFirst())
        assertEquals("acme", restarted.getLastSsoInputPreference(again).get())
        assertEquals(3, restarted.getPreviousTabIdPreference(again).get())
    }

    @Test
    fun deleteFallsBackToDefaultAndNullStringUnsets() {
        val module = PreferencesModule()
        val prefs = module.getSharedPreferences(context)
        val needsVerification = module.getEmailNeedsVerificationPreference(prefs)
        needsVerification.set(false)
        // The value is deleted after set(false), so the true that follows can only come from the
        // default.
        needsVerification.delete()
        assertFalse(needsVerification.isSet())
        assertTrue(needsVerification.get())
        assertEquals(true, needsVerification.asObservable().blockingFirst())

        val ssoInput = module.getLastSsoInputPreference(prefs)
        ssoInput.set("acme")
        // Setting null unsets the key, and get() then returns the empty string.
        ssoInput.set(null)
        assertFalse(ssoInput.isSet())
        assertEquals("", ssoInput.get())
    }
}
