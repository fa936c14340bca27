/*
 * Shows the three-step test-call instructions for volunteers and starts a test call whenever the
 * presenter asks for one. onCreate injects dependencies, inflates and binds the layout, subscribes
 * to the presenter's testCallRequests stream, then fills the step labels from one numbered format
 * string. The injected TestCallManager links injection to the request handler.
 */
package com.dradario.ui.volunteer;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.dradario.R;
import com.dradario.libs.testcall.TestCallManager;
import com.dradario.libs.rx.Signal;
import com.dradario.libs.rx.transformers.SchedulerTransformers;
import com.dradario.libs.BasePresenterActivity;
import com.dradario.libs.PresenterFactory;

import app.shared.presenters.VolunteerTestCallInstructionsPresenter;

public class VolunteerTestCallInstructionsActivity extends BasePresenterActivity<VolunteerTestCallInstructionsPresenter> {
    @BindView(R.id.text_step_1)
    TextView stepOneText;
    @BindView(R.id.text_step_3)
    TextView stepThreeText;
    @BindView(R.id.text_step_2)
    TextView stepTwoText;
    /**
     * Set by component().inject in onCreate; this field is not a bound view.
     */
    TestCallManager testCallManager;

    private void onTestCallRequested(Signal signal) {
        // The signal carries no data used here; each request starts one test call.
        this.testCallManager.startTestCall();
    }

    @Override
    protected PresenterFactory<VolunteerTestCallInstructionsPresenter> createPresenterFactory() {
        return () -> createPresenter();
    }

    private VolunteerTestCallInstructionsPresenter createPresenter() {
        return new VolunteerTestCallInstructionsPresenter(environment());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection runs before the subscription below so that testCallManager is already set when
        // a request arrives.
        component().inject(this);
        setContentView(R.layout.activity_volunteer_test_call_instructions);
        ButterKnife.bind(this);
        ((VolunteerTestCallInstructionsPresenter) this.presenter).testCallRequests.observe().s(SchedulerTransformers.observeOnMain()).s(s()).H0(signal -> onTestCallRequested(signal));
        // All steps share one format and only the number changes: step two, for example, gets the
        // format filled with "2".
        this.stepOneText.setText(getString(R.string.volunteer_test_call_instructions_try_step_format, String.valueOf(1)));
        this.stepTwoText.setText(getString(R.string.volunteer_test_call_instructions_try_step_format, String.valueOf(2)));
        this.stepThreeText.setText(getString(R.string.volunteer_test_call_instructions_try_step_format, String.valueOf(3)));
    }
}
