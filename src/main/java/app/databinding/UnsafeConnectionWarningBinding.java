/*
 * Binds the unsafe connection warning layout, which needs one AppCompatButton under a LinearLayout
 * root. inflate builds the layout and calls bind, which returns the binding or throws naming the
 * absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.R;

public final class UnsafeConnectionWarningBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only bound child; its id comes from the R class imported above, not the one that names the
   * layout.
   */
  @NonNull
  public final AppCompatButton button;

  private UnsafeConnectionWarningBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnsafeConnectionWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnsafeConnectionWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Named by its fully qualified R class because the imported R is the one used for the button
    // id in bind.
    View root = inflater.inflate(com.dradario.dradario.R.layout.activity_unsafe_connection_warning,
        parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnsafeConnectionWarningBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break always leaves id set to the button's id.
    missingId: {
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new UnsafeConnectionWarningBinding((LinearLayout) rootView, button);
    }
    // Builds the error message from the button id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
