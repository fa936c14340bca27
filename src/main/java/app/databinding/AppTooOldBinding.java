/*
 * Inflates the app-too-old layout without a parent and keeps its root LinearLayout and its button.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dradario.dradario.R;

/**
 * Holds the views of the app-too-old layout.
 */
public final class AppTooOldBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  private AppTooOldBinding(@NonNull LinearLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static AppTooOldBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.app_too_old, null, false);
    // The root must be a LinearLayout and the R.id.button view a Button, or the casts throw
    // ClassCastException.
    return new AppTooOldBinding((LinearLayout) root, root.findViewById(R.id.button));
  }
}
