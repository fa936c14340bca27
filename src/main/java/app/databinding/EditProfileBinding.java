/*
 * Binds the edit-profile layout's eight required children under a RelativeLayout root. Those are
 * two buttons, three text inputs, a form container, a loading indicator and a text view. inflate
 * builds the tree and passes its root to bind. bind resolves each snake_case id into a camel-case
 * field, in the order below, and stops with a NullPointerException at the first one that is
 * absent. A returned binding therefore has every field non-null.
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
import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;
import com.dradario.ui.common.ActivityIndicatorView;
import com.dradario.ui.common.TextInput;

public final class EditProfileBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are camel-case forms of the layout ids; this one comes from button_delete_user.
   */
  @NonNull
  public final AppCompatButton deleteUserButton;

  @NonNull
  public final AppCompatButton updateButton;

  /**
   * Cast to the TextInput type, so the view at edit_text_email must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final TextInput emailInput;

  @NonNull
  public final TextInput firstNameInput;

  @NonNull
  public final TextInput lastNameInput;

  /**
   * Bound from email_login_form, the same id that SignupBinding binds.
   */
  @NonNull
  public final LinearLayout emailLoginForm;

  /**
   * Uses the id loading_indicator, a separate R.id entry from the loadingIndicator id that other
   * bindings use.
   */
  @NonNull
  public final ActivityIndicatorView loadingIndicator;

  @NonNull
  public final TextView userDeletionPendingText;

  private EditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton deleteUserButton, @NonNull AppCompatButton updateButton,
      @NonNull TextInput emailInput, @NonNull TextInput firstNameInput,
      @NonNull TextInput lastNameInput, @NonNull LinearLayout emailLoginForm,
      @NonNull ActivityIndicatorView loadingIndicator,
      @NonNull TextView userDeletionPendingText) {
    this.rootView = rootView;
    this.deleteUserButton = deleteUserButton;
    this.updateButton = updateButton;
    this.emailInput = emailInput;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailLoginForm = emailLoginForm;
    this.loadingIndicator = loadingIndicator;
    this.userDeletionPendingText = userDeletionPendingText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was absent.
    int id;
    // Lookups run in the order below, so if the update button and the email input are both absent,
    // only button_update is reported.
    missingId: {
      id = R.id.button_delete_user;
      AppCompatButton deleteUserButton =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button_delete_user);
      if (deleteUserButton == null) {
        break missingId;
      }

      id = R.id.button_update;
      AppCompatButton updateButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button_update);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      TextInput emailInput = (TextInput) ViewBindings.findChildViewById(rootView, R.id.edit_text_email);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.edit_text_first_name;
      TextInput firstNameInput = (TextInput) ViewBindings.findChildViewById(rootView, R.id.edit_text_first_name);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.edit_text_last_name;
      TextInput lastNameInput = (TextInput) ViewBindings.findChildViewById(rootView, R.id.edit_text_last_name);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.email_login_form);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ActivityIndicatorView loadingIndicator =
          (ActivityIndicatorView) ViewBindings.findChildViewById(rootView, R.id.loading_indicator);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.user_deletion_pending_text;
      TextView userDeletionPendingText =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.user_deletion_pending_text);
      if (userDeletionPendingText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new EditProfileBinding((RelativeLayout) rootView, deleteUserButton, updateButton,
          emailInput, firstNameInput, lastNameInput, emailLoginForm, loadingIndicator,
          userDeletionPendingText);
    }
    // Turns the recorded id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
