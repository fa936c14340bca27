package com.dradario.ui.common;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import activities.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.dradario.R;

import viewevents.ViewEvents;

public class ReportThankYouActivity extends BaseActivity {

    /**
     * The key is the class name plus a suffix: "ReportThankYouActivity_abusive_report".
     */
    public static final String EXTRA_ABUSIVE_REPORT = ReportThankYouActivity.class.getSimpleName() + "_abusive_report";

    @BindView
    TextView headerView;

    @BindView
    TextView textView;

    @BindView
    Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_report_thank_you);

        ButterKnife.bind(this);

        ViewEvents
                .clicks(doneButton)
                .compose(bindToLifecycle())
                .subscribe(this::onDoneClicked);

        // A missing extra counts as false and shows the standard thanks.
        if (getIntent().getBooleanExtra(EXTRA_ABUSIVE_REPORT, false)) {
            headerView.setText(R.string.report_thank_you_abusive_header);
            textView.setText(R.string.report_thank_you_abusive_text);
        } else {
            headerView.setText(R.string.report_thank_you_header);
            textView.setText(R.string.report_thank_you_text);
        }
    }

    /**
     * Done only closes this screen.
     */
    private void onDoneClicked(Object ignore) {
        finish();
    }
}
