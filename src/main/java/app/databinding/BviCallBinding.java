/*
 * Exposes the views of the activity_bvi_call layout: a status text, cancel and change buttons, a
 * progress bar and a container for the publisher video, all under a RelativeLayout root. The
 * inflate overloads inflate the layout and hand the root to bind. bind looks up the five children
 * in a fixed order and builds the instance only when all are found. A missing child stops the
 * lookups at that point and raises a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.ViewFinder;
import com.dradario.dradario.R;
import com.dradario.ui.common.view.ToggleImageButton;

public final class BviCallBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView callStatusText;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final ToggleImageButton changeButton;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final FrameLayout publisherVideoContainer;

  private BviCallBinding(@NonNull RelativeLayout rootView, @NonNull TextView callStatusText,
      @NonNull ImageButton cancelButton, @NonNull ToggleImageButton changeButton,
      @NonNull ProgressBar loadingIndicator, @NonNull FrameLayout publisherVideoContainer) {
    this.rootView = rootView;
    this.callStatusText = callStatusText;
    this.cancelButton = cancelButton;
    this.changeButton = changeButton;
    this.loadingIndicator = loadingIndicator;
    this.publisherVideoContainer = publisherVideoContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BviCallBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload inflates without a parent, so the root gets no parent layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BviCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater itself never attaches the root. When attachToParent is true it is added by
    // addView below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_bvi_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BviCallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in declaration order, so when several children are missing only the first is
    // reported, callStatusText before cancelButton and so on.
    missingId: {
      id = R.id.callStatusText;
      TextView callStatusText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (callStatusText == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ImageButton cancelButton = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.changeButton;
      // The cast assumes the view under changeButton is a ToggleImageButton; any other type fails
      // with ClassCastException.
      ToggleImageButton changeButton = (ToggleImageButton) ViewFinder.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.publisherVideoContainer;
      FrameLayout publisherVideoContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (publisherVideoContainer == null) {
        break missingId;
      }

      return new BviCallBinding((RelativeLayout) rootView, callStatusText, cancelButton, changeButton,
          loadingIndicator, publisherVideoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
