/*
 * Wraps the info-modal layout. inflate creates the tree from its layout resource and routes the
 * root to bind, which resolves a button, a content frame and a loading indicator before building
 * the holder. All four views sit in final fields, so an instance reflects one tree for its whole
 * life; a new tree needs a new call to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.dradario.ui.common.ActivityIndicatorView;
import com.facebook.login.R;
import views.ViewLookup;

public final class ActivityInfoModalBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ActivityIndicatorView loadingIndicator;

  private ActivityInfoModalBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton button, @NonNull FrameLayout contentView,
      @NonNull ActivityIndicatorView loadingIndicator) {
    this.rootView = rootView;
    this.button = button;
    this.contentView = contentView;
    this.loadingIndicator = loadingIndicator;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dradario.dradario.R.layout.activity_info_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoModalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; for example, if the content frame
      // is absent, the chain breaks at the second check and the loading indicator is never
      // searched.
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewLookup.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = com.dradario.dradario.R.id.contentView;
      FrameLayout contentView = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = com.dradario.dradario.R.id.loadingIndicator;
      ActivityIndicatorView loadingIndicator = (ActivityIndicatorView) ViewLookup.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new ActivityInfoModalBinding((FrameLayout) rootView, button, contentView,
          loadingIndicator);
    }
    // Turning the numeric id into its resource name makes the exception text name the missing
    // entry instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
