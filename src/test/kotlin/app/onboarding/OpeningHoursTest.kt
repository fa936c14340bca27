/*
 * Checks how opening hours are presented. OpeningHoursViewModel builds a week of day rows from an
 * organization passed in an Intent, OpeningHourDayView reads a row out as its content description,
 * and OpenIndicatorView shows the state that OrganizationTransformer derives. organization builds
 * a full Organization with fixed values, so each case varies only the spans, isOpen, calls outside
 * hours and plan. Times are taken in the zone from DefaultTimeZoneProvider so that the span falls
 * on the same today the view model uses.
 */
package app.onboarding

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.calvonex.OrganizationTransformer
import app.core.DefaultLocaleProvider
import app.core.DefaultTimeZoneProvider
import app.garnonor.OpeningHourDayView
import com.dradario.model.AppCallConfig
import com.dradario.model.OpeningHourDayPresentation
import com.dradario.model.OpeningHourSpan
import com.dradario.model.Organization
import com.dradario.model.OrganizationType
import com.dradario.ui.garnonor.OpenIndicatorView
import jm.g_2
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OpeningHoursTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Defaults are not allowing calls outside opening hours and the "enterprise" plan; the
     * remaining fields are fixed.
     */
    private fun organization(spans: List<OpeningHourSpan>, isOpen: Boolean, outsideHours: Boolean = false, plan: String = "enterprise") = Organization(
        id = 7, name = "City Library", logoUrl = null, category = "libraries", summary = "", headerLabels = null,
        description = "", _plan = plan, openingHours = spans, supportedLanguages = listOf("en"), isOpen = isOpen,
        isAlwaysOpen = false, usesOpeningHours = true, allowCallsOutsideOpeningHours = outsideHours,
        appCallConfig = AppCallConfig(false, false, false, null, false, null, false, false),
        key = OrganizationType.SPECIALIZED_HELP, terms = null, _isFavorite = null, _isFeatured = null,
        isChatEnabled = true, isCallEnabled = true, _preferredChannel = "call", _nonPreferredChannelDeflection = null,
        _featuredSortOrder = null, externalLink = null, _isQrScannerEnabled = null, qrScannerButtonTitle = null,
        categoryKey = "public_services",
    )

    @Test
    fun theWeekShowsTodaysHoursAndClosedDaysAndTheIndicatorSaysOpenOrClosed() {
        val zone = DefaultTimeZoneProvider().current()
        // Start of today in the provider's zone; the single span runs from 0:00 plus 9 hours to
        // 0:00 plus 17 hours, that is 09:00 to 17:00.
        val today = DateTime.now(DateTimeZone.forID(zone)).withTimeAtStartOfDay()
        val spans = listOf(OpeningHourSpan(today.plusHours(9), today.plusHours(17)))
        val model = OpeningHoursViewModel(DefaultTimeZoneProvider(), DefaultLocaleProvider(app))
        val days = mutableListOf<List<OpeningHourDayPresentation>>()
        // The collector is attached before intent is called, so the week built for the
        // organization is captured; days must then hold exactly one list.
        model.openingHours.openingHourDays.O0 { days.add(it) }
        model.intent(Intent().putExtra("com.dradario.intent_organization", organization(spans, isOpen = true)))

        val week = days.single()
        // Only today has a span, so the first of the seven rows is today and open, and the other
        // six are closed and not today.
        assertEquals(7, week.size)
        assertTrue(week[0].isToday && !week[0].isClosed)
        assertTrue(week.drop(1).all { it.isClosed && !it.isToday })
        val row = OpeningHourDayView(app).apply { setTimeSpan(week[0]) }
        assertTrue(row.contentDescription.startsWith("Today, from "))

        val indicator = OpenIndicatorView(app, null)
        // stateOf pushes one organization through OrganizationTransformer and takes the openState
        // of the first value it yields.
        fun stateOf(org: Organization) = g_2.j0(org).t(OrganizationTransformer(false, false)).blockingFirst().openState
        indicator.setState(stateOf(organization(spans, isOpen = true)))
        assertEquals("Open", indicator.contentDescription)
        indicator.setState(stateOf(organization(spans, isOpen = false)))
        assertEquals("Closed", indicator.contentDescription)
        // Closed but allowing calls outside hours gives OUTSIDE_OPENING_HOURS rather than the
        // closed state.
        assertEquals(IndicatorState.OUTSIDE_OPENING_HOURS, stateOf(organization(spans, isOpen = false, outsideHours = true)))
        // On the "free" plan no state is given, even while open.
        assertNull(stateOf(organization(spans, isOpen = true, plan = "free")))
    }

    @Test
    fun aClosedDayReadsOutItsNameAndClosed() {
        // A closed day is read out as its name followed by "Closed", comma separated.
        val row = OpeningHourDayView(app).apply { setTimeSpan(OpeningHourDayPresentation.closed("Monday", false)) }
        assertEquals("Monday, Closed", row.contentDescription)
    }
}
