/*
 * Shows the volunteer permission step of onboarding and routes it through a presenter. Tapping the
 * access button tells the presenter, which asks for the permission request. The request result
 * from onboardingTracker is fed back to the presenter. The presenter then reports either granted
 * or denied. Both outcomes get an Intent from permissionRequester, start it and finish this
 * activity; denial first shows an alert.
 */
package com.dradario.ui.onboarding;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.RxView;

import com.dradario.dradario.R;
import com.dradario.viewmodels.PermissionsViewModel;
import com.dradario.libs.PresenterActivity;
import com.dradario.libs.PresenterFactory;
import com.dradario.libs.rx.transformers.SchedulerTransformers;

import app.permission.PermissionApi;
import app.startflow.HeaderModel;

public class VolunteerOnboardingPermissionsActivity extends PresenterActivity<PermissionsViewModel> {
    @BindView(R.id.header) TextView headerTextView;
    @BindView(R.id.text) TextView textView;
    @BindView(R.id.button) Button giveAccessButton;
    @BindView(R.id.image) ImageView imageView;

    /**
     * The Inject fields are set by component().inject in onCreate and are only used by the
     * subscriptions made after it.
     */
    @Inject HeaderModel permissionRequester;
    @Inject PermissionApi onboardingTracker;

    @Override protected PresenterFactory<PermissionsViewModel> createPresenterFactory() {
        return () -> new PermissionsViewModel(environment());
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        // View binding needs the layout from the previous line. Injection comes next because the
        // streams below call the injected fields.
        ButterKnife.bind(this);
        component().inject(this);

        headerTextView.setText(R.string.volunteer_permissions_header);
        textView.setText(R.string.volunteer_permissions_text);
        giveAccessButton.setText(R.string.volunteer_permissions_allow_button_title);
        imageView.setImageResource(R.drawable.ic_access_volunteer);

        RxView.clicks(giveAccessButton).compose(bindToLifecycle()).subscribe(o -> viewModel.inputs.giveAccessClicked());
        // switchMap sends each request through onboardingTracker.requestForUserType with this
        // activity as the host, and passes the result stream into permissionsResult. A new request
        // replaces one still running.
        viewModel.outputs.requestPermissions().compose(SchedulerTransformers.observeOnMain())
                .switchMap(requestResults -> onboardingTracker.requestForUserType(requestResults, this))
                .compose(bindToLifecycle()).subscribe(viewModel.inputs::permissionsResult);
        // On denial, the alert's emission leads into startWithResult(this, true). The returned
        // Intent is started in doOnNext before finish runs in subscribe, so the next screen
        // launches before this one closes.
        viewModel.outputs.permissionsDenied().compose(SchedulerTransformers.observeOnMain())
                .switchMap(o -> showAlert(R.string.volunteer_permissions_alert_title, R.string.volunteer_permissions_alert_message))
                .switchMap(o -> permissionRequester.startWithResult(this, true)).compose(bindToLifecycle())
                .doOnNext(this::startActivity).subscribe(i -> finish());
        // Permission granted skips the alert and uses permissionRequester.start instead. As with
        // denial, the Intent is started before the activity finishes.
        viewModel.outputs.permissionsGranted().compose(SchedulerTransformers.observeOnMain()).switchMap(o -> permissionRequester.start(this)).compose(bindToLifecycle())
                .doOnNext(this::startActivity).subscribe(i -> finish());
    }
}
