/*
 * Wraps the activity_bvi_for_work_info layout, whose root is a NestedScrollView and which exposes
 * no child views; inflate creates the root and passes it to bind, which only checks for null and
 * casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.dradario.dradario.R;

public final class BviForWorkInfoBinding {
  @NonNull
  private final NestedScrollView rootView;

  private BviForWorkInfoBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BviForWorkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BviForWorkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bvi_for_work_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BviForWorkInfoBinding bind(@NonNull View rootView) {
    // A null root throws here rather than at the cast. A root that is not a NestedScrollView fails
    // the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BviForWorkInfoBinding((NestedScrollView) rootView);
  }
}
