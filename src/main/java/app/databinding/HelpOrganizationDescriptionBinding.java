/*
 * Binds the help organization description layout, whose LinearLayout root holds a FrameLayout
 * container and the included top app bar. inflate builds the tree and calls bind. bind checks both
 * ids, wraps the app bar in a ToolbarBinding and throws naming whichever view is absent first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;

public final class HelpOrganizationDescriptionBinding {
  /**
   * A LinearLayout root, so bind casts to that type rather than to RelativeLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound only as a container; this class places nothing inside it.
   */
  @NonNull
  public final FrameLayout markdownContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  private HelpOrganizationDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout markdownContainer, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.markdownContainer = markdownContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpOrganizationDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpOrganizationDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachment, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_specialized_help_organization_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpOrganizationDescriptionBinding bind(@NonNull View rootView) {
    // Records the current lookup so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.markdown_container;
      FrameLayout markdownContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.markdown_container);
      if (markdownContainer == null) {
        break missingId;
      }

      id = R.id.viewTopAppBar;
      View viewTopAppBar = ViewBindings.findChildViewById(rootView, R.id.viewTopAppBar);
      if (viewTopAppBar == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(viewTopAppBar);

      return new HelpOrganizationDescriptionBinding((LinearLayout) rootView, markdownContainer,
          toolbar);
    }
    // Reached only when one of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
