/*
 * Binds the language-chooser screen, whose tree holds a loading indicator, a list and an included
 * toolbar. inflate produces the tree and bind collects the children; the toolbar is wrapped by
 * handing its subtree to ToolbarBinding.bind, so this holder carries a nested binding rather than
 * a raw view. Callers reach toolbar views through topAppBar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dradario.dradario.R;
import com.dradario.ui.common.ActivityIndicatorView;
import views.ViewLookup;

public final class ActivityLanguageChooserBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActivityIndicatorView loadingIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The field name differs from the layout id: the include is looked up as viewTopAppBar.
   */
  @NonNull
  public final ToolbarBinding topAppBar;

  private ActivityLanguageChooserBinding(@NonNull FrameLayout rootView,
      @NonNull ActivityIndicatorView loadingIndicator, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarBinding topAppBar) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.recyclerView = recyclerView;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language_chooser, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageChooserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loadingIndicator;
      ActivityIndicatorView loadingIndicator = (ActivityIndicatorView) ViewLookup.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // When the include root is absent, the exception names viewTopAppBar, the id set on this
      // line.
      id = R.id.viewTopAppBar;
      View viewTopAppBar = ViewLookup.findChildViewById(rootView, id);
      if (viewTopAppBar == null) {
        break missingId;
      }
      // This block checks only the root of the include. Whatever ToolbarBinding.bind throws
      // leaves this method directly, not through the missing-id message.
      ToolbarBinding topAppBar = ToolbarBinding.bind(viewTopAppBar);

      return new ActivityLanguageChooserBinding((FrameLayout) rootView, loadingIndicator,
          recyclerView, topAppBar);
    }
    // Here id is whichever of the three lookups failed; for example, a missing list leaves id
    // equal to R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
