/*
 * Shows one of two header and text pairs, chosen by a boolean intent extra, and closes when the
 * done button is pressed.
 */
package com.dradario.ui.common;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.dradario.R;

import pl.RxView;

public class ReportThankYouActivity extends BaseActivity {

    /**
     * Extra key made of the class's simple name plus "_abusive_report"; a true value selects the
     * abusive-report wording.
     */
    public static final String EXTRA_ABUSIVE_REPORT = ReportThankYouActivity.class.getSimpleName() + "_abusive_report";

    @BindView(R.id.header)
    TextView headerView;

    @BindView(R.id.text)
    TextView textView;

    @BindView(R.id.button_done)
    Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_report_thank_you);

        ButterKnife.bind(this);

        RxView
                .clicks(doneButton)
                .compose(bindToLifecycle())
                .subscribe(this::onDoneClicked);

        // A missing extra defaults to false, so an intent without it shows the regular header and
        // text.
        if (getIntent().getBooleanExtra(EXTRA_ABUSIVE_REPORT, false)) {
            headerView.setText(R.string.report_thank_you_abusive_header);
            textView.setText(R.string.report_thank_you_abusive_text);
        } else {
            headerView.setText(R.string.report_thank_you_header);
            textView.setText(R.string.report_thank_you_text);
        }
    }

    /**
     * finish() closes the screen, and the click payload is not used.
     */
    private void onDoneClicked(Object ignore) {
        finish();
    }
}
