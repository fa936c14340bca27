/*
 * Binds the describe-action launcher layout, which needs one child, a ProgressBar with id
 * loadingIndicator, under a RelativeLayout root. inflate builds the layout and calls bind. bind
 * returns the binding or throws naming the absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;

public final class DescribeActionLauncherBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain platform ProgressBar, unlike the ActivityIndicatorView that other bindings store under
   * the same id.
   */
  @NonNull
  public final ProgressBar loadingIndicator;

  private DescribeActionLauncherBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescribeActionLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescribeActionLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; the optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_describe_action_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescribeActionLauncherBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only hold R.id.loadingIndicator when this block is left through
    // the break.
    missingId: {
      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loadingIndicator);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DescribeActionLauncherBinding((RelativeLayout) rootView, loadingIndicator);
    }
    // Builds the error text from the resource name of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
