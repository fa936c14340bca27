/*
 * Gives typed access to the change email layout: a submit button, a scrolling content area, two
 * warning views, a loading indicator and two text inputs. inflate builds
 * com.dradario.dradario.R.layout.activity_change_email and passes its root to bind. bind resolves
 * the seven views in a fixed order and either returns a full binding or throws
 * NullPointerException naming the first ID it could not find. IDs come from three different R
 * classes, so each lookup succeeds only if the integer in that class equals the ID the inflated
 * layout assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.dradario.ui.common.ActivityIndicatorView;
import com.dradario.ui.common.TextInput;
import com.facebook.login.R;

/**
 * Binding for the change email screen. The layout and most IDs are named through the fully
 * qualified com.dradario.dradario.R, because the imported R belongs to a different package.
 */
public final class ChangeEmailBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final NestedScrollView contentView;

  /**
   * Declared as LinearLayout, so text setters are not available on it directly; the lookup cast
   * throws ClassCastException if the view under that ID is of another class.
   */
  @NonNull
  public final LinearLayout facebookAuthWarningText;

  @NonNull
  public final TextView googleAuthWarningText;

  @NonNull
  public final ActivityIndicatorView loadingIndicator;

  @NonNull
  public final TextInput newEmailText;

  @NonNull
  public final TextInput passwordText;

  private ChangeEmailBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton button,
      @NonNull NestedScrollView contentView, @NonNull LinearLayout facebookAuthWarningText,
      @NonNull TextView googleAuthWarningText, @NonNull ActivityIndicatorView loadingIndicator,
      @NonNull TextInput newEmailText, @NonNull TextInput passwordText) {
    this.rootView = rootView;
    this.button = button;
    this.contentView = contentView;
    this.facebookAuthWarningText = facebookAuthWarningText;
    this.googleAuthWarningText = googleAuthWarningText;
    this.loadingIndicator = loadingIndicator;
    this.newEmailText = newEmailText;
    this.passwordText = passwordText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dradario.dradario.R.layout.activity_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unqualified R here is the imported one from the login library, not the app's own, so the
      // button is found only if that library's button ID matches the one used in the layout.
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The ID is content while the field is contentView, so searching the layout for contentView
      // finds nothing; this ID comes from yet another package's R.
      id = com.velvaro.zcv.R.id.content;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = com.dradario.dradario.R.id.facebook_auth_warning_text;
      LinearLayout facebookAuthWarningText = ViewBindings.findChildViewById(rootView, id);
      if (facebookAuthWarningText == null) {
        break missingId;
      }

      id = com.dradario.dradario.R.id.google_auth_warning_text;
      TextView googleAuthWarningText = ViewBindings.findChildViewById(rootView, id);
      if (googleAuthWarningText == null) {
        break missingId;
      }

      id = com.dradario.dradario.R.id.loading_indicator;
      ActivityIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = com.dradario.dradario.R.id.new_email_text;
      TextInput newEmailText = ViewBindings.findChildViewById(rootView, id);
      if (newEmailText == null) {
        break missingId;
      }

      id = com.dradario.dradario.R.id.password_text;
      TextInput passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      // newEmailText and passwordText are both TextInput, so swapping them in this call would
      // still compile and bind each field to the other input.
      return new ChangeEmailBinding((FrameLayout) rootView, button, contentView,
          facebookAuthWarningText, googleAuthWarningText, loadingIndicator, newEmailText,
          passwordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
