/*
 * Loads community stats for a loading screen and reports progress, errors and results through the
 * ProgressSource, ErrorSource and Retryable contracts. One chain sets loadingState, calls
 * getConfig, passes through TransformerFactory.resumeOnState with the ConnectivityMonitor, and is
 * then split into errors and results. Each branch clears loadingState on its own path: onError on
 * the error side and onComplete on the results side.
 */
package app.onboarding;

import android.content.res.Resources;

import app.core.AppComponent;

import app.errors.ErrorsKt;
import app.events.EmptyResult;
import app.loading.ErrorSource;
import app.loading.LoadingIndicators;
import app.loading.ProgressSource;
import app.loading.Retryable;
import app.calvonex.TransformerFactory;

import com.dradario.model.CommunityStats;
import com.dradario.networking.ApiService2;

import jm.f_2;
import jm.g_2;
import jm.k_2;

import app.connectivity.ConnectivityMonitor;

import qn.a_2;
import qn.b_2;

/**
 * Fetches the community stats once at creation and again on each retry, with progress and
 * user-facing errors for the loading UI.
 */
public class LoadingViewModel implements ProgressSource, ErrorSource, Retryable {
    private final g_2<Object> results;
    private final a_2<Boolean> loadingState = a_2.t1(false);
    private final g_2<Object> errors;
    private final ApiService2 organizationService;
    private final ConnectivityMonitor settings;

    private final b_2<EmptyResult> refreshRequests = b_2.s1();

    public LoadingViewModel(AppComponent appComponent, Resources resources) {
        organizationService = appComponent.getApiService();
        // The monitor comes from getFeatureFlags() and is handed to resumeOnState in the chain
        // below.
        settings = appComponent.getFeatureFlags();

        g_2<f_2> organizationLists = g_2
                .p0(
                        g_2.j0(EmptyResult.INSTANCE),
                        refreshRequests
                )
                .P(this::showLoading)
                .T0(this::fetchOrganizations)
                .t(TransformerFactory.resumeOnState(settings))
                .F0();

        errors = organizationLists.t(TransformerFactory.errors())
                .P(this::onError)
                .m0(e -> ErrorsKt.toUserFacingError((Throwable) e, resources));
        // onComplete is attached ahead of TransformerFactory.values(), and onError is attached
        // after TransformerFactory.errors(), so each branch resets loadingState itself.
        results = organizationLists.P(this::onComplete)
                .t(TransformerFactory.values());
    }


    private void showLoading(EmptyResult event) {
        loadingState.a(Boolean.TRUE);
    }

    /**
     * The event parameter is unused, so every trigger fetches the same stats.
     */
    private k_2<f_2<CommunityStats>> fetchOrganizations(EmptyResult logoAndDetailsFinished) {
        // The call is getConfig(), typed as a CommunityStats notification, with the constant 3L
        // applied to it.
        return organizationService.getConfig().z0(3L).n0();
    }

    private void onError(Object error) {
        loadingState.a(Boolean.FALSE);
    }

    private void onComplete(f_2 notification) {
        loadingState.a(Boolean.FALSE);
    }

    @Override
    public g_2<EmptyResult> observeRetry() {
        return refreshRequests;
    }

    @Override
    public void retry() {
        refreshRequests.a(EmptyResult.INSTANCE);
    }

    @Override
    public g_2<Boolean> observeProgress() {
        // Progress is delegated to LoadingIndicators.progressOfSession with loadingState and this
        // view model, and the cast to g_2<Boolean> is unchecked.
        return (g_2<Boolean>) LoadingIndicators.progressOfSession(loadingState, this)
                .observeProgress();
    }

    @Override
    public g_2<Object> observeErrors() {
        return errors;
    }

    public g_2<Object> getResults() {
        return results;
    }
}
