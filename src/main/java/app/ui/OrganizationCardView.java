/*
 * Card view that shows one organization's name, logo, open state and 30-day call stats from an
 * OrganizationViewModel, plus loading and error states. The constructor inflates the layout, looks
 * up the child views, injects dependencies and binds a fresh view model. Content stays hidden
 * until stats arrive. Each output stream is bound through lifecycleHelper, and the loading binding
 * is kept in subscription. Detaching disposes both and nulls subscription; the next attach rebinds
 * and reselects the saved organization id. The card acts as its own activity indicator,
 * retry-click source and error view for LoadingBindings.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ViewAnimations;

import disposal.DisposeBag;

import app.di2.DaggerInjectorComponent;

import app.errors.TextPair;

import app.loading.ActivityIndicatorView2;
import app.loading.ClickSource;
import app.loading.ErrorView2;
import app.loading.LoadingBindings;

import app.onboarding.IndicatorState;
import app.onboarding.OrganizationViewModel;

import app.calvonex.TransformerFactory;

import com.dradario.app.BMEApplication;
import com.dradario.dradario.R;
import com.dradario.model.OrganizationStats;
import com.dradario.networking.ImageLoader;
import com.dradario.ui.common.ErrorView;
import com.dradario.ui.common.view.OrganizationLogoView;
import com.dradario.ui.garnonor.OpenIndicatorView;

import nm.c_2;

public class OrganizationCardView extends LinearLayout implements ActivityIndicatorView2, ClickSource, ErrorView2 {

    /**
     * Every output chain attaches through lifecycleHelper.bind(), and onDetachedFromWindow clears
     * this bag together with subscription.
     */
    private DisposeBag lifecycleHelper = new DisposeBag();
    private OrganizationViewModel viewModel;
    private Context context;
    /**
     * Non-null while the card is bound; onAttachedToWindow uses null as the signal to bind again.
     */
    c_2 subscription;

    TextView organizationName;
    OrganizationLogoView logoView;
    LinearLayout callStatsWrapper;
    TextView callsValue;
    TextView answeredCallsValue;
    View allCalls;
    View answeredCalls;
    OpenIndicatorView openIndicator;
    ErrorView errorView;
    View mainContent;
    View activityIndicator;

    ImageLoader imageLoader;
    /**
     * Boxed so that null can mean no organization chosen yet; kept so a rebind after reattach can
     * select the same page on the new view model.
     */
    private Integer organizationId;

    public OrganizationCardView(Context context) {
        super(context);

        initViews(context);
    }

    /**
     * Creates a new OrganizationViewModel on every call, so each rebind works against a fresh
     * model. It reads the context field, which initViews must set first or the resources lookup
     * fails.
     */
    private void bindViewModel() {
        BMEApplication application = (BMEApplication) getContext().getApplicationContext();
        viewModel = new OrganizationViewModel(application.getRootComponent().provideConfigStore(), context.getResources());

        // Name values are handed to RxTextView.text for the label and to setOrganizationName,
        // which ignores its argument and only fades the label in.
        viewModel
                .outputs
                .getOrganizationName()
                .t(TransformerFactory.ioToMain())
                .t(lifecycleHelper.bind())
                .P(ql.RxTextView.text(organizationName))
                .O0(name -> setOrganizationName((String) name));

        // Logos without a URL are paired with the organization name, and the lambda keeps the
        // second value. A logo with a null logoUrl therefore makes the logo view show the name
        // instead of an image.
        jm.g_2.q(
                viewModel.outputs
                        .getLogo()
                        .W(logo -> logo.logoUrl == null),
                viewModel.outputs.getOrganizationName(), (o1, o2) -> o2)
                .t(TransformerFactory.ioToMain())
                .t(lifecycleHelper.bind())
                .O0(name -> logoView.setOrganizationName((String) name));

        // Only logos with a URL reach loadLogo, so the image path and the name path above never
        // handle the same logo value.
        viewModel
                .outputs
                .getLogo()
                .W(logo -> logo.logoUrl != null)
                .t(TransformerFactory.ioToMain())
                .t(lifecycleHelper.bind())
                .O0(logo -> loadLogo((OrganizationViewModel.OrganizationLogo) logo));

        // true maps to OPEN_NOW and false to CLOSED in setOpenState.
        viewModel
                .outputs
                .getOpen()
                .t(TransformerFactory.ioToMain())
                .t(lifecycleHelper.bind())
                .O0(open -> setOpenState((Boolean) open));

        // Only false values pass the predicate, and each one hides the call-stats wrapper; true
        // values leave it as it is.
        viewModel
                .outputs
                .getGarnoNor()
                .W(garnoNor -> !garnoNor)
                .t(TransformerFactory.ioToMain())
                .t(lifecycleHelper.bind())
                .O0(garnoNor -> hideCallStats((Boolean) garnoNor));

        // Same pattern: a false specialized flag hides the open indicator, and a true one changes
        // nothing.
        viewModel
                .outputs
                .getSpecializedFlag()
                .W(specializedFlag -> !specializedFlag)
                .t(TransformerFactory.ioToMain())
                .t(lifecycleHelper.bind())
                .O0(flag -> hideOpenIndicator((Boolean) flag));

        // setCallStats fills the numbers and descriptions, and showMainContent fades in the
        // content that initViews left INVISIBLE.
        viewModel
                .outputs
                .getStats()
                .t(TransformerFactory.ioToMain())
                .t(lifecycleHelper.bind())
                .P(stats -> setCallStats((OrganizationStats) stats))
                .O0(stats -> showMainContent((OrganizationStats) stats));

        // This card is passed as the indicator, click source and error view its interfaces
        // describe; the returned handle is kept so that detaching can dispose it.
        subscription = LoadingBindings.bindView(this, viewModel);
    }

    /**
     * The order matters: context is stored and the views are found before bindViewModel reads
     * them.
     */
    private void initViews(Context context) {
        this.context = context;
        View.inflate(getContext(), R.layout.view_card_organization, this);
        this.organizationName = findViewById(R.id.organization_name);
        this.logoView = findViewById(R.id.organizationLogoView);
        this.callStatsWrapper = findViewById(R.id.call_stats_wrapper_view);
        this.callsValue = findViewById(R.id.calls_value);
        this.answeredCallsValue = findViewById(R.id.answered_calls_value);
        this.allCalls = findViewById(R.id.all_calls);
        this.answeredCalls = findViewById(R.id.answered_calls);
        this.openIndicator = findViewById(R.id.open_indicator);
        this.errorView = findViewById(R.id.error_view);
        this.mainContent = findViewById(R.id.main_content);
        this.activityIndicator = findViewById(R.id.activity_indicator);

        BMEApplication application = (BMEApplication) getContext().getApplicationContext();

        // imageLoader, used by loadLogo, is assigned nowhere else in this class, so this injection
        // is what sets it.
        DaggerInjectorComponent.newBuilder()
                .setAppDependencies(application.getRootComponent())
                .build()
                .inject(this);

        // INVISIBLE keeps the content's layout space while hiding it; the indicator and the error
        // view start GONE until a fade reveals them.
        mainContent.setVisibility(INVISIBLE);
        activityIndicator.setVisibility(GONE);
        errorView.setVisibility(GONE);

        // Binding here makes subscription non-null before the first attach, so onAttachedToWindow
        // does not bind a second time.
        bindViewModel();
    }

    private void setOrganizationName(String name) {
        ViewAnimations.fadeIn(organizationName);
    }

    private void showMainContent(OrganizationStats pair) {
        ViewAnimations.fadeIn(mainContent);
    }

    private void loadLogo(OrganizationViewModel.OrganizationLogo logo) {
        imageLoader.loadImageIntoImageViewWithExtra(getContext(), logo.logoUrl, logoView.getImageView(), logo.id, null, null);
    }

    private void setOpenState(Boolean isOpen) {
        openIndicator.setState(isOpen ? IndicatorState.OPEN_NOW : IndicatorState.CLOSED);
    }

    private void hideCallStats(Boolean isHelp) {
        callStatsWrapper.setVisibility(GONE);
    }

    private void hideOpenIndicator(Boolean hide) {
        openIndicator.setVisibility(GONE);
    }

    private void setCallStats(OrganizationStats data) {
        callsValue.setText(String.valueOf(data.totalCallsLast30Days));
        answeredCallsValue.setText(String.valueOf(data.callsAnsweredLast30Days));
        // Example: with totalCallsLast30Days of 42, the description is "42" followed by a space
        // and the all-calls string; %1$d formats without digit grouping.
        allCalls.setContentDescription(String.format("%1$d %2$s", data.totalCallsLast30Days, context.getString(R.string.organization_card_all_calls)));
        answeredCalls.setContentDescription(String.format("%1$d %2$s", data.callsAnsweredLast30Days, context.getString(R.string.organization_card_answered_calls)));
    }

    @Override
    public void setActivityIndicatorVisibility(boolean isVisible) {
        // Fades the indicator in for true and out for false.
        if (isVisible) {
            ViewAnimations.fadeIn(activityIndicator);
        } else {
            ViewAnimations.fadeOut(activityIndicator);
        }
    }

    @Override
    public jm.g_2 observeClicks() {
        // Retry taps come from the error view's retryClicks stream.
        return errorView.retryClicks();
    }

    @Override
    public void showError(TextPair message) {
        // The message is set before the fade-in, so the view never appears with stale text.
        errorView.setError(message);
        ViewAnimations.fadeIn(errorView);
    }

    @Override
    public void dismiss() {
        ViewAnimations.fadeOut(errorView);
    }

    /**
     * The id is stored before the page is selected, so a later reattach can repeat the selection;
     * viewModel is already set because the constructor binds.
     */
    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
        viewModel.pageSelector.selectPage(organizationId);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs only after a detach has nulled subscription; the first attach after construction
        // skips it.
        if (subscription == null) {
            bindViewModel();
            // A new view model knows no page, so the saved id is selected again when one was set.
            if (organizationId != null) {
                viewModel.pageSelector.selectPage(organizationId);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Bindings are released here and made again in onAttachedToWindow.
        subscription.dispose();
        // Nulling marks the card unbound so the next attach rebinds.
        subscription = null;
        // Ends the output chains attached through lifecycleHelper, so the earlier view model no
        // longer updates these views.
        lifecycleHelper.clear();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The outline is rebuilt from the new width and height so its shape matches the card's
        // current bounds.
        setOutlineProvider(new RoundRectOutlineProvider(getContext(), w, h));
    }

}
