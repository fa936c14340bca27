/*
 * Builds the description activity twice, once with markdown in the intent and once with an empty
 * intent. The HTML is read through Robolectric's WebView shadow, which records the last
 * loadDataWithBaseURL call, so the check is on the markup handed to the page and not on rendered
 * output.
 */
package com.dradario.ui.bvi

import android.content.Intent
import android.webkit.WebView
import android.widget.FrameLayout
import com.dradario.dradario.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An organization's description, written in markdown, is shown as a page; without one the screen closes. */
@RunWith(RobolectricTestRunner::class)
class OrganizationDescriptionTest {
    @Test
    fun theDescriptionIsShownAsAPageOrTheScreenClosesWithoutOne() {
        val screen = Robolectric.buildActivity(BVIGarnoNorOrganizationDescriptionActivity::class.java,
            Intent().putExtra("markdown_description", "# City Library\nOpen **every day**.")).setup().get()
        // The WebView is the first child of the markdown container.
        val page = screen.findViewById<FrameLayout>(R.id.markdown_container)!!.getChildAt(0) as WebView
        val html = shadowOf(page).lastLoadDataWithBaseURL.data
        // "# City Library" must become an h1 heading, and "**every day**" must become strong text.
        assertTrue(html.contains("<h1>City Library</h1>") && html.contains("<strong>every day</strong>"))

        // With no "markdown_description" extra, the activity finishes during setup.
        val empty = Robolectric.buildActivity(BVIGarnoNorOrganizationDescriptionActivity::class.java, Intent()).setup().get()
        assertEquals(true, empty.isFinishing)
    }
}
