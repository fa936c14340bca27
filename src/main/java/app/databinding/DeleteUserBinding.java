/*
 * Binds the delete-user layout: a button, a loading indicator and the included top app bar, under
 * a RelativeLayout root. inflate builds the tree and passes its root to bind. bind checks the
 * three ids in order and wraps the app bar view in a ToolbarBinding. Any absent view ends the
 * lookups with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;
import com.dradario.ui.common.ActivityIndicatorView;

public final class DeleteUserBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final ActivityIndicatorView loadingIndicator;

  /**
   * Built from the view with id viewTopAppBar rather than looked up directly as a field type.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private DeleteUserBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton deleteButton,
      @NonNull ActivityIndicatorView loadingIndicator, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.loadingIndicator = loadingIndicator;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the attach step below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.activity_delete_user, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteUserBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error names the first absent view.
    int id;
    missingId: {
      id = R.id.deleteButton;
      AppCompatButton deleteButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.deleteButton);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ActivityIndicatorView loadingIndicator =
          (ActivityIndicatorView) ViewBindings.findChildViewById(rootView, R.id.loadingIndicator);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.viewTopAppBar;
      View viewTopAppBar = ViewBindings.findChildViewById(rootView, R.id.viewTopAppBar);
      if (viewTopAppBar == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(viewTopAppBar);

      return new DeleteUserBinding((RelativeLayout) rootView, deleteButton, loadingIndicator,
          toolbar);
    }
    // Only runs after a break, when id holds the failed lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
