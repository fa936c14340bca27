/*
 * Binds the modal_bottom_sheet_confirmation layout: two TextViews, cancelButton and confirmButton,
 * under a CoordinatorLayout root. Only the three-argument inflate exists; it inflates the layout
 * and then calls bind. bind looks up cancelButton and then confirmButton, and builds the instance
 * only if both exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import views.ViewFinder;
import com.dradario.dradario.R;

public final class ConfirmationBottomSheetBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  private ConfirmationBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // There is no parent-less overload, so callers choose parent and attachToParent explicitly. A
    // null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.modal_bottom_sheet_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // This lookup is reached only after cancelButton was found, so a message naming
      // confirmButton means the cancel view was present.
      id = R.id.confirmButton;
      TextView confirmButton = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new ConfirmationBottomSheetBinding((CoordinatorLayout) rootView, cancelButton,
          confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
