/*
 * Binds the forgot-password layout to typed fields. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, then passes the root to bind. bind looks up the email
 * input and then the reset button, and either returns an instance holding them with the scrolling
 * root, or throws naming the first id that was not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import com.dradario.dradario.R;
import com.dradario.ui.common.TextInput;
import views.ViewLookup;

public final class ActivityForgotPasswordBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInput emailText;

  @NonNull
  public final AppCompatButton resetPasswordButton;

  private ActivityForgotPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInput emailText, @NonNull AppCompatButton resetPasswordButton) {
    this.rootView = rootView;
    this.emailText = emailText;
    this.resetPasswordButton = resetPasswordButton;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is a single exit for every failed lookup: break skips the constructor and
    // falls through to the error below, with id still set to the view that was missing.
    missingId: {
      id = R.id.email_text;
      TextInput emailText = (TextInput) ViewLookup.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.reset_password_button;
      AppCompatButton resetPasswordButton = (AppCompatButton) ViewLookup.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any type other than NestedScrollView throws
      // ClassCastException here, after both children were found.
      return new ActivityForgotPasswordBinding((NestedScrollView) rootView, emailText,
          resetPasswordButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
