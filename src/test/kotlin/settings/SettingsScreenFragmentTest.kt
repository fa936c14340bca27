/*
 * Robolectric and Compose tests of the settings tab in BVIMainActivity, run against the
 * TestBackend server for the whole class. openSettings signs a user in, starts the home with
 * tab_id_key set to 5, runs settle() and checks that a SettingsScreenFragment is attached. click()
 * finds a node by the text of a string resource, clicks it and settles again. Results are checked
 * on screen, through started intents and dialogs, and on the server through raw GET calls to
 * users/self. Each test signs up with its own address on the shared backend.
 */
package settings

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.dradario.dradario.R
import com.dradario.model.AccessTokenEnvelope
import com.dradario.ui.bvi.BVIMainActivity
import com.dradario.app.BMEApplication
import com.dradario.ui.common.DeleteUserActivity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend
import testsupport.TestGlasses
import com.meta.wearable.acdc.sdk.store.ACDCStore

/** The settings tab of the blind user's home: its list, the privacy links and the notification choices. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop()
    }

    /**
     * The empty rule starts no activity; it finds nodes in the composition of the activity that
     * Robolectric builds.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * This is set by openSettings, so reading it before that call throws.
     */
    private lateinit var home: BVIMainActivity

    /** Signs a blind user in and opens the settings tab of the home, as the tab bar does. */
    private fun openSettings(email: String): AccessTokenEnvelope {
        val envelope = TestBackend.signInBlindUser(email)
        home = Robolectric.buildActivity(BVIMainActivity::class.java,
            Intent(app, BVIMainActivity::class.java).putExtra("tab_id_key", 5)).setup().get()
        // settle() runs 20 rounds of main-looper idling with a 50 ms sleep each.
        TestBackend.settle()
        assertTrue(home.supportFragmentManager.fragments.any { it is SettingsScreenFragment })
        return envelope
    }

    private fun click(text: Int) {
        // onNodeWithText fails when no node, or more than one node, shows the text.
        compose.onNodeWithText(app.getString(text)).performClick()
        TestBackend.settle()
    }

    /**
     * This reads the flag straight from the backend with the user's token, bypassing the app.
     */
    private fun marketingOnServer(token: String) =
        TestBackend.get("users/self", token).asJsonObject["has_accepted_marketing"].asBoolean

    @Test
    fun settingsTabShowsTheSettingsList() {
        openSettings("settings@example.org")
        compose.onNodeWithText(app.getString(R.string.blv_settings_account_title)).assertExists()
        compose.onNodeWithText(app.getString(R.string.blv_settings_languages_title)).assertExists()
    }

    @Test
    fun withGlassesRegisteredTheSettingsListShowsTheGlassesEntry() {
        // The glasses are registered before the home opens, so the list is built with them
        // present.
        TestGlasses.register(app)
        try {
            openSettings("glasses@example.org")
            compose.onNodeWithText(app.getString(R.string.meta_settings_title)).assertExists()
        } finally {
            // The SDK's store outlives the test's Application: later tests start with no glasses.
            ACDCStore.getInstance(app).clearManifestFile()
        }
    }

    @Test
    fun theAccountListShowsItsChangeEmailAndPasswordEntriesAsItOpens() {
        openSettings("account@example.org")
        click(R.string.blv_settings_account_title)
        compose.onNodeWithText(app.getString(R.string.blv_settings_account_change_email_title)).assertExists()
        compose.onNodeWithText(app.getString(R.string.blv_settings_account_password_title)).assertExists()
    }

    @Test
    fun theTermsAndPrivacyLinksOfThePrivacySectionOpenInTheBrowser() {
        openSettings("links@example.org")
        // With the glasses entry the list is longer than the screen: the user scrolls to the privacy entry.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(app.getString(R.string.blv_settings_privacy_title)))
        click(R.string.blv_settings_privacy_title)

        // nextStartedActivity removes each intent as it is read, so the second round sees the
        // intent from the second click.
        for ((title, path) in listOf(R.string.blv_settings_privacy_terms_title to "/terms", R.string.blv_settings_privacy_policy_title to "/privacy")) {
            click(title)
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(path, opened.data!!.path)
        }
    }

    @Test
    fun theMarketingChoiceOfTheNotificationsSectionIsSavedToTheServer() {
        val envelope = openSettings("marketing@example.org")
        click(R.string.blv_settings_notifications_title)

        // onNode(isToggleable()) requires exactly one toggleable node in the notifications
        // section.
        compose.onNode(isToggleable()).performClick()
        TestBackend.settle()

        // Both the server's record and the switch on screen must show the choice.
        assertTrue(marketingOnServer(envelope.token))
        compose.onNode(isToggleable()).assertIsOn()
    }

    @Test
    fun aConfirmedAccountDeletionIsPendingAndKeepsTheUserSignedInAndTheAccountListSaysSo() {
        val envelope = openSettings("leaving@example.org")
        click(R.string.blv_settings_account_title)
        click(R.string.delete_user_title)

        // Deleting is expected to start DeleteUserActivity as a separate activity, which is then
        // built by hand.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(DeleteUserActivity::class.java.name, started.component!!.className)
        val deletion = Robolectric.buildActivity(DeleteUserActivity::class.java, started).setup().get()
        TestBackend.settle()
        deletion.findViewById<android.view.View>(R.id.deleteButton)!!.performClick()
        TestBackend.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestBackend.settle()

        assertTrue(deletion.isFinishing)
        assertTrue(TestBackend.get("users/self", envelope.token).asJsonObject["is_pending_deletion"].asBoolean)
        // A present user in the repository means the local sign-in survived the deletion request.
        val root = (app as BMEApplication).rootComponent
        assertTrue(root.provideUserRepository().userOptional.blockingFirst().isPresent)
        // The deletion is only pending: nothing signs the user out or leaves the home.
        assertEquals(null, shadowOf(app).nextStartedActivity)

        // Back to Settings and Account again: the pending-deletion notice stands where Delete was.
        home.onBackPressedDispatcher.onBackPressed()
        TestBackend.settle()
        click(R.string.blv_settings_account_title)
        compose.onNodeWithText(app.getString(R.string.edit_profile_delete_user_pending)).assertExists()
        compose.onNodeWithText(app.getString(R.string.delete_user_title)).assertDoesNotExist()
    }
}
