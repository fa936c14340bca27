/*
 * Checks ErrorView built outside any activity: setError fills the header and text from a TextPair,
 * the button emits on retryClicks, and the errorHideMessage attribute hides the text view.
 */
package com.dradario.ui.common

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.errors.TextPair
import app.events.EmptyResult
import com.dradario.dradario.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorViewTest {
    /**
     * The application context is enough, because the view is never attached to a window.
     */
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun showsTheErrorAndEmitsOnRetry() {
        val view = ErrorView(context, Robolectric.buildAttributeSet().build())
        // The mapping under test: getRight() becomes the header and getLeft() becomes the body
        // text.
        view.setError(object : TextPair {
            override fun getLeft() = "Check your connection"
            override fun getRight() = "No network"
        })
        assertEquals("No network", view.findViewById<TextView>(R.id.header)!!.text.toString())
        assertEquals("Check your connection", view.findViewById<TextView>(R.id.text)!!.text.toString())

        // test() subscribes a test observer before the click, so the emission is captured.
        val retries = view.retryClicks().test()
        view.findViewById<View>(R.id.button)!!.performClick()
        // assertValue requires exactly one emission, and it must equal EmptyResult.
        retries.assertValue(EmptyResult)
    }

    @Test
    fun hideMessageAttributeHidesTheMessage() {
        // Only the attribute is set, and no setError call is made: the attribute alone must hide
        // the text.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.errorHideMessage, "true").build()
        val view = ErrorView(context, attrs)
        assertEquals(View.GONE, view.findViewById<View>(R.id.text)!!.visibility)
    }
}
