/*
 * A card that shows community volunteer and BVI counts. Construction inflates the layout, binds
 * the annotated views, hides the main content and builds a view model over the application's stats
 * repository. The stats stream feeds two chains, one per count, that put a locale-formatted number
 * into the count text and a "count label" string into the matching stats view's content
 * description; showContent reveals the main content. CardBinder.bind receives this card, which
 * also implements the activity-indicator, error-display and retry interfaces, together with the
 * view model. Detaching disposes both that binding and the count chains.
 */
package com.dradario.ui.common;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ActivityIndicatorView;
import binding.CardBinder;
import binding.ErrorDisplayView;
import binding.RetryView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.app.BMEApplication;
import com.dradario.dradario.R;

import disposal.DisposeBag;

import errors.DisplayableError;

import java.text.NumberFormat;

import pd.g_2;

import rxui.Signal;

import stats.CommunityStats;

import td.c_2;

import transformers.RxTransformers;

import viewmodel.VolunteerOrganizationCardViewModel;

import visibility.ViewVisibility;

public class VolunteerOrganizationCardView extends LinearLayout implements ActivityIndicatorView, ErrorDisplayView, RetryView {
    private DisposeBag disposables = new DisposeBag();

    @BindView(R.id.progress_bar)
    View activityIndicator;
    @BindView(R.id.bvi_stats)
    View bviStatsView;

    @BindView(R.id.community_stats_bvi_count_value)
    TextView bviUserCountText;

    @BindView(R.id.error_view)
    ErrorView errorView;

    @BindView(R.id.main_content)
    View mainContentView;
    /**
     * Result of CardBinder.bind; it is set on the constructor path, so it is non-null by the time
     * onDetachedFromWindow disposes it.
     */
    private c_2 subscription;
    private VolunteerOrganizationCardViewModel viewModel;

    @BindView(R.id.volunteer_stats)
    View volunteerStatsView;

    @BindView(R.id.community_stats_volunteer_count_value)
    TextView volunteerUserCountText;

    public VolunteerOrganizationCardView(Context context) {
        super(context);
        initView();
    }

    private void bindViewModel() {
        // The application context must be a BMEApplication, or this cast fails during
        // construction.
        this.viewModel = new VolunteerOrganizationCardViewModel(((BMEApplication) getContext().getApplicationContext()).component().statsRepository(), getContext().getResources());
        // Shared so that both count streams use a single stats subscription.
        g_2<CommunityStats> sharedStats = this.viewModel.stats().s(RxTransformers.forUi())
                .L(communityStats -> showContent(communityStats)).y0();
        // Volunteer chain: take the count, show it as text, turn it into a label, and use that
        // label as the volunteer view's content description.
        sharedStats.h0(VolunteerOrganizationCardView::volunteerCount).s(this.disposables.untilDisposed())
                .L(count -> showVolunteerCount(count))
                .h0(count -> formatVolunteerLabel(count))
                .H0(descr -> setVolunteerDescription(descr));
        sharedStats.s(this.disposables.untilDisposed()).h0(VolunteerOrganizationCardView::bviCount)
                .L(count -> showBviCount(count))
                .h0(count -> formatBviLabel(count))
                .H0(descr -> setBviDescription(descr));
        this.subscription = CardBinder.bind(this, this.viewModel);
    }

    private void initView() {
        inflate(getContext(), R.layout.view_card_volunteer, this);
        ButterKnife.b(this);
        // 4 is View.INVISIBLE, so the content keeps its layout space but stays hidden until
        // showContent runs.
        this.mainContentView.setVisibility(4);
        // Views must be bound before this call, because the callbacks set up there use the bound
        // fields.
        bindViewModel();
    }

    private static Integer volunteerCount(CommunityStats communityStats) {
        return communityStats.volunteerCount;
    }

    private static Integer bviCount(CommunityStats communityStats) {
        return communityStats.bviCount;
    }

    private String formatBviLabel(Integer countFmt) {
        // The count is written with plain %d, so 12345 gives "12345" followed by the label,
        // without the grouping separators the visible count text gets.
        return String.format("%1$d %2$s", new Object[]{countFmt, getContext().getString(R.string.community_stats_bvi)});
    }

    private String formatVolunteerLabel(Integer countFmt) {
        return String.format("%1$d %2$s", new Object[]{countFmt, getContext().getString(R.string.community_stats_volunteers)});
    }

    private void setBviDescription(String descr) {
        this.bviStatsView.setContentDescription(descr);
    }

    private void setVolunteerDescription(String descr) {
        this.volunteerStatsView.setContentDescription(descr);
    }

    private void showBviCount(Integer fmt) {
        // Uses the default locale's number format, so in an English locale 12345 is shown as
        // "12,345".
        this.bviUserCountText.setText(NumberFormat.getInstance().format(fmt));
    }

    /**
     * The stats argument is ignored; this only makes the main content visible.
     */
    private void showContent(CommunityStats communityStats) {
        ViewVisibility.show(this.mainContentView);
    }

    private void showVolunteerCount(Integer fmt) {
        this.volunteerUserCountText.setText(NumberFormat.getInstance().format(fmt));
    }

    @Override
    protected void onDetachedFromWindow() {
        this.subscription.dispose();
        this.disposables.dispose();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // View outlines exist only from API 21, so older devices keep the default drawing; the
        // outline is rebuilt for each new size.
        if (Build.VERSION.SDK_INT >= 21) {
            setOutlineProvider(new RoundedOutlineProvider(getContext(), w, h));
        }
    }

    @Override
    public g_2<Signal> getRetryClicks() {
        return this.errorView.retryClicks();
    }

    @Override
    public void hideError() {
        ViewVisibility.hide(this.errorView);
    }

    @Override
    public void setActivityIndicatorVisibility(boolean visible) {
        if (visible) {
            ViewVisibility.show(this.activityIndicator);
        } else {
            ViewVisibility.hide(this.activityIndicator);
        }
    }

    @Override
    public void showError(DisplayableError error) {
        // The error is set before the view is shown, so the view displays the new error when it
        // becomes visible.
        this.errorView.setError(error);
        ViewVisibility.show(this.errorView);
    }
}
