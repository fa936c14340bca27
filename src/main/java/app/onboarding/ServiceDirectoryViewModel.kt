/*
 * Builds the reactive screen model for one service-directory organization from the launching
 * intent, the current user and API calls. View inputs arrive through the b_2 instances created in
 * init. They are combined with either the fetched organization (organizationState) or
 * mergedOrganization, which also draws on a PublicOrganization carried in the intent. The results
 * leave as the streams placed into StateImpl and OutputsImpl. The private companion helpers do the
 * plain work: channel sorting, opening-time text, report text and the favorite API call.
 */
package app.onboarding

import analytics.events.OrganizationExternalLinkViewEvent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import app.base.SupportViewModel
import app.config.AppConfig2
import app.core.AppComponent
import app.core.CurrentUser
import app.core.LocaleProvider
import app.core.TimeZoneProvider
import app.di.OrganizationView
import app.errors.mapToUserFacingError
import app.events.flatMapIntent
import app.events.flatMapResultIntent
import app.option.Option
import app.option.mapFiltered
import app.option.toOption
import app.option.valueOrNull
import app.calvonex.OrganizationTransformer
import app.calvonex.TransformerFactory
import app.util.SupportInfo
import com.dradario.dradario.R
import com.dradario.model.Organization
import com.dradario.model.PublicOrganization
import com.dradario.model.SparseOrganization
import com.dradario.model.User
import com.dradario.model.asOrganization
import com.dradario.networking.ApiService2
import jm.g_2
import jm.m_2
import io.reactivex.rxjava3.kotlin.withLatestFrom
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import io.reactivex.rxjava3.functions.Consumer
import qn.a_2
import qn.b_2
import rx.adapters.AnalyticsClient
import rx.adapters.ConsumerAdapters
import java.util.concurrent.TimeUnit

class ServiceDirectoryViewModel(context: Context, apiClient: ApiService2, appConfig: AppConfig2,
                                timeZone: TimeZoneProvider, locale: LocaleProvider,
                                organizationRepo: OrganizationView, currentUser: CurrentUser,
                                environment: AppComponent, resources: Resources
) : SupportViewModel() {

    /**
     * Starts as false, and the lambda attached to each volunteer lookup sets it to false;
     * buttonVisibility is derived from it.
     */
    private val busy: a_2<Boolean> = a_2.t1(false)
    /**
     * Assigned in init from environment.pushService; it receives the
     * OrganizationExternalLinkViewEvent values built from report taps.
     */
    private val analyticsClient: AnalyticsClient

    val actions: Actions
    val state: State2
    val outputs: Outputs

    interface Actions
    {
        val chatRequested: m_2<*>
        val callRequested: m_2<*>
        val externalLinkRequested: m_2<*>
        val favoriteToggled: m_2<*>
        val reportRequested: Consumer<*>
        val refreshRequested: m_2<*>
        val qrScanRequested: m_2<*>
        val searchRequested: Consumer<*>
    }

    interface Outputs
    {
        val organizationUpdates: g_2<*>
        val favoriteUpdates: g_2<*>
        val linkUpdates: g_2<*>
        val userUpdates: g_2<*>
        val reportUpdates: g_2<*>
        val contactUpdates: g_2<*>
        val channelUpdates: g_2<*>
    }

    interface State2
    {
        val titleState: g_2<*>
        val openingHoursState: g_2<*>
        val closingHoursState: g_2<*>
        val logoState: g_2<*>
        val timerState: g_2<*>
        val planState: g_2<*>
        val reportState: g_2<*>
        val statusState: g_2<*>
        val linkState: g_2<*>
        val freeStatus: g_2<*>
        val qrState: g_2<*>
        val visibilityState: g_2<*>
    }

    /**
     * Order matters here: the input instances are created first, every derived stream is built
     * from them, and the three facades come last because their constructors take those streams.
     */
    init {
        val callRequested = b_2.s1<Unit>()
        val favoriteToggled = b_2.s1<Unit>()
        val searchRequested = b_2.s1<Unit>()
        val qrScanRequested = b_2.s1<Boolean>()
        val refreshRequested = b_2.s1<Unit>()
        val chatRequested = b_2.s1<Unit>()
        val reportRequested = b_2.s1<Unit>()
        val externalLinkRequested = b_2.s1<Unit>()
        val errorRequested = b_2.s1<Unit>()

        analyticsClient = environment.pushService

        // Converts the platform Optional from currentUser into the app's Option by way of
        // orElse(null).
        val userState: g_2<Option<User>> = g_2.of(currentUser.userOptional).m0 { it.orElse(null).toOption() }
        // The lambda given to W checks hasExtra; -1 is the fallback getIntExtra would return if
        // the extra were missing.
        val organizationId: g_2<Int> = intentStream.W { it.hasExtra("extra_organization_id") }.m0 { it.getIntExtra("extra_organization_id", -1) }
        val provided: g_2<Option<PublicOrganization>> = intentStream.W { it.hasExtra("extra_public_organization") }.m0 { getPublicOrganizationFromIntent(it) }
        val sparseOrganisation: g_2<Organization> = provided.mapFiltered().m0 { it.asOrganization() }
        // Each id drives one apiClient.getVolunteer call, and the lambda passed to P sets busy to
        // false. organizationState and errorState both read from this one stream, so one request
        // result feeds both the screen data and the error text.
        val volunteerData = organizationId.T0 { apiClient.getVolunteer(it).n0() }
            .P { busy.a(false) }.F0().m()
        val organizationState: g_2<Organization> = volunteerData.flatMapResultIntent()
        val errorState = g_2.of(volunteerData.flatMapIntent().mapToUserFacingError(resources))

        // Sends the new favorite flag and emits the previous value again if the request fails
        val toggleOrganization = g_2.of(qrScanRequested.withLatestFrom(organizationId))
            .T0 { updateOrganization(apiClient, organizationRepo, it) }.I()
        // Reads isFavorite from each fetched organization and, per value, passes it as the
        // argument to toggleOrganization.M0.
        val favoriteState: g_2<Boolean> = organizationState.m0 { it.isFavorite }.T0 { favorite -> toggleOrganization.M0(favorite) }

        // Built by p0 from the fetched and the intent-provided organization. Title, opening-hours,
        // call, description and error-report streams read it; chat, favorite, deflection, channel,
        // link and QR streams read organizationState only.
        val mergedOrganization: g_2<Organization> = g_2.p0(organizationState, sparseOrganisation)
        // Both sources get an OrganizationTransformer with true as first argument; the second is
        // false for the fetched organization and true for the intent-provided one.
        val titleState = g_2.p0(organizationState.t(OrganizationTransformer(true, false)), sparseOrganisation.t(OrganizationTransformer(true, true)))
        val deflection: g_2<Boolean> = organizationState.m0 { isDeflectionEnabled(it) }
        // Each organization is paired with the latest deflection flag. The W lambda is true only
        // when deflection is off, and the pair then goes to sortedContactChannels.
        val contactChannels = g_2.of(organizationState.withLatestFrom(deflection))
            .W { !it.second }
            .m0 { sortedContactChannels(it) }

        // Now is captured once, when the view model is built, in the provider's current zone;
        // later organization emissions compare their spans against this same instant.
        val localTime = DateTime.now(DateTimeZone.forID(timeZone.current()))
        // Short time serves spans on localTime's day, short date-time all others; both use the
        // current zone and locale.
        val openingTimeFormatter = DateTimeFormat.shortTime().withZone(DateTimeZone.forID(timeZone.current())).withLocale(locale.current())
        val openingDateFormatter = DateTimeFormat.shortDateTime().withZone(DateTimeZone.forID(timeZone.current())).withLocale(locale.current())

        // The W lambdas require opening hours and isOpen true, and nextClosingSpan gives the
        // closing text; closeOrganization mirrors this with isOpen false and nextOpeningSpan.
        val openOrganization = mergedOrganization.W { it.openingHours != null }.W { it.isOpen }.T0 { nextClosingSpan(localTime, openingTimeFormatter, openingDateFormatter, it) }
        val closeOrganization = mergedOrganization.W { it.openingHours != null }.W { !it.isOpen }.T0 { nextOpeningSpan(localTime, openingTimeFormatter, openingDateFormatter, it) }
        // The lambda reads isQrScannerEnabled, and false is the value given to M0.
        val visibility = organizationState.m0 { it.isQrScannerEnabled }.M0(false)
        val qrTitle = organizationState.m0 { getQrScannerTitle(resources, it) }

        // Search taps are mapped to the current fetched organization and the Unit input is
        // discarded; call taps use mergedOrganization instead.
        val openChat = searchRequested.k1(organizationState) { _, organization -> organization }
        val openCall = callRequested.k1(mergedOrganization) { _, organization -> organization }

        // Favorite taps map to the merged organization's description, wrapped with toOption and
        // then passed through mapFiltered.
        val descriptionState = favoriteToggled.k1(mergedOrganization) { _, organization -> organization }
            .m0 { it.description.toOption() }
            .mapFiltered()

        // withLatestFrom pairs each tap with the most recent organization and drops taps that come
        // before the first one; refresh and chat both keep only the organization.
        val configTitle = g_2.of(refreshRequested.withLatestFrom(organizationState)).m0 { it.second }

        val organizationData = g_2.of(chatRequested.withLatestFrom(organizationState)).m0 { it.second }

        // Report taps yield the external link's uri, relying on externalLink being set whenever a
        // report tap arrives. The same reportRequested input also feeds directoryEntries.
        val externalLinkUri = g_2.of(reportRequested.withLatestFrom(organizationState))
            .m0 { it.second.externalLink!! }
            .m0 { it.uri }

        // The W lambda checks externalLink for null before the !! read.
        val headerState = organizationState.W { it.externalLink != null }.m0 { it.externalLink!! }.m0 { it.uri }

        // Derived from busy with true given to M0, then I(), then TransformerFactory.delay of one
        // second.
        val buttonVisibility = busy.M0(true)
            .I()
            .t(TransformerFactory.delay(1,
                TimeUnit.SECONDS))

        // External-link taps take the merged organization; errorData pairs it with the latest
        // user, and buildReport turns that pair into a subject and body.
        val errorStatus: g_2<Organization> =
            externalLinkRequested.k1(mergedOrganization) { _, organization -> organization }
        val errorData: g_2<Pair<String, String>> =
            g_2.of(errorStatus.withLatestFrom(userState)).m0 { buildReport(it) }

        // Builds one analytics event from the id, name and external-link uri of the organization
        // current at each report tap.
        val directoryEntries = g_2.of(reportRequested.withLatestFrom(organizationState))
            .m0 { p ->
                val id = p.second.id
                val name = p.second.name
                val uri = p.second.externalLink!!.uri
                OrganizationExternalLinkViewEvent(id, name, uri)
            }

        // Unlike every other derived stream, this one is not handed to a facade: it goes through
        // bindUntilDestroy() and then into analyticsClient via ConsumerAdapters.toConsumerC.
        directoryEntries

            .t(bindUntilDestroy())
            .O0(ConsumerAdapters.toConsumerC(analyticsClient))

        this.actions = ActionsImpl(callRequested, favoriteToggled, qrScanRequested, refreshRequested, chatRequested, externalLinkRequested, searchRequested, reportRequested)
        // Arguments bind by position: titleState lands in timerState, closeOrganization in
        // freeStatus, openOrganization in linkState, errorState in titleState, buttonVisibility in
        // closingHoursState, contactChannels in qrState, deflection in openingHoursState,
        // favoriteState in logoState, headerState in statusState, mergedOrganization in freeState,
        // visibility in reportState and qrTitle in visibilityState. Reordering changes which
        // property carries which stream.
        this.state = StateImpl(titleState, closeOrganization, openOrganization, errorState, buttonVisibility, contactChannels, deflection, favoriteState, headerState, mergedOrganization, visibility, qrTitle)
        // Also positional: openCall becomes reportUpdates, openChat userUpdates, descriptionState
        // contactUpdates, configTitle channelUpdates, organizationData linkUpdates,
        // externalLinkUri organizationUpdates and errorData favoriteUpdates.
        this.outputs = OutputsImpl(
            openCall, openChat, descriptionState, configTitle, organizationData, externalLinkUri,
            errorData)
    }

    companion object
    {
        // API 33 added the typed getParcelableExtra(name, Class) overload; older releases only
        // have the untyped form, hence the version check.
        private fun getPublicOrganizationFromIntent(intent: Intent): Option<PublicOrganization>
        {
            if (Build.VERSION.SDK_INT >= 33) {
                return intent.getParcelableExtra("extra_public_organization", PublicOrganization::class.java).toOption()
            }
            return intent.getParcelableExtra<PublicOrganization>("extra_public_organization").toOption()
        }

        // p is (flag from a qrScanRequested tap, organization id), and setAvailable receives the
        // id first, then the flag. The P lambda hands the response, wrapped in SparseOrganization,
        // to organizationRepo.showOrganization. The mapping lambda yields the opposite of the sent
        // flag, and the sent flag itself goes to M0. Example: p = (true, 42) calls
        // setAvailable(42, true), maps to false and passes true to M0.
        private fun updateOrganization(apiClient: ApiService2, organizationRepo: OrganizationView, p: Pair<Boolean, Int>): g_2<Boolean>
        {
            return apiClient.setAvailable(p.second, p.first)
                .P { organization -> organizationRepo.showOrganization(SparseOrganization(organization)) }
                .n0()
                .flatMapIntent()
                .m0 { !p.first }
                .M0(p.first)
        }

        // Example: HARD deflection with preferred CHAT gives true, and SOFT with preferred UNKNOWN
        // gives false. Any other deflection value gives false whatever the channel.
        private fun isDeflectionEnabled(organization: Organization): Boolean
        {
            return (organization.nonPreferredChannelDeflection == Organization.NonPreferredChannelDeflection.SOFT
                    || organization.nonPreferredChannelDeflection == Organization.NonPreferredChannelDeflection.HARD)
                    && organization.preferredChannel != Organization.OrganizationContactChannel.UNKNOWN
        }

        // Enabled channels, with the organization's preferred channel first
        private fun sortedContactChannels(pair: Pair<Organization, Boolean>): List<Pair<Organization.OrganizationContactChannel, Organization>>
        {
            val organization = pair.first
            // Candidates are listed as chat, call, external link, and sortedWith is stable, so
            // only the preferred channel moves. Example: chat and link enabled, call off,
            // preferred EXTERNAL_LINK gives [EXTERNAL_LINK, CHAT]. With no channel enabled the
            // list is empty.
            return listOfNotNull(
                if (organization.isChatEnabled) Pair(Organization.OrganizationContactChannel.CHAT, organization) else null,
                if (organization.isCallEnabled) Pair(Organization.OrganizationContactChannel.CALL, organization) else null,
                if (organization.externalLink != null) Pair(Organization.OrganizationContactChannel.EXTERNAL_LINK, organization) else null
            ).sortedWith(ChannelComparator(pair))
        }

        // The span lambda checks closeAt after time, and V0 gets 1L. A close on time's day of year
        // prints as short time, e.g. time 10:00 with close at 17:00 the same day. A close on the
        // next day prints with its date. Only dayOfYear is compared, not the year.
        private fun nextClosingSpan(time: DateTime, timeFormatter: DateTimeFormatter, dateTimeFormatter: DateTimeFormatter,
                                    organization: Organization): g_2<String>
        {
            return g_2.e0(organization.openingHours)
                .W { it.closeAt.isAfter(time) }
                .V0(1L)
                .m0 { span ->
                    if (time.dayOfYear == span.closeAt.dayOfYear) {
                        timeFormatter.print(span.closeAt)
                    } else {
                        dateTimeFormatter.print(span.closeAt)
                    }
                }
        }

        // Works like nextClosingSpan but keyed on openAt: spans whose openAt is after time,
        // formatted time-only when they fall on time's day of year.
        private fun nextOpeningSpan(time: DateTime, timeFormatter: DateTimeFormatter, dateTimeFormatter: DateTimeFormatter,
                                    organization: Organization): g_2<String>
        {
            return g_2.e0(organization.openingHours)
                .W { it.openAt.isAfter(time) }
                .V0(1L)
                .m0 { span ->
                    if (time.dayOfYear == span.openAt.dayOfYear) {
                        timeFormatter.print(span.openAt)
                    } else {
                        dateTimeFormatter.print(span.openAt)
                    }
                }
        }

        // The organization's own qrScannerButtonTitle wins; the string resource is used only when
        // it is null.
        private fun getQrScannerTitle(resources: Resources, organization: Organization): String
        {
            return organization.qrScannerButtonTitle
                ?: resources.getString(R.string.bvi_service_directory_main_velvaro_button)
        }

        // Returns (subject, body). With a user, the body is SupportInfo debug info. Without one,
        // it is the name directly followed by the id in parentheses: name Clinic and id 42 give
        // Clinic(42).
        private fun buildReport(pair: Pair<Organization, Option<User>>): Pair<String, String>
        {
            val organization = pair.first
            val user = pair.second.valueOrNull()
            val body = if (user != null) {
                SupportInfo.buildDebugInfo(user, organization)
            } else {
                organization.name + "(" + organization.id + ")"
            }
            return Pair("Reporting Acme Service Directory profile: " + organization.name, body)
        }
    }
}
