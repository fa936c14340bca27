/*
 * Inflates one photo page, a FrameLayout with a zoomable image view and a progress bar, and keeps
 * the three views together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradario.dradario.R;
import com.jsibbold.zoomage.ZoomageView;

/**
 * Holds the views of one page of the photos panel: the zoomable photo and its transfer progress.
 */
public final class FragmentPhotoPageBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZoomageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentPhotoPageBinding(@NonNull FrameLayout rootView, @NonNull ZoomageView imageView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets the parent's layout params apply; addView attaches only when asked,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_photo_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is cast to FrameLayout and the two views to ZoomageView and ProgressBar, each cast
    // throwing ClassCastException on a view of another class.
    return new FragmentPhotoPageBinding((FrameLayout) root, root.findViewById(R.id.imageView), root.findViewById(R.id.progressBar));
  }
}
