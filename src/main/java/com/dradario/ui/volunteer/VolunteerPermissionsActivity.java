/*
 * Asks the volunteer for the device permissions a call needs and reports the outcome to the
 * activity that started it. A tap on the button goes to the view model. The view model then asks
 * for a permission request for a sight type; the request's result goes back to it. It finally
 * emits granted or denied, which this screen turns into RESULT_OK or, after an alert,
 * RESULT_CANCELED before finishing.
 */
package com.dradario.ui.volunteer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.dradario.R;
import com.dradario.libs.PresenterActivity;
import com.dradario.libs.PresenterFactory;
import com.dradario.libs.rx.transformers.SchedulerTransformers;
import com.dradario.viewmodels.PermissionsViewModel;

import app.permission.PermissionApi;

import javax.inject.Inject;

public class VolunteerPermissionsActivity extends PresenterActivity<PermissionsViewModel> {

    @BindView(R.id.header)
    TextView headerTextView;

    @BindView(R.id.text)
    TextView textView;

    @BindView(R.id.button)
    Button giveAccessButton;

    @BindView(R.id.image)
    ImageView imageView;

    @Inject
    PermissionApi permissionChecker;

    @Override
    protected PresenterFactory<PermissionsViewModel> createPresenterFactory() {
        return () -> new PermissionsViewModel(getEnvironment());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        ButterKnife.bind(this);
        // Injection must precede the requestPermissions subscription, which uses
        // permissionChecker.
        getComponent().inject(this);

        // The shared permissions layout is filled with volunteer-specific header, text, button
        // label and image.
        headerTextView.setText(R.string.volunteer_permissions_header);
        textView.setText(R.string.volunteer_permissions_text);
        giveAccessButton.setText(R.string.volunteer_permissions_allow_button_title);
        imageView.setImageResource(R.drawable.ic_access_volunteer);

        // Each click on the access button is forwarded to the view model as giveAccessClicked.
        pd.g_2.of(pl.RxView.clicks(giveAccessButton)).compose(bindToLifecycle())
                .subscribe(o -> viewModel.inputs.giveAccessClicked());

        // The emitted sight type chooses which permissions to ask for. switchMap drops an earlier
        // unfinished request if a new one is emitted, and each result is fed back to the view
        // model.
        viewModel.outputs.requestPermissions()
                .compose(SchedulerTransformers.observeOnMain())
                .switchMap(sightType -> permissionChecker.requestForUserType(sightType, this))
                .compose(bindToLifecycle())
                .subscribe(viewModel.inputs::permissionsResult);

        // The cancelled result is set only after the alert's observable emits, then the screen
        // finishes.
        viewModel.outputs.permissionsDenied()
                .compose(SchedulerTransformers.observeOnMain())
                .switchMap(o -> showAlert(R.string.volunteer_permissions_alert_title, R.string.volunteer_permissions_alert_message))
                .compose(bindToLifecycle())
                .doOnNext(o -> setResult(Activity.RESULT_CANCELED))
                .subscribe(o -> finish());

        // setResult runs before finish so the caller receives RESULT_OK under its request code.
        viewModel.outputs.permissionsGranted()
                .compose(SchedulerTransformers.observeOnMain())
                .doOnNext(o -> setResult(Activity.RESULT_OK))
                .compose(bindToLifecycle())
                .subscribe(o -> finish());
    }
}
