/*
 * Builds the organization-terms screen from the intent's organization: term items as title and URL
 * pairs, plus a body and footnote naming every term title. Emissions on organizationRelay, paired
 * with the latest organization, send the acceptance request through getCallInfo. Its results split
 * into acceptance and failures, and failures become error titles. loadingRelay is switched on and
 * off around the request. The relays are exposed through resultStreams, and the derived streams
 * through screenStreams.
 */
package app.onboarding

import android.content.Intent
import android.content.res.Resources
import app.base.SupportViewModel
import app.errors.TextPair
import app.errors.mapToUserFacingError
import app.events.flatMapIntent
import app.events.flatMapResultIntent
import app.option.Option
import app.option.mapFiltered
import app.option.toOption
import com.dradario.dradario.R
import com.dradario.model.Organization
import com.dradario.model.OrganizationTerms
import com.dradario.model.OrganizationTermsItem
import com.dradario.networking.ApiService2
import jm.g_2
import jm.m_2
import nm.c_2
import qn.a_2
import qn.b_2

class TermsViewModel(apiClient: ApiService2, resources: Resources) : SupportViewModel() {
    interface ScreenStreams {
        val items: g_2<List<Pair<String?, String?>>>
        val loading: g_2<Boolean>
        val acceptance: g_2<Unit>
        val titles: g_2<TextPair>
        val bodies: g_2<String>
        val footnotes: g_2<String>
        val termsRelay: g_2<Boolean>
    }

    interface RelaySource {
        val organizationRelay: m_2<Unit>
        val termsRelay: m_2<Boolean>
    }

    class ScreenStreamsImpl(override val acceptance: g_2<Unit>, override val termsRelay: g_2<Boolean>,
                            override val items: g_2<List<Pair<String?, String?>>>, override val loading: g_2<Boolean>, override val titles: g_2<TextPair>,
                            override val bodies: g_2<String>, override val footnotes: g_2<String>) : ScreenStreams
    /**
     * organizationRelay carries acceptance clicks and termsRelay a boolean; both are exposed in
     * resultStreams, and loadingRelay only through the loading stream.
     */
    private val organizationRelay: b_2<Unit> = b_2.s1()
    private val termsRelay: b_2<Boolean> = b_2.s1()
    private val loadingRelay: a_2<Boolean> = a_2.s1()
    val resultStreams: RelaySource
    val screenStreams: ScreenStreams

    init {
        // An intent without the organization extra gives an empty Option, which mapFiltered
        // receives.
        val organization: g_2<Organization> = intentStream.m0 { this.extractOrganization(it) }.mapFiltered()
        // Organizations without terms, or terms without items, are wrapped as empty Options before
        // mapFiltered.
        val terms: g_2<OrganizationTerms> = organization.m0 { this.extractTerms(it).toOption() }.mapFiltered()
        val termItems: g_2<List<OrganizationTermsItem>> = terms.m0 { it.items.toOption() }.mapFiltered()
        val items: g_2<List<Pair<String?, String?>>> = termItems.m0 { this.mapToTermItems(it) }
        // Body and footnote are built together per organization and then split into bodies and
        // footnotes.
        val termTexts: g_2<Pair<String, String>> = organization.m0 { org -> this.buildTermsText(resources, org) }.F0()
        val bodies: g_2<String> = termTexts.m0 { it.first }
        val footnotes: g_2<String> = termTexts.m0 { it.second }
        // Each acceptance click is paired with the latest organization
        val acceptanceWork = organizationRelay.k1(organization) { _: Unit, org: Organization ->
            org
        }.Y { createTermsAcceptance(apiClient, it) }.F0()
        // The same acceptance work feeds both streams: flatMapResultIntent for acceptance and
        // flatMapIntent for failures.
        val acceptance: g_2<Unit> = acceptanceWork.flatMapResultIntent()
        val failure = acceptanceWork.flatMapIntent()
        // Each failure becomes a user-facing title pair built with resources.
        val titles: g_2<TextPair> = jm.Observable.of(failure.mapToUserFacingError(resources))
        // loading is built from loadingRelay with false.
        val loading: g_2<Boolean> = loadingRelay.M0(false)
        resultStreams = object : RelaySource {
            override val termsRelay: m_2<Boolean>
                get() = this@TermsViewModel.termsRelay
            override val organizationRelay: m_2<Unit>
                get() = this@TermsViewModel.organizationRelay
        }
        // Acceptance and the terms relay are passed through V0(1); the other streams go to the
        // screen as built.
        screenStreams = ScreenStreamsImpl(acceptance.V0(1), termsRelay.V0(1), items, loading, titles, bodies, footnotes)
    }

    /**
     * Turns loading on; createTermsAcceptance passes it the disposable in its Q step and turns
     * loading off in its R step.
     */
    private fun showLoading(disposable: c_2) {
        loadingRelay.a(true)
    }

    private fun extractOrganization(intent: Intent): Option<Organization> {
        return intent.getParcelableExtra<Organization>("com.dradario.intent_organization").toOption()
    }

    private fun buildTermsText(resources: Resources, organization: Organization): Pair<String, String> {
        // Missing terms or items give an empty title list.
        val terms = organization.terms?.items ?: listOf()
        val termTitles = terms.map { obj: OrganizationTermsItem -> obj.title }
        // Titles are listed as "A, B and C"
        val extras = if (termTitles.size > 1) {
            // Trace: titles [A, B, C] give general_and filled with "A, B" and "C"; a single title
            // [A] gives "A", and no titles give an empty string.
            resources.getString(R.string.general_and, termTitles.dropLast(1).joinToString(", "), termTitles.last())
        } else if (termTitles.isEmpty()) {
            ""
        } else {
            termTitles[0]!!
        }
        // Body and footnote both get the same joined titles and the organization's name as their
        // two format arguments.
        val body = String.format(resources.getString(R.string.organization_terms_body), extras, organization.name)
        val footnote = String.format(resources.getString(R.string.organization_terms_footnote), extras, organization.name)
        return Pair(body, footnote)
    }

    private fun extractTerms(organization: Organization): OrganizationTerms? {
        return organization.terms
    }

    private fun mapToTermItems(organizationTerms: List<OrganizationTermsItem>): List<Pair<String?, String?>> {
        // Each item keeps its title and URL, in list order.
        return organizationTerms.map { item: OrganizationTermsItem -> Pair<String?, String?>(item.title, item.url) }
    }

    /**
     * Asks getCallInfo for the organization's id and maps the reply to Unit; loading is set true
     * in the Q step and false in the R step.
     */
    private fun createTermsAcceptance(apiClient: ApiService2, organization: Organization) =
        apiClient.getCallInfo(organization.id)
                .m0 { Unit }
                .z0(3)
                .n0()
                .Q { disposable: c_2 -> showLoading(disposable) }
                .R { loadingRelay.a(false) }
}
