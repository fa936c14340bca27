/*
 * Inflates the photos panel, a FrameLayout holding a ViewPager2, a counter text and rotate and
 * delete buttons, and keeps the five views together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.dradario.dradario.R;

/**
 * Holds the views of the call's photos panel: the pager, its counter, rotate and delete.
 */
public final class FragmentPhotosBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageButton rotateButton;

  @NonNull
  public final ImageButton deleteButton;

  private FragmentPhotosBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewPager, @NonNull TextView counter,
      @NonNull ImageButton rotateButton, @NonNull ImageButton deleteButton) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.counter = counter;
    this.rotateButton = rotateButton;
    this.deleteButton = deleteButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses the parent for layout params; the explicit
    // addView attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The views are looked up by id under the root; the root must be a FrameLayout and each id's
    // view of its field's class, or the cast throws ClassCastException.
    return new FragmentPhotosBinding((FrameLayout) root, root.findViewById(R.id.viewPager), root.findViewById(R.id.counter),
        root.findViewById(R.id.rotateButton), root.findViewById(R.id.deleteButton));
  }
}
