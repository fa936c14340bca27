/*
 * Adds an organization on the backend, opens its detail page by id, waits until the name and the
 * open/closed hint have loaded, and then follows the two buttons. Each button click is followed by
 * polling the shadow until a started activity is recorded, and then consuming it. That way the
 * second click's check sees only its own intent. The expected open state is worked out from the
 * test's own UTC clock and compared with what the app put in the Organization it passes on.
 */
package com.dradario.ui.bvi

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dradario.dradario.R
import com.dradario.model.Organization
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.TestBackend
import testsupport.TestBackend.until
import org.robolectric.Shadows.shadowOf
import java.time.LocalTime
import java.time.ZoneOffset

/** A blind user opens an organization's page: whether it is open, its hours, a call to it. */
@RunWith(RobolectricTestRunner::class)
class OrganizationPageTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop()
    }

    @Test
    fun anOrganizationsPageTellsWhetherItIsOpenShowsItsHoursAndCallsIt() {
        TestBackend.useToken(TestBackend.signUp("directory@example.org"))
        // Open every day from midnight to 23:00 UTC: open now unless this runs in the last hour.
        val orgId = TestBackend.server.addOrganization("Town Library", "town-library", "bme_specialized_help", "public_services__libraries", 0, 23, 7)
        // For example, at 22:59 UTC the hour is 22, so openNow is true; at 23:10 the hour is 23,
        // so it is false.
        val openNow = LocalTime.now(ZoneOffset.UTC).hour < 23
        val page = Robolectric.buildActivity(BVIGarnoNorOrganizationDetailActivity::class.java,
            Intent().putExtra("extra_organization_id", orgId)).setup().get()
        val name = page.findViewById<TextView>(R.id.organizationNameTextView)!!
        // The name arrives asynchronously after the page loads the organization by id.
        until { name.text.toString() == "Town Library" }
        // While open, the page tells when it closes; while closed, when it opens.
        val extra = page.findViewById<TextView>(R.id.openIndicatorExtraTextView)!!
        until { extra.text.isNotEmpty() }

        page.findViewById<View>(R.id.openingHoursButton)!!.performClick()
        // peekNextStartedActivity waits for the start without consuming it; the following
        // nextStartedActivity then takes it out of the queue.
        until { shadowOf(page).peekNextStartedActivity() != null }
        val hoursIntent = shadowOf(page).nextStartedActivity
        assertEquals(GarnoNorOrganizationOpeningHoursActivity::class.java.name, hoursIntent.component!!.className)
        // The Organization passed to the hours screen carries the app's own open state, which must
        // match the clock check above.
        assertEquals(openNow, hoursIntent.getParcelableExtra<Organization>("com.dradario.intent_organization")!!.isOpen)
        val hours = Robolectric.buildActivity(GarnoNorOrganizationOpeningHoursActivity::class.java, hoursIntent).setup().get()
        val days = hours.findViewById<ViewGroup>(R.id.contentView)!!
        // Seven day rows are expected, in line with the every-day schedule set up above.
        until { days.childCount == 7 }

        page.findViewById<View>(R.id.contactButton)!!.performClick()
        until { shadowOf(page).peekNextStartedActivity() != null }
        val callIntent = shadowOf(page).nextStartedActivity
        // The call screen is compared by class name as a string.
        assertEquals("com.dradario.ui.bvi.BVICallActivity", callIntent.component!!.className)
        // The Organization handed to the call screen is the one that was opened.
        assertEquals(orgId, callIntent.getParcelableExtra<Organization>("com.dradario.intent_organization")!!.id)
    }
}
