/*
 * Final onboarding screen for volunteers: it shows a greeting with the first name and fixed body
 * text, and moves on when Continue is pressed. The UserNameViewModel from createPresenterFactory
 * supplies the first name and receives dismissDialog on each click. presenter3, a HeaderModel that
 * is not assigned in this class, supplies the next-screen Intent. A click calls dismissDialog,
 * asks presenter3 for the Intent, starts it and then finishes this activity.
 */
package com.dradario.ui.onboarding;

import app.databinding.SightedOnboardingDoneBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.core.BaseActivity;
import app.core.ViewModelFactory;

import com.dradario.dradario.R;

import jm.k_2;

import app.startflow.HeaderModel;

import app.onboarding.UserNameViewModel;

import app.calvonex.TransformerFactory;

public class VolunteerOnboardingDoneActivity extends BaseActivity {

    SightedOnboardingDoneBinding binding;

    HeaderModel presenter3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SightedOnboardingDoneBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // Injection runs before the click chain is built, so presenter3 is in place when
        // createDoneFlow reads it.
        getActivityComponent().inject(this);

        //Observe presenter and put the username to the header
        ((UserNameViewModel) presenter)
                .userNameOutputs
                .getFirstName()
                .m0(username -> getHeaderText(username))
                .t(bindToLifecycle())
                .t(TransformerFactory.observeOnMain())
                .O0(ql.RxTextView.text(binding.header));

        //the text of the screen
        binding.text.setText(R.string.volunteer_onboarding_done_text);

        pl.RxView.clicks(binding.buttonContinue)
                .P(o -> onContinueClicked(o))
                .T0(nextScreenIntent -> createDoneFlow(nextScreenIntent))
                .t(bindToLifecycle())
                .P(startScreenIntent -> startActivity(startScreenIntent))
                .O0(resultIntent -> onResultReceived(resultIntent));
    }

    //Receive the user pressing the continue button
    private void onContinueClicked(Object o) {
        ((UserNameViewModel) presenter).userNameInputs.dismissDialog();
    }

    //start a new screen
    private k_2<Intent> createDoneFlow(Object o) {
        // The click value is ignored; only presenter3 decides which Intent comes next.
        return presenter3.nextScreenIntent(this);
    }

    //screen will close itself once the next screen is started
    private void onResultReceived(Intent resultIntent) {
        finish();
    }

    private UserNameViewModel createPresenter() {
        return new UserNameViewModel(getScreenComponent());
    }

    private String getHeaderText(String username) {
        // The first name fills the same onboarding_done_header format string that
        // BVIOnboardingDoneActivity uses.
        return getString(R.string.onboarding_done_header, username);
    }

    @Override
    protected ViewModelFactory createPresenterFactory() {
        return () -> createPresenter();
    }
}
