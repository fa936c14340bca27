/*
 * Shows an intro screen whose only action is a continue button that closes the activity.
 */
package com.dradario.ui.bvi;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.dradario.R;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

public class BVIGarnoNorIntroActivity extends RxAppCompatActivity {

    @BindView(R.id.button_continue)
    Button continueButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bvi_specialized_help_intro);
        ButterKnife.bind(this);

        // bindToLifecycle ties the stream from rc.a_2.a to this activity's lifecycle, so the
        // subscription to onContinueClicked ends with the activity.
        rc.a_2.a(continueButton).s(bindToLifecycle()).H0(this::onContinueClicked);
    }

    private void onContinueClicked(Object o) {
        finish();
    }
}
