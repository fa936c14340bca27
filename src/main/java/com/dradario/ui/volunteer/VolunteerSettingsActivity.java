/*
 * Volunteer settings screen: it reuses SettingsActivity, puts volunteer-specific notes under the
 * language fields, and opens the volunteer profile editor when the view model asks for it.
 */
package com.dradario.ui.volunteer;

import android.content.Intent;
import android.os.Bundle;

import com.dradario.dradario.R;
import com.dradario.ui.common.SettingsActivity;

public class VolunteerSettingsActivity extends SettingsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These text views come from SettingsActivity and are set after super.onCreate has
        // prepared them.
        primaryLanguageNoteTextView.setText(R.string.volunteer_settings_primary_language_note);
        secondaryLanguagesNoteTextView.setText(R.string.volunteer_settings_secondary_languages_note);
        // Each showEditProfile event starts the volunteer edit-profile screen.
        viewModel.outputs.showEditProfile().compose(bindToLifecycle())
                .subscribe(o -> startActivity(new Intent(this, VolunteerEditProfileActivity.class)));
    }
}
