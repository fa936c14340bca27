/*
 * Wraps a view that is itself a MaterialToolbar; bind does no child lookup and stores the same
 * object as both the root and the toolbar field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the view is a MaterialToolbar.
    MaterialToolbar toolbar = (MaterialToolbar) rootView;
    return new ToolbarBinding((MaterialToolbar) rootView, toolbar);
  }
}
