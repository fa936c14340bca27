/*
 * Binds the unsafe device warning layout, which needs one AppCompatButton under a LinearLayout
 * root. inflate builds the layout and passes it to bind. bind returns the binding or throws a
 * NullPointerException naming the absent id.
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

public final class UnsafeDeviceWarningBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with the id from the imported R class, while the layout is named through the app's
   * own R.
   */
  @NonNull
  public final AppCompatButton button;

  private UnsafeDeviceWarningBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnsafeDeviceWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnsafeDeviceWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fully qualified because the imported R class is reserved for the id lookup below.
    View root = inflater.inflate(com.dradario.dradario.R.layout.activity_unsafe_device_warning,
        parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnsafeDeviceWarningBinding bind(@NonNull View rootView) {
    int id;
    // One lookup only, so the message after a break always names the button id.
    missingId: {
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new UnsafeDeviceWarningBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
