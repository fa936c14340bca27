/*
 * Volunteer variant of the call rating screen: it reuses the base rating activity, injects its
 * members, binds the header and body text views and fills them with volunteer strings. The rating
 * tracker is enabled only between onResume and onPause.
 */
package com.dradario.ui.volunteer;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.dradario.R;
import com.dradario.ui.common.RateMobileCallActivity;

import tracking.ScreenTracker;

public class VolunteerRateMobileCallActivity extends RateMobileCallActivity {

    ScreenTracker ratingTracker;
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.text)
    TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before ButterKnife binding and before onResume reads ratingTracker.
        getActivityComponent().injectMembers(this);
        ButterKnife.bind(this);

        header.setText(R.string.mobile_call_rating_volunteer_header);
        text.setText(R.string.mobile_call_rating_volunteer_text);
    }

    @Override
    protected void onPause() {
        super.onPause();

        ratingTracker.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        ratingTracker.setEnabled(true);
    }
}
