/*
 * Card view showing community counts of volunteers and BVI users from a LoadingViewModel, with
 * loading and error states. Construction inflates the layout, hides the main content and binds a
 * new view model. Each result is handed to showContent and to two chains. Each chain writes a
 * grouped number into a text view and an ungrouped count with its label into the matching content
 * description. Detaching disposes the loading binding and clears lifecycleHelper; the next attach
 * builds the bindings again.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ViewAnimations;

import disposal.DisposeBag;

import app.errors.TextPair;

import app.loading.ActivityIndicatorView2;
import app.loading.ClickSource;
import app.loading.ErrorView2;
import app.loading.LoadingBindings;

import app.onboarding.LoadingViewModel;

import app.calvonex.TransformerFactory;

import com.dradario.app.BMEApplication;
import com.dradario.dradario.R;
import com.dradario.model.CommunityStats;
import com.dradario.ui.common.ErrorView;

import java.text.NumberFormat;

import nm.c_2;

public class VolunteerStatsCard extends LinearLayout implements ActivityIndicatorView2, ClickSource, ErrorView2 {

    View mainContent;
    TextView bviCountText;
    TextView volunteerCountText;
    View bviStats;
    View volunteerStats;
    View progressBar;
    ErrorView errorView;

    /**
     * Non-null while the card is bound; onAttachedToWindow binds only when it is null, and
     * onDetachedFromWindow nulls it.
     */
    private c_2 subscription;
    private DisposeBag lifecycleHelper = new DisposeBag();
    private LoadingViewModel viewModel;

    public VolunteerStatsCard(Context context) {
        super(context);
        // Initial binding happens here; onAttachedToWindow rebinds after a detach.
        initViews();
    }

    /**
     * Builds a new LoadingViewModel on every call, so after a reattach the bindings refer to a
     * fresh model rather than the earlier one.
     */
    private void bindViewModel() {
        BMEApplication application = (BMEApplication) getContext().getApplicationContext();
        viewModel = new LoadingViewModel(application.getRootComponent().provideConfigStore(), getContext().getResources());

        // Both chains below start from this stream; each result is also handed to showContent,
        // which only fades the main content in.
        jm.g_2<CommunityStats> communityStats = viewModel.getResults()
                .t(TransformerFactory.ioToMain())
                .P(stats -> showContent((CommunityStats) stats))
                .F0();

        // Example: a volunteerUserCount of 1234567 appears as 1,234,567 under an English default
        // locale. The content description reads "1234567 " followed by the volunteers string,
        // because %d adds no grouping.
        communityStats
                .m0(model -> model.volunteerUserCount)
                .t(lifecycleHelper.bind())
                .P(this::setVolunteerCount)
                .m0(this::formatVolunteers)
                .O0(this::setVolunteerDescription);

        // Same steps for BVIUserCount, writing bviCountText and the bviStats description.
        communityStats
                .t(lifecycleHelper.bind())
                .m0(model -> model.BVIUserCount)
                .P(this::setBviCount)
                .m0(this::formatBvi)
                .O0(this::setBviDescription);

        // The card serves as its own indicator, click source and error view; the handle is kept
        // for disposal on detach.
        subscription = LoadingBindings.bindView(this, viewModel);
    }

    private void initViews() {
        View.inflate(getContext(), R.layout.view_card_volunteer, this);
        this.mainContent = findViewById(R.id.main_content);
        this.bviCountText = findViewById(R.id.community_stats_bvi_count_value);
        this.volunteerCountText = findViewById(R.id.community_stats_volunteer_count_value);
        this.bviStats = findViewById(R.id.bvi_stats);
        this.volunteerStats = findViewById(R.id.volunteer_stats);
        // The progress-bar id comes from another package's R class; findViewById returns null if
        // the inflated layout has no view with that id.
        this.progressBar = findViewById(com.facebook.login.R.id.progress_bar);
        this.errorView = findViewById(R.id.error_view);
        // INVISIBLE keeps the content's layout space while hiding it until showContent fades it
        // in.
        mainContent.setVisibility(INVISIBLE);
        // Binding here makes subscription non-null before the first attach, so onAttachedToWindow
        // does not bind again.
        bindViewModel();
    }

    private void showContent(CommunityStats communityStats) {
        ViewAnimations.fadeIn(mainContent);
    }

    private void setVolunteerCount(Integer volunteerCount) {
        // NumberFormat.getInstance uses the default locale, so grouping separators follow the
        // device setting.
        volunteerCountText.setText(NumberFormat.getInstance().format(volunteerCount));
    }

    private String formatVolunteers(final Integer volunteerCount) {
        // With 12 the result is "12 " followed by the community_stats_volunteers string.
        return String.format("%1$d %2$s", volunteerCount, getContext().getString(R.string.community_stats_volunteers));
    }

    private void setVolunteerDescription(String description) {
        volunteerStats.setContentDescription(description);
    }

    private void setBviCount(Integer bviCount) {
        bviCountText.setText(NumberFormat.getInstance().format(bviCount));
    }

    private String formatBvi(final Integer bviCount) {
        return String.format("%1$d %2$s", bviCount, getContext().getString(R.string.community_stats_bvi));
    }

    private void setBviDescription(String description) {
        bviStats.setContentDescription(description);
    }

    @Override
    public void setActivityIndicatorVisibility(boolean isVisible) {
        // Fades the progress bar in for true and out for false.
        if (isVisible) {
            ViewAnimations.fadeIn(progressBar);
        } else {
            ViewAnimations.fadeOut(progressBar);
        }
    }

    @Override
    public jm.g_2 observeClicks() {
        // Retry taps come from the error view's retryClicks stream.
        return errorView.retryClicks();
    }

    @Override
    public void showError(TextPair message) {
        // The message is set before the error view fades in.
        errorView.setError(message);
        ViewAnimations.fadeIn(errorView);
    }

    @Override
    public void dismiss() {
        ViewAnimations.fadeOut(errorView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs only after a detach has nulled subscription.
        if (subscription == null) {
            bindViewModel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Bindings are released here and made again in onAttachedToWindow.
        subscription.dispose();
        // Nulling marks the card unbound so the next attach rebinds.
        subscription = null;
        // Ends the chains attached through lifecycleHelper so the earlier view model no longer
        // updates these views.
        lifecycleHelper.clear();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The outline is rebuilt from the new width and height so it matches the card's bounds.
        setOutlineProvider(new RoundRectOutlineProvider(getContext(), w, h));
    }
}
