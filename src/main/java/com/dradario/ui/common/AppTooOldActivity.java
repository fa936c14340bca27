/*
 * Activity that shows the AppTooOld layout, whose button sends the user to AppRatingLauncher.
 * Clicks on binding.button pass through lifecycleTransformer() before they reach onRestartClicked.
 */
package com.dradario.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;

import app.databinding.AppTooOldBinding;
import app.util.AppRatingLauncher;

import app.base.BaseFragmentActivity;

public class AppTooOldActivity extends BaseFragmentActivity {

    AppTooOldBinding binding;
    Button openGooglePlayButton;

    /**
     * The click value is ignored. Despite the name, this only calls AppRatingLauncher.launch with
     * this activity.
     */
    private void onRestartClicked(Object o) {
        AppRatingLauncher.launch(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AppTooOldBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRootView());

        pl.RxView
                .clicks(binding.button)
                .t(lifecycleTransformer())
                .O0(this::onRestartClicked);
    }

}
