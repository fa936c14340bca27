/*
 * Binds the signup layout's children under a RelativeLayout root: four text inputs, a form
 * container, a loading indicator, two buttons and the included top app bar. inflate builds the
 * tree and hands its root to bind. bind resolves the ids in a fixed order, wraps the app bar view
 * in a ToolbarBinding and throws at the first absent view. Because every field is final and
 * non-null, callers can use any of them without checks once bind returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;
import com.dradario.ui.common.ActivityIndicatorView;
import com.dradario.ui.common.TextInput;

public final class SignupBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInput emailInput;

  /**
   * Bound from email_login_form, whose snake_case id differs in style from the camel-case ids
   * around it.
   */
  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final TextInput firstNameInput;

  @NonNull
  public final TextInput lastNameInput;

  @NonNull
  public final ActivityIndicatorView loadingIndicator;

  @NonNull
  public final AppCompatButton loginButton;

  /**
   * Cast to TextInput like the other inputs, so the layout must declare that type at
   * passwordInput.
   */
  @NonNull
  public final TextInput passwordInput;

  @NonNull
  public final AppCompatButton signupButton;

  /**
   * A nested binding built from the viewTopAppBar view, not a view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private SignupBinding(@NonNull RelativeLayout rootView, @NonNull TextInput emailInput,
      @NonNull LinearLayout emailLoginForm, @NonNull TextInput firstNameInput,
      @NonNull TextInput lastNameInput, @NonNull ActivityIndicatorView loadingIndicator,
      @NonNull AppCompatButton loginButton, @NonNull TextInput passwordInput,
      @NonNull AppCompatButton signupButton, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.emailLoginForm = emailLoginForm;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.loadingIndicator = loadingIndicator;
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
    this.signupButton = signupButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is always false here; the caller's attachToParent is applied by hand below.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBinding bind(@NonNull View rootView) {
    // Set before every lookup so the thrown message names the view that failed.
    int id;
    // Only the first absent view in this order is reported; with neither emailInput nor
    // passwordInput present, the message names emailInput.
    missingId: {
      id = R.id.emailInput;
      TextInput emailInput = (TextInput) ViewBindings.findChildViewById(rootView, R.id.emailInput);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.email_login_form);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      TextInput firstNameInput = (TextInput) ViewBindings.findChildViewById(rootView, R.id.firstNameInput);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      TextInput lastNameInput = (TextInput) ViewBindings.findChildViewById(rootView, R.id.lastNameInput);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ActivityIndicatorView loadingIndicator =
          (ActivityIndicatorView) ViewBindings.findChildViewById(rootView, R.id.loadingIndicator);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loginButton;
      AppCompatButton loginButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.loginButton);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInput passwordInput = (TextInput) ViewBindings.findChildViewById(rootView, R.id.passwordInput);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.signupButton;
      AppCompatButton signupButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.signupButton);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.viewTopAppBar;
      View viewTopAppBar = ViewBindings.findChildViewById(rootView, R.id.viewTopAppBar);
      // A null here means the include is absent, reported like any other missing view.
      if (viewTopAppBar == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(viewTopAppBar);

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new SignupBinding((RelativeLayout) rootView, emailInput, emailLoginForm,
          firstNameInput, lastNameInput, loadingIndicator, loginButton, passwordInput, signupButton,
          toolbar);
    }
    // Resolves the recorded id to its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
