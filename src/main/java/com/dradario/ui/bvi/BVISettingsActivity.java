/*
 * Reuses the shared settings screen for the BVI role. After the parent's onCreate, it sets the two
 * language notes to BVI wording, casts the presenter to SettingsPresenter, and opens the BVI
 * profile editor each time that presenter asks to show edit profile, while the activity is alive.
 */
package com.dradario.ui.bvi;

import android.content.Intent;
import android.os.Bundle;

import com.dradario.dradario.R;
import com.dradario.presenters.SettingsPresenter;
import com.dradario.ui.common.SettingsActivity;

public class BVISettingsActivity extends SettingsActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    primaryLanguageNoteTextView.setText(R.string.bvi_settings_primary_language_note);
    secondaryLanguagesNoteTextView.setText(R.string.bvi_settings_secondary_languages_note);
    ((SettingsPresenter) presenter).outputs.showEditProfile()
            .compose(bindToLifecycle())
            .subscribe(__ -> startActivity(new Intent(this, BVIEditProfileActivity.class)));
  }
}
