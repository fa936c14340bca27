/*
 * Wraps the login screen's view tree so callers reach its email and password inputs, buttons,
 * loading indicator and nested toolbar binding through typed final fields instead of repeated
 * lookups. Callers either inflate the login layout through one of the inflate overloads or hand an
 * existing tree to bind, and both paths end in bind. bind resolves every child and only then calls
 * the private constructor. An instance holds view references and keeps no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;
import com.dradario.ui.common.ActivityIndicatorView;
import com.dradario.ui.common.TextInput;

public final class ActivityLoginBinding {
  /**
   * Kept private and exposed through getRoot; typed as RelativeLayout because bind casts the root
   * to that class before construction.
   */
  private final RelativeLayout rootView;

  public final LinearLayout emailLoginForm;

  public final TextInput emailTextInput;

  public final AppCompatButton forgotPasswordButton;

  public final ActivityIndicatorView loadingIndicator;

  public final AppCompatButton loginButton;

  public final TextInput passwordTextInput;

  /**
   * A nested binding rather than a view, so the toolbar's own children are reached through it and
   * not through fields here.
   */
  public final ToolbarBinding topAppBar;

  private ActivityLoginBinding(RelativeLayout rootView,
      LinearLayout emailLoginForm, TextInput emailTextInput,
      AppCompatButton forgotPasswordButton,
      ActivityIndicatorView loadingIndicator, AppCompatButton loginButton,
      TextInput passwordTextInput, ToolbarBinding topAppBar) {
    this.rootView = rootView;
    this.emailLoginForm = emailLoginForm;
    this.emailTextInput = emailTextInput;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loadingIndicator = loadingIndicator;
    this.loginButton = loginButton;
    this.passwordTextInput = passwordTextInput;
    this.topAppBar = topAppBar;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the root stays detached and the addView branch is never
    // reached.
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which bind needs; attaching is done by hand below. Passing a parent still lets
    // the inflater build layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child in a fixed order and stops at the first one absent. Each found view is
   * cast to its field type, so a view with the right id but another class throws
   * ClassCastException instead of the missing-view error.
   */
  public static ActivityLoginBinding bind(View rootView) {
    // A lookup that finds no view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.email_login_form;
      LinearLayout emailLoginForm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.emailTextInput;
      TextInput emailTextInput = (TextInput) ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      AppCompatButton forgotPasswordButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ActivityIndicatorView loadingIndicator = (ActivityIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loginButton;
      AppCompatButton loginButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.passwordTextInput;
      TextInput passwordTextInput = (TextInput) ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInput == null) {
        break missingId;
      }

      id = R.id.viewTopAppBar;
      // Not cast; it is handed to ToolbarBinding.bind, and anything thrown there leaves this
      // method too.
      View viewTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopAppBar == null) {
        break missingId;
      }
      ToolbarBinding topAppBar = ToolbarBinding.bind(viewTopAppBar);

      // The root is cast only after every child is found, so a missing child is reported before a
      // root of the wrong class could fail this cast.
      return new ActivityLoginBinding((RelativeLayout) rootView, emailLoginForm, emailTextInput,
          forgotPasswordButton, loadingIndicator, loginButton, passwordTextInput, topAppBar);
    }
    // Turns the id left by the failed lookup into its resource name; for example, if only
    // passwordTextInput is absent, the five earlier lookups succeed, id still holds
    // R.id.passwordTextInput, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
