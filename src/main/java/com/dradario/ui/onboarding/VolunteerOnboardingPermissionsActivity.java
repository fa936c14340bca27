package com.dradario.ui.onboarding;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import com.dradario.dradario.R;
import com.dradario.viewmodels.PermissionsViewModel;
import com.dradario.libs.PresenterActivity;
import com.dradario.libs.PresenterFactory;
import com.dradario.libs.permissions.PermissionRequester;
import com.dradario.libs.onboarding.OnboardingTracker;
import com.dradario.libs.rx.transformers.CalvoNex;

/**
 * Volunteer step of onboarding that asks for permissions. On any outcome it moves to the next
 * screen and finishes itself.
 */
public class VolunteerOnboardingPermissionsActivity extends PresenterActivity<PermissionsViewModel> {
    @BindView TextView headerTextView;
    @BindView TextView textView;
    @BindView Button giveAccessButton;
    @BindView ImageView imageView;

    @Inject PermissionRequester permissionRequester;
    @Inject OnboardingTracker onboardingTracker;

    @Override protected PresenterFactory<PermissionsViewModel> createPresenter() {
        return () -> new PermissionsViewModel(environment());
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        ButterKnife.bind(this);
        // Injection must happen before the streams below, because their switchMap steps use
        // permissionRequester and onboardingTracker.
        component().inject(this);

        // The texts and image are set in code, giving this screen its volunteer wording and
        // artwork.
        headerTextView.setText(R.string.volunteer_permissions_header);
        textView.setText(R.string.volunteer_permissions_text);
        giveAccessButton.setText(R.string.volunteer_permissions_allow_button_title);
        imageView.setImageResource(R.drawable.ic_access_volunteer);

        RxView.clicks(giveAccessButton).compose(bindToLifecycle()).subscribe(o -> viewModel.inputs.giveAccessClicked());
        // Request results are fed back into the presenter. switchMap drops an unfinished request
        // if the presenter asks again.
        viewModel.outputs.requestPermissions().compose(CalvoNex.observeForUi())
                .switchMap(requestResults -> onboardingTracker.request(requestResults, this))
                .compose(bindToLifecycle()).subscribe(viewModel.inputs::permissionsResult);
        // After the alert, the next screen from permissionRequester is started, and this activity
        // finishes so Back does not return to it.
        viewModel.outputs.showPermissionsAlert().compose(CalvoNex.observeForUi())
                .switchMap(o -> showAlert(R.string.volunteer_permissions_alert_title, R.string.volunteer_permissions_alert_message))
                .switchMap(o -> permissionRequester.nextIntentAfterAlert(this, true)).compose(bindToLifecycle())
                .doOnNext(this::startActivity).subscribe(i -> finish());
        // Continuing onboarding follows the same order: start the next intent, then finish this
        // screen.
        viewModel.outputs.continueOnboarding().compose(CalvoNex.observeForUi()).switchMap(o -> permissionRequester.nextIntent(this)).compose(bindToLifecycle())
                .doOnNext(this::startActivity).subscribe(i -> finish());
    }
}
