/*
 * Compound view that loads community statistics and shows the volunteer and BVI counts, fading
 * each block in and giving it a spoken description. A LoadingViewModel is built from the
 * application's config store. Its results, via backgroundToMain(), feed two parallel chains, one
 * per count, and LoadingBindings ties its loading state to setActivityIndicatorVisibility. Loading
 * starts from the constructor only. Both the chains (via the DisposeBag) and the loading binding
 * are released in onDetachedFromWindow.
 */
package com.dradario.ui.common;

import app.databinding.CommunityStatsBinding;
import app.loading.ActivityIndicatorView2;
import app.loading.LoadingBindings;
import app.onboarding.LoadingViewModel;
import app.calvonex.TransformerFactory;
import app.util.ViewAnimations;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradario.app.BMEApplication;
import com.dradario.dradario.R;
import com.dradario.model.CommunityStats;

import disposal.DisposeBag;

import java.text.NumberFormat;

import jm.g_2;

import nm.c_2;

public class CommunityStatsView extends ConstraintLayout implements ActivityIndicatorView2 {
    private CommunityStatsBinding binding;
    /**
     * The handle returned by LoadingBindings.bindLoading, disposed on detach.
     */
    private c_2 statsSubscription;
    /**
     * The chains below register through lifecycle.bind(), and clear() in onDetachedFromWindow
     * releases them together.
     */
    private DisposeBag lifecycle = new DisposeBag();
    private LoadingViewModel statsProvider;

    // Set by CommunityStatsView_ViewBinding when the view is bound by name.
    TextView bviUserCountText;
    TextView volunteerUserCountText;
    View bviStatsView;
    View volunteerStatsView;
    View activityIndicator;
    View globe;

    public CommunityStatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * The cast assumes the application object is a BMEApplication, since its root component
     * supplies the config store.
     */
    private void loadStats() {
        BMEApplication application = (BMEApplication) getContext().getApplicationContext();
        statsProvider = new LoadingViewModel(
                application.getRootComponent().provideConfigStore(),
                getContext().getResources());
        // Both chains below start from this one results value, so each emitted CommunityStats
        // updates both counts.
        g_2<CommunityStats> results = statsProvider
                .getResults()
                .t(TransformerFactory.backgroundToMain())
                .F0();

        // For each volunteer count, the visible text is set, the block fades in, and a label is
        // built and set as the content description. For 1200 in a US English locale, the text
        // reads "1,200", because NumberFormat adds grouping. The label reads "1200 " followed by
        // the community_stats_volunteers string, because %1$d has no grouping.
        results
                .m0(s -> s.volunteerUserCount)
                .t(lifecycle.bind())
                .P(this::setVolunteerCount)
                .P(this::showVolunteerIcon)
                .m0(this::formatVolunteerLabel)
                .O0(this::setVolunteerDescription);

        // The BVI count goes through the same four steps with the BVI views and the
        // community_stats_bvi string.
        results
                .m0(s -> s.BVIUserCount)
                .t(lifecycle.bind())
                .P(this::setBviCount)
                .P(this::showBviIcon)
                .m0(this::formatBviLabel)
                .O0(this::setBviDescription);

        // This view is passed as the ActivityIndicatorView2, so the loading state reaches
        // setActivityIndicatorVisibility below.
        statsSubscription = LoadingBindings.bindLoading(this, statsProvider);
    }

    /**
     * Inflation must come before loadStats, because the setters the chains call write into
     * binding.
     */
    private void initView() {
        binding = CommunityStatsBinding.inflate(LayoutInflater.from(getContext()), this);
        loadStats();
    }

    private void setVolunteerCount(Integer volunteerCount) {
        binding.communityStatsVolunteerCountValue.setText(NumberFormat.getInstance().format(volunteerCount));
    }

    /**
     * The count is ignored; each emission fades in the whole volunteer block again.
     */
    private void showVolunteerIcon(Integer volunteerCount) {
        ViewAnimations.fadeIn(binding.volunteerStats);
    }

    private String formatVolunteerLabel(Integer volunteerCount) {
        return String.format("%1$d %2$s", volunteerCount, getContext().getString(R.string.community_stats_volunteers));
    }

    private void setVolunteerDescription(String description) {
        binding.volunteerStats.setContentDescription(description);
    }

    private void setBviCount(Integer bviCount) {
        binding.communityStatsBviCountValue.setText(NumberFormat.getInstance().format(bviCount));
    }

    private void showBviIcon(Integer bviCount) {
        ViewAnimations.fadeIn(binding.bviStats);
    }

    private String formatBviLabel(Integer bviCount) {
        return String.format("%1$d %2$s", bviCount, getContext().getString(R.string.community_stats_bvi));
    }

    private void setBviDescription(String description) {
        binding.bviStats.setContentDescription(description);
    }

    /**
     * Reattaching the view later does not restart loading, because loadStats runs only from the
     * constructor.
     */
    @Override
    protected void onDetachedFromWindow() {
        statsSubscription.dispose();
        lifecycle.clear();
        super.onDetachedFromWindow();
    }

    /**
     * True fades the indicator in and false fades it out; no other view changes.
     */
    @Override
    public void setActivityIndicatorVisibility(boolean active) {
        if (active) {
            ViewAnimations.fadeIn(binding.activityIndicator);
        } else {
            ViewAnimations.fadeOut(binding.activityIndicator);
        }
    }
}
