/*
 * Binds the volunteer label-call screen, whose relative-layout root holds an error view, a
 * scrolling main content area, a group for labels and a loading indicator. inflate creates the
 * tree from its layout resource, optionally attaches it, and returns the result of bind, which
 * resolves the four children in a fixed order. The holder does not change what is shown; it only
 * hands out references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradario.dradario.R;
import com.dradario.ui.common.ActivityIndicatorView;
import com.dradario.ui.common.ErrorView;
import views.ViewLookup;

public final class ActivityVolunteerLabelCallBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout labelsViewGroup;

  @NonNull
  public final ActivityIndicatorView loadingIndicator;

  @NonNull
  public final ScrollView mainContent;

  private ActivityVolunteerLabelCallBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorView errorView, @NonNull LinearLayout labelsViewGroup,
      @NonNull ActivityIndicatorView loadingIndicator, @NonNull ScrollView mainContent) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.labelsViewGroup = labelsViewGroup;
    this.loadingIndicator = loadingIndicator;
    this.mainContent = mainContent;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVolunteerLabelCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolunteerLabelCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_volunteer_label_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolunteerLabelCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Four lookups, each a possible exit: with all four present, control reaches the constructor;
    // with any one missing, it jumps to the throw and later views are not searched.
    missingId: {
      id = R.id.errorView;
      ErrorView errorView = (ErrorView) ViewLookup.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.labelsViewGroup;
      LinearLayout labelsViewGroup = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (labelsViewGroup == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ActivityIndicatorView loadingIndicator = (ActivityIndicatorView) ViewLookup.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.mainContent;
      ScrollView mainContent = (ScrollView) ViewLookup.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      return new ActivityVolunteerLabelCallBinding((RelativeLayout) rootView, errorView,
          labelsViewGroup, loadingIndicator, mainContent);
    }
    // Resolves id to its resource entry name so the NullPointerException message shows which
    // layout view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
