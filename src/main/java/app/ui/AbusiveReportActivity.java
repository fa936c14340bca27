/*
 * Shows a thank-you screen after a report. It inflates the binding and finishes the activity when
 * the done button is clicked. It picks the header and body strings from a boolean intent extra.
 */
package app.ui;

import app.base.BaseFragmentActivity;
import app.databinding.ReportThankYouBinding;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.dradario.dradario.R;

public abstract class AbusiveReportActivity extends BaseFragmentActivity {
    /**
     * The key is the simple class name plus a suffix, giving
     * "AbusiveReportActivity_abusive_report"; senders must set the flag under this constant.
     */
    public static final String EXTRA_ABUSIVE_REPORT = AbusiveReportActivity.class.getSimpleName() + "_abusive_report";

    ReportThankYouBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ReportThankYouBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        pl.RxView.clicks(binding.doneButton)
                .t(bindToLifecycle())
                .O0(this::onDone);

        // A missing extra defaults to false, so only an explicit true selects the abusive-report
        // wording.
        if (getIntent().getBooleanExtra(EXTRA_ABUSIVE_REPORT, false)) {
            binding.header.setText(R.string.report_thank_you_abusive_header);
            binding.text.setText(R.string.report_thank_you_abusive_text);
        } else {
            binding.header.setText(R.string.report_thank_you_header);
            binding.text.setText(R.string.report_thank_you_text);
        }
    }

    private void onDone(Object o) {
        finish();
    }
}
