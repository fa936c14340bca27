/*
 * Binds the opening hours screen: a content LinearLayout and a nested toolbar binding under a
 * LinearLayout root. inflate builds the tree, and bind finds both children before building the
 * instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;

public final class OpeningHoursBinding {
  private final LinearLayout rootView;

  /**
   * Only the container is typed; anything inside it is reached through this layout.
   */
  public final LinearLayout contentView;

  public final ToolbarBinding topAppBar;

  private OpeningHoursBinding(LinearLayout rootView,
      LinearLayout contentView, ToolbarBinding topAppBar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.topAppBar = topAppBar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attach.
   */
  public static OpeningHoursBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OpeningHoursBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_organization_opening_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The content view is checked first, so a missing toolbar view is reported only when the content
   * view exists.
   */
  public static OpeningHoursBinding bind(View rootView) {
    // A lookup that finds no view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.viewTopAppBar;
      // Not cast; the view is handed to ToolbarBinding.bind, and anything thrown there leaves
      // this method too.
      View viewTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopAppBar == null) {
        break missingId;
      }
      ToolbarBinding topAppBar = ToolbarBinding.bind(viewTopAppBar);

      // Runs only after ToolbarBinding.bind returns; the root cast comes last.
      return new OpeningHoursBinding((LinearLayout) rootView, contentView, topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
