/*
 * Gives typed access to the terms and privacy settings layout, which holds two ItemView entries.
 * inflate builds R.layout.activity_settings_terms_privacy and passes its root to bind. bind finds
 * both entries by ID and throws NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;
import com.dradario.ui.common.ItemView;

public final class TermsPrivacyBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemView privacyButton;

  @NonNull
  public final ItemView termsButton;

  private TermsPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ItemView privacyButton,
      @NonNull ItemView termsButton) {
    this.rootView = rootView;
    this.privacyButton = privacyButton;
    this.termsButton = termsButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_terms_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before terms_button, so if both are missing the message names privacy_button.
      id = R.id.privacy_button;
      ItemView privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.terms_button;
      ItemView termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      // Both parameters are ItemView, so swapping them would compile and bind each button to the
      // other entry.
      return new TermsPrivacyBinding((LinearLayout) rootView, privacyButton, termsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
