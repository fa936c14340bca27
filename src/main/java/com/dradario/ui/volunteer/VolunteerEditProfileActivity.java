/*
 * Reuses the shared profile-editing screen and closes it as soon as the profile view model reports
 * a successful save.
 */
package com.dradario.ui.volunteer;

import android.os.Bundle;

import app.events.EmptyResult;
import app.onboarding.ProfileViewModel;
import app.calvonex.TransformerFactory;
import app.ui.EditProfileActivity;

public class VolunteerEditProfileActivity extends EditProfileActivity {

    /**
     * The save result carries no data, so any reported success just finishes the activity.
     */
    private void onProfileSaved(EmptyResult ignored) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ProfileViewModel) presenter).profileOutputs.saveSucceeded()
                .t(TransformerFactory.mainThread())
                .t(lifecycle())
                .O0(saved -> onProfileSaved((EmptyResult) saved));
    }
}
