/*
 * Card that shows an organization's name, logo, open state and call counts, and hands error,
 * loading and retry handling to DisplayBinding. Construction inflates the card layout, binds the
 * fields, injects the image loader through a Dagger view component, hides the sections and then
 * subscribes to the view model's outputs. The model receives an organization only when
 * setOrganizationId passes one in, and the call-stats output is what reveals the main content.
 * Detaching from the window disposes both the display binding and the collected output
 * subscriptions.
 */
package com.dradario.ui.common;

import contracts.DisplayBinding;
import contracts.ErrorDisplay;
import contracts.LoadingDisplay;
import contracts.RetryDisplay;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.app.BMEApplication;
import com.dradario.dradario.R;
import com.dradario.networking.ImageLoader;
import com.dradario.ui.garnonor.OpenIndicatorView;

import di.DaggerViewComponent;

import javax.inject.Inject;

import base.DisposeBag;

import errors.ErrorMessage;

import models.CallStats;

import reactive.EventStream;

import rxsupport.Signal;

import textevents.TextViewEvents;

import viewmodels.OpenState;
import viewmodels.OrganizationCardViewModel;

import disposal.DisposeHandle;

import transformers.SchedulerTransformers;

import visibility.ViewVisibility;

/**
 * View showing details of an organization
 */
public class OrganizationCardView extends LinearLayout implements ErrorDisplay, LoadingDisplay, RetryDisplay {

    @Inject
    ImageLoader imageLoader;

    @BindView(R.id.organization_name)
    TextView organizationNameText;
    @BindView(R.id.image)
    ImageView organizationLogo;
    @BindView(R.id.calls_value)
    TextView allCallsValueText;
    @BindView(R.id.answered_calls_value)
    TextView answeredCallsValueText;
    @BindView(R.id.all_calls)
    View allCallsView;
    @BindView(R.id.answered_calls)
    View answeredCallsView;
    @BindView(R.id.open_indicator)
    OpenIndicatorView openIndicatorView;
    @BindView(R.id.error_view)
    ErrorView errorView;
    @BindView(R.id.main_content)
    View mainContentView;
    @BindView(R.id.activity_indicator)
    View activityIndicatorView;

    /**
     * Handle returned by DisplayBinding.bind(this, viewModel), disposed together with disposables
     * in onDetachedFromWindow.
     */
    DisposeHandle disposable;
    private OrganizationCardViewModel viewModel;
    /**
     * Holds the output subscriptions added through autoDispose, so onDetachedFromWindow can clear
     * them all in one call.
     */
    private DisposeBag disposables = new DisposeBag();
    private Context context;

    public OrganizationCardView(Context context) {
        super(context);
        init(context);
    }

    // Injection
    private void init(Context context) {
        // Kept for the resource and string lookups in bindViewModel and updateCallStats.
        this.context = context;
        inflate(getContext(), R.layout.view_card_organization, this);
        ButterKnife.bind(this);

        // Injection runs before bindViewModel, so imageLoader is already set when any logo
        // emission reaches loadLogo.
        BMEApplication application = (BMEApplication) getContext().getApplicationContext();
        DaggerViewComponent.builder().appComponent(application.getAppComponent()).build().inject(this);

        // Main content is INVISIBLE rather than GONE, so it keeps its layout space. The indicator
        // and error view stay GONE until something shows them.
        mainContentView.setVisibility(View.INVISIBLE);
        activityIndicatorView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);

        bindViewModel();
    }

    private void bindViewModel() {
        BMEApplication application = (BMEApplication) getContext().getApplicationContext();
        viewModel = new OrganizationCardViewModel(application.getAppComponent().dataSource(), context.getResources());
        // doOnNext hands each name to TextViewEvents.text for organizationNameText, and
        // setOrganizationName then makes that view visible.
        viewModel.outputs.organizationName()
                .compose(SchedulerTransformers.observeOnMainThread())
                .compose(disposables.autoDispose())
                .doOnNext(TextViewEvents.text(organizationNameText))
                .subscribe(this::setOrganizationName);

        viewModel.outputs.logo()
                .compose(SchedulerTransformers.observeOnMainThread())
                .compose(disposables.autoDispose())
                .subscribe(this::loadLogo);

        viewModel.outputs.isOpen()
                .compose(SchedulerTransformers.observeOnMainThread())
                .compose(disposables.autoDispose())
                .subscribe(this::setOpenState);

        // updateCallStats runs first through doOnNext, so the main content appears only after its
        // counts are filled in.
        viewModel.outputs.callStats()
                .compose(SchedulerTransformers.observeOnMainThread())
                .compose(disposables.autoDispose())
                .doOnNext(this::updateCallStats)
                .subscribe(this::showMainContent);

        disposable = DisplayBinding.bind(this, viewModel);
    }


    private void setOrganizationName(String organizationName) {
        ViewVisibility.show(organizationNameText);
    }

    private void loadLogo(OrganizationCardViewModel.Logo logoInfo) {
        imageLoader.load(getContext(), logoInfo.url, organizationLogo, logoInfo.placeholder, null);
    }

    private void setOpenState(Boolean isOpen) {
        // true maps to OPEN_NOW and false maps to CLOSED.
        openIndicatorView.setState(isOpen ? OpenState.OPEN_NOW : OpenState.CLOSED);
    }

    private void showMainContent(CallStats stats) {
        ViewVisibility.show(mainContentView);
    }

    private void updateCallStats(CallStats stats) {
        allCallsValueText.setText(String.valueOf(stats.allCalls));
        answeredCallsValueText.setText(String.valueOf(stats.answeredCalls));

        // Each description puts the count before its label, e.g. allCalls 12 gives "12 " followed
        // by the all-calls string, so the number and its meaning are announced together.
        allCallsView.setContentDescription(String.format("%1$d %2$s", stats.allCalls, context.getString(R.string.organization_card_all_calls)));
        answeredCallsView.setContentDescription(String.format("%1$d %2$s", stats.answeredCalls, context.getString(R.string.organization_card_answered_calls)));
    }

    @Override
    public void showError(ErrorMessage error) {
        errorView.setError(error);
        ViewVisibility.show(errorView);
    }

    @Override
    public void hideError() {
        ViewVisibility.hide(errorView);
    }

    @Override
    public EventStream<Signal> retryRequests() {
        return errorView.retryClicks();
    }

    @Override
    public void setActivityIndicatorVisibility(boolean isVisible) {
        // Maps the flag onto show or hide of the indicator view.
        if (isVisible) {
            ViewVisibility.show(activityIndicatorView);
        } else {
            ViewVisibility.hide(activityIndicatorView);
        }
    }

    /**
     * Forwards the id to the view model; the view model always exists here because the constructor
     * creates it in init.
     */
    public void setOrganizationId(int organizationId) {
        viewModel.inputs.organizationId(organizationId);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Both subscription groups are dropped before super runs, so no further output reaches
        // these views once they leave the window.
        disposable.dispose();
        disposables.clear();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Outline providers exist only from API 21, so older devices get no rounded outline; on
        // newer devices the outline is rebuilt from each new width and height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setOutlineProvider(new RoundedOutlineProvider(getContext(), w, h));
        }
    }
}
