/*
 * Thank-you screen shown after a rating report; it adds screen tracking to the shared
 * abusive-report screen, on in onResume and off in onPause.
 */
package com.dradario.ui.volunteer;

import android.os.Bundle;

import app.di2.ActivityGraph;
import app.di2.ActivityModule;
import tracking.ScreenTracker;
import app.ui.AbusiveReportActivity;

import com.dradario.app.BMEApplication;

public class VolunteerReportThankYouActivity extends AbusiveReportActivity {

    ScreenTracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BMEApplication app = (BMEApplication) getApplication();
        // Builds its own ActivityGraph from the application's root component to inject tracker, so
        // the application must be a BMEApplication.
        new ActivityGraph(new ActivityModule(this), app.getRootComponent())
                .inject(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        tracker.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        tracker.setEnabled(true);
    }
}
