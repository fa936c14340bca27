package app.onboarding;

import android.content.res.Resources;

import app.core.AppComponent;

import app.errors.ErrorsKt;
import app.events.EmptyResult;
import app.loading.ErrorSource;
import app.loading.ProgressSource;
import app.loading.Retryable;
import app.calvonex.TransformerFactory;

import com.dradario.model.Organization;
import com.dradario.model.OrganizationStats;
import com.dradario.model.OrganizationType;
import com.dradario.networking.ApiService2;

import jm.f_2;
import jm.g_2;
import jm.k_2;

import qn.a_2;
import qn.b_2;

/**
 * Loads one organization and its stats for the selected page. Progress, user-facing errors and
 * retry are exposed through the loading interfaces.
 */
public class OrganizationViewModel implements ProgressSource, ErrorSource, Retryable {
    public final PageSelector pageSelector = new PageSelector();
    public final OrganizationOutputs outputs = new OrganizationOutputs();

    private final g_2<Object> errors;

    private final b_2<EmptyResult> pageRequests = b_2.s1();

    private final a_2<Boolean> loadingToggle = a_2.t1(true);

    private final a_2<Integer> pageNumber = a_2.s1();

    private final g_2<Boolean> open;

    private final g_2<OrganizationLogo> logo;

    private final g_2<String> organizationName;

    private final g_2<OrganizationStats> stats;

    private final g_2<Boolean> garnoNor;

    private final g_2<Boolean> specializedFlag;

    public OrganizationViewModel(AppComponent appComponent, Resources resources) {
        final ApiService2 class2Endpoint = appComponent.getApiService();

        // A load starts on a page selection and on a retry. The retry lambda drops the event and
        // keeps the page, so a retry reloads the page number that was last selected.
        g_2<f_2<OrganizationDetails>> details = g_2.p0(pageNumber, pageRequests.k1(pageNumber, (event, page) -> page))
                .P(this::startLoading)
                .T0(page -> loadOrganization(class2Endpoint, page))
                .F0();

        // Only successful results switch loading off here. Failures switch it off in onLoadFailed,
        // so both paths end the progress state.
        // The transformers are raw: their results are typed here.
        g_2<OrganizationDetails> organizations = ((g_2<OrganizationDetails>) details
                .t(TransformerFactory.values()))
                .P(this::stopLoading);

        errors = ((g_2<Throwable>) details.t(TransformerFactory.errors()))
                .P(this::onLoadFailed)
                .m0(e -> ErrorsKt.toUserFacingError(e, resources));

        organizationName = organizations
                .m0(d -> d.organization)
                .m0(c -> c.getName());

        logo = organizations
                .m0(d -> d.organization)
                .m0(this::toLogo);

        open = organizations
                .m0(d -> d.organization)
                .m0(c -> c.isOpen());


        // specializedFlag and garnoNor are built the same way. Each is true only when the
        // organization's key is SPECIALIZED_HELP.
        specializedFlag = organizations
                .m0(d -> d.organization)
                .m0(o -> o.getKey() == OrganizationType.SPECIALIZED_HELP);

        garnoNor = organizations
                .m0(d -> d.organization)
                .m0(o -> o.getKey() == OrganizationType.SPECIALIZED_HELP);

        stats = organizations.m0(c -> c.stats);
    }

    private void startLoading(Integer page) {
        loadingToggle.a(true);
    }

    private OrganizationLogo toLogo(Organization o) {
        // The numeric id is turned into text for the logo, and String.valueOf never gives null for
        // it.
        return new OrganizationLogo(o.getLogoUrl(), String.valueOf(o.getId()));
    }

    /**
     * Stats are requested with the id of the organization just fetched, so each
     * OrganizationDetails pairs an organization with its own stats.
     */
    private k_2<f_2<OrganizationDetails>> loadOrganization(ApiService2 api, Integer page) {
        return api.getVolunteer(page)
                .T0(organization -> loadStats(api, organization))
                .z0(3L) // try 3 times
                .n0();

    }

    private OrganizationDetails toDetails(Organization organization, OrganizationStats stats) {
        return new OrganizationDetails(organization, stats);
    }

    private k_2<OrganizationDetails> loadStats(ApiService2 api, Organization organization) {
        return api.disconnectCall(organization.getId())
                .m0(stats -> toDetails(organization, stats));
    }

    private void stopLoading(OrganizationDetails organizationDetails) {
        loadingToggle.a(false);
    }

    private void onLoadFailed(Throwable error) {
        loadingToggle.a(false);
    }

    @Override
    public g_2<EmptyResult> observeRetry() {
        return pageRequests;
    }

    /**
     * The event goes into pageRequests, which the load chain pairs with the current page number.
     * observeRetry returns this same stream.
     */
    @Override
    public void retry() {
        pageRequests.a(EmptyResult.INSTANCE);
    }

    @Override
    public g_2<Boolean> observeProgress() {
        return loadingToggle;
    }

    @Override
    public g_2<Object> observeErrors() {
        return errors;
    }

    public final class OrganizationOutputs {
        public g_2<Boolean> getOpen() {
            return open;
        }

        public g_2<OrganizationLogo> getLogo() {
            return logo;
        }

        public g_2<String> getOrganizationName() {
            return organizationName;
        }

        public g_2<OrganizationStats> getStats() {
            return stats;
        }

        public g_2<Boolean> getGarnoNor() {
            return garnoNor;
        }

        public g_2<Boolean> getSpecializedFlag() {
            return specializedFlag;
        }
    }

    /**
     * The only caller entry for choosing which page loads.
     */
    public final class PageSelector {
        public void selectPage(int page) {
            pageNumber.a(page);
        }
    }

    public class OrganizationDetails {
        public Organization organization;
        public OrganizationStats stats;

        public OrganizationDetails(Organization organization, OrganizationStats stats) {
            this.organization = organization;
            this.stats = stats;
        }
    }

    public class OrganizationLogo {
        public String logoUrl;
        public String id;

        public OrganizationLogo(String logoUrl, String id) {
            this.logoUrl = logoUrl;
            this.id = id;
        }
    }
}
