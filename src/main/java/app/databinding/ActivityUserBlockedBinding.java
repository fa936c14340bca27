/*
 * Binds the blocked-user screen, which exposes two buttons, one for contacting support and one for
 * terms. inflate builds the tree from the layout resource and bind finds both buttons in that
 * order, returning a holder or throwing with the name of the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.dradario.dradario.R;
import views.ViewLookup;

public final class ActivityUserBlockedBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton contactSupportButton;

  @NonNull
  public final AppCompatButton termsButton;

  private ActivityUserBlockedBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton contactSupportButton, @NonNull AppCompatButton termsButton) {
    this.rootView = rootView;
    this.contactSupportButton = contactSupportButton;
    this.termsButton = termsButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same root object as getRoot; both accessors read the one final field.
   */
  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and no attachment, so the root is left detached for the
   * caller to place.
   */
  public static ActivityUserBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBlockedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_contact_support;
      AppCompatButton contactSupportButton = (AppCompatButton) ViewLookup.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.button_terms;
      AppCompatButton termsButton = (AppCompatButton) ViewLookup.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      // Reached only when both buttons were found; the root cast throws ClassCastException if the
      // layout's top element is not a FrameLayout.
      return new ActivityUserBlockedBinding((FrameLayout) rootView, contactSupportButton,
          termsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
