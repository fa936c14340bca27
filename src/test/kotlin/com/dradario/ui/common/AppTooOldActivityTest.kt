/*
 * Checks that the update button on the app-too-old screen starts a VIEW intent for this app's
 * store listing.
 */
package com.dradario.ui.common

import android.content.Intent
import android.widget.Button
import com.dradario.dradario.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTooOldActivityTest {
    @Test
    fun updateOpensTheAppsStorePage() {
        val activity = Robolectric.buildActivity(AppTooOldActivity::class.java).setup().get()

        activity.findViewById<Button>(R.id.button)!!.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        // The market URI is built from the running package name, so the expectation follows
        // whatever applicationId the test build has.
        assertEquals("market://details?id=${activity.packageName}", next.dataString)
    }
}
