/*
 * Checks the title and the contact-support visibility that ReportThankYouViewModel gives for a
 * reported problem passed in an Intent.
 */
package app.onboarding

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dradario.model.RatingReportProblem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportThankYouTest {
    private val resources = ApplicationProvider.getApplicationContext<android.content.Context>().resources

    /** The thank-you screen's title and whether it offers to contact support, for a reported problem. */
    private fun thanksFor(problem: RatingReportProblem): Pair<String, Boolean> {
        val model = ReportThankYouViewModel(resources)
        model.intent(Intent().putExtra("extra_rating_report_problem", problem))
        // Both values are read with blockingFirst, so each stream must already have a value once
        // intent has been handled.
        return model.bindings.title.blockingFirst() to model.bindings.contactUsVisible().blockingFirst()
    }

    @Test
    fun thanksFollowTheReportedProblem() {
        // Of the three problems, only the technical one offers contact support, and only the
        // inappropriate-behaviour one gets the other title.
        assertEquals("Thank you for reporting this" to false, thanksFor(RatingReportProblem.PERSONAL_INAPPROPRIATE))
        assertEquals("Thank you for your report" to true, thanksFor(RatingReportProblem.TECHNICAL_NO_AUDIO))
        assertEquals("Thank you for your report" to false, thanksFor(RatingReportProblem.PERSONAL_COULD_NOT_HELP))
    }
}
