/*
 * Gives typed access to the change password layout: an info text, a scrolling content area holding
 * the login form, two password inputs, two warning texts, a loading indicator and a submit button.
 * inflate builds R.layout.activity_change_password and passes its root to bind. bind resolves the
 * nine views in a fixed order and either returns a full binding or throws NullPointerException
 * naming the first ID it could not find. The fields are final, so a new binding is needed for each
 * inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;
import com.dradario.ui.common.ActivityIndicatorView;
import com.dradario.ui.common.TextInput;

public final class ChangePasswordBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout must have one as its top element or bind
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changePasswordRequiredInfoText;

  @NonNull
  public final NestedScrollView contentView;

  /**
   * Bound from the snake_case ID email_login_form, unlike the camelCase IDs around it, so a search
   * for emailLoginForm in the layout finds nothing.
   */
  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final TextInput existingPasswordTextInput;

  @NonNull
  public final TextView facebookAuthWarningText;

  @NonNull
  public final TextView googleAuthWarningText;

  @NonNull
  public final ActivityIndicatorView loadingIndicator;

  @NonNull
  public final TextInput newPasswordTextInput;

  @NonNull
  public final AppCompatButton submitButton;

  private ChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView changePasswordRequiredInfoText, @NonNull NestedScrollView contentView,
      @NonNull LinearLayout emailLoginForm, @NonNull TextInput existingPasswordTextInput,
      @NonNull TextView facebookAuthWarningText, @NonNull TextView googleAuthWarningText,
      @NonNull ActivityIndicatorView loadingIndicator, @NonNull TextInput newPasswordTextInput,
      @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.changePasswordRequiredInfoText = changePasswordRequiredInfoText;
    this.contentView = contentView;
    this.emailLoginForm = emailLoginForm;
    this.existingPasswordTextInput = existingPasswordTextInput;
    this.facebookAuthWarningText = facebookAuthWarningText;
    this.googleAuthWarningText = googleAuthWarningText;
    this.loadingIndicator = loadingIndicator;
    this.newPasswordTextInput = newPasswordTextInput;
    this.submitButton = submitButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is built detached and added to parent by hand only when attachToParent is true; that
   * case needs a non-null parent, otherwise addView throws NullPointerException.
   */
  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root; the lookups search beneath it, and a view that is missing
   * or of the wrong class makes bind throw instead of returning.
   */
  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before the lookup, so on a break id names exactly the view that was not
      // found; with several missing, only the first in this order is reported.
      id = R.id.changePasswordRequiredInfoText;
      // The generic result is cast to TextView at this assignment, so a view with this ID but
      // another class throws ClassCastException rather than breaking out.
      TextView changePasswordRequiredInfoText = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordRequiredInfoText == null) {
        break missingId;
      }

      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.existingPasswordTextInput;
      TextInput existingPasswordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (existingPasswordTextInput == null) {
        break missingId;
      }

      id = R.id.facebookAuthWarningText;
      TextView facebookAuthWarningText = ViewBindings.findChildViewById(rootView, id);
      if (facebookAuthWarningText == null) {
        break missingId;
      }

      id = R.id.googleAuthWarningText;
      TextView googleAuthWarningText = ViewBindings.findChildViewById(rootView, id);
      if (googleAuthWarningText == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ActivityIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.newPasswordTextInput;
      TextInput newPasswordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTextInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Three TextView and two TextInput parameters share types, so argument order must follow the
      // constructor exactly; a swap would compile and bind the wrong views.
      return new ChangePasswordBinding((RelativeLayout) rootView, changePasswordRequiredInfoText,
          contentView, emailLoginForm, existingPasswordTextInput, facebookAuthWarningText,
          googleAuthWarningText, loadingIndicator, newPasswordTextInput, submitButton);
    }
    // Turns the failing ID into its resource name for the message; this line runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
