/*
 * Connects SettingsActivity's twenty view fields to the views in its inflated layout and releases
 * them again. The constructor looks up each field by resource id when the activity binds. unbind
 * nulls every one of those fields once, so the activity stops holding its views.
 */
package com.dradario.ui.common;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; null means unbind has already run.
   */
  private SettingsActivity target;

  /**
   * Each lookup uses ButterKnife's required-view helpers, which throw an IllegalStateException
   * naming the field if the id is not in the source view. The AsType variants also cast to the
   * field's declared type, such as ItemView or Button, and fail if the view is of another type.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    target.faqView = Utils.findRequiredView(source, R.id.faq, "field 'faqView'");
    target.termsView = Utils.findRequiredView(source, R.id.terms, "field 'termsView'");
    target.sendFeedbackView = Utils.findRequiredView(source, R.id.send_feedback, "field 'sendFeedbackView'");
    target.profileEditView = Utils.findRequiredView(source, R.id.profile_edit, "field 'profileEditView'");
    target.changePasswordView = Utils.findRequiredView(source, R.id.change_password, "field 'changePasswordView'");
    target.changeEmailView = Utils.findRequiredView(source, R.id.change_email, "field 'changeEmailView'");
    target.notificationsView = Utils.findRequiredView(source, R.id.notification_settings, "field 'notificationsView'");
    target.primaryLanguageView = Utils.findRequiredViewAsType(source, R.id.primary_language_view, "field 'primaryLanguageView'", ItemView.class);
    target.secondaryLanguageView = Utils.findRequiredViewAsType(source, R.id.secondary_languages_view, "field 'secondaryLanguageView'", ItemView.class);
    target.primaryLanguageNoteTextView = Utils.findRequiredViewAsType(source, R.id.primary_language_note, "field 'primaryLanguageNoteTextView'", TextView.class);
    target.secondaryLanguagesNoteTextView = Utils.findRequiredViewAsType(source, R.id.secondary_languages_note, "field 'secondaryLanguagesNoteTextView'", TextView.class);
    target.logOutButton = Utils.findRequiredViewAsType(source, R.id.logout_button, "field 'logOutButton'", Button.class);
    target.shareButton = Utils.findRequiredView(source, R.id.share_button, "field 'shareButton'");
    target.rateButton = Utils.findRequiredView(source, R.id.rate_button, "field 'rateButton'");
    target.facebookButton = Utils.findRequiredView(source, R.id.button_facebook, "field 'facebookButton'");
    target.twitterButton = Utils.findRequiredView(source, R.id.button_twitter, "field 'twitterButton'");
    target.youtubeButton = Utils.findRequiredView(source, R.id.button_youtube, "field 'youtubeButton'");
    target.instagramButton = Utils.findRequiredView(source, R.id.button_instagram, "field 'instagramButton'");
    target.versionText = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'versionText'", TextView.class);
    target.loadingIndicator = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingIndicator'");
  }

  @Override
  public void unbind() {
    // The target is copied and cleared before the fields are reset, so a second unbind throws
    // instead of silently running again.
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a new bound field needs a line in both
    // places.
    target.faqView = null;
    target.termsView = null;
    target.sendFeedbackView = null;
    target.profileEditView = null;
    target.changePasswordView = null;
    target.changeEmailView = null;
    target.notificationsView = null;
    target.primaryLanguageView = null;
    target.secondaryLanguageView = null;
    target.primaryLanguageNoteTextView = null;
    target.secondaryLanguagesNoteTextView = null;
    target.logOutButton = null;
    target.shareButton = null;
    target.rateButton = null;
    target.facebookButton = null;
    target.twitterButton = null;
    target.youtubeButton = null;
    target.instagramButton = null;
    target.versionText = null;
    target.loadingIndicator = null;
  }
}
