/*
 * For each of the two buttons, registers a browser that resolves the expected https page, clicks
 * the button, runs the main looper and checks the path of the started intent's URI.
 */
package com.dradario.ui.common

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.dradario.dradario.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older terms-and-privacy screen opens each page. */
@RunWith(RobolectricTestRunner::class)
class SettingsTermsAndPrivacyActivityTest {
    @Test
    fun eachButtonOpensItsPage() {
        val screen = Robolectric.buildActivity(SettingsTermsAndPrivacyActivity::class.java).setup().get()
        // Pairs of a button id and the path its page must have.
        for ((button, path) in listOf(R.id.terms_button to "/terms", R.id.privacy_button to "/privacy")) {
            // A browser that opens the page.
            shadowOf(screen.packageManager).addResolveInfoForIntent(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example$path")),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } })
            screen.findViewById<android.view.View>(button)!!.performClick()
            // Runs anything the click posted to the main looper before the started activity is
            // read.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // Only the path is compared. nextStartedActivity consumes the intent, so on the second
            // pass only the privacy start is seen.
            assertEquals(path, shadowOf(screen).nextStartedActivity.data!!.path)
        }
    }
}
