/*
 * Turns the screen's intents into opening-hour day rows for one organization. Intents without the
 * organization extra are skipped, and so are organizations that are null or have no opening hours.
 * The rest go through OpeningHoursTransformer with the injected time zone and locale. The result
 * is exposed as openingHours.
 */
package app.onboarding

import android.content.Intent
import app.base.SupportViewModel
import app.core.LocaleProvider
import app.core.TimeZoneProvider
import app.option.mapFiltered
import app.option.toOption
import app.calvonex.OpeningHoursTransformer
import com.dradario.model.OpeningHourDayPresentation
import com.dradario.model.OpeningHourSpan
import com.dradario.model.Organization
import jm.g_2

class OpeningHoursViewModel(private val timeZoneProvider: TimeZoneProvider, private val localeProvider: LocaleProvider) : SupportViewModel() {
    interface OpeningHoursSource {
        val openingHourDays: g_2<List<OpeningHourDayPresentation>>
    }

    class OpeningHoursSourceImpl(override val openingHourDays: g_2<List<OpeningHourDayPresentation>>) : OpeningHoursSource
    private val openingHoursSource: OpeningHoursSource

    init {
        // Only intents carrying the organization extra go on; the next step reads that same extra.
        val intents: g_2<Intent> = intentStream.W { intent -> this.hasOrganizationExtra(intent) }
        val organization: g_2<Organization> = intents.m0 { intent -> this.extractOrganization(intent) }
        // The parcelable read can still yield null, so each organization is wrapped as an Option
        // and passed to mapFiltered, and organizations with no openingHours are handled the same
        // way below.
        val organizations: g_2<Organization> = organization.m0 { it.toOption() }.mapFiltered()
        val openingHours: g_2<List<OpeningHourSpan>> = organizations.m0 { it.openingHours.toOption() }.mapFiltered()
        // The transformer uses the injected time zone and locale when building each day's
        // presentation.
        val openingString: g_2<List<OpeningHourDayPresentation>> = openingHours.t(OpeningHoursTransformer(timeZoneProvider, localeProvider))
        openingHoursSource = OpeningHoursSourceImpl(openingString)
    }

    private fun hasOrganizationExtra(intent: Intent): Boolean {
        return intent.hasExtra("com.dradario.intent_organization")
    }

    private fun extractOrganization(intent: Intent): Organization? {
        return intent.getParcelableExtra<Organization>("com.dradario.intent_organization")
    }

    val openingHours: OpeningHoursSource
        get() = openingHoursSource
}
