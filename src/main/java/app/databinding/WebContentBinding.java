/*
 * Binds the fragment_web_content layout: an error view, a loading indicator and a WebView under a
 * FrameLayout root. The only inflate overload inflates the layout and calls bind. bind resolves
 * the three children in order and builds the instance only when all are found; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.ViewFinder;
import com.dradario.dradario.R;
import com.dradario.ui.common.ActivityIndicatorView;
import com.dradario.ui.common.ErrorView;

public final class WebContentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ActivityIndicatorView loadingIndicator;

  @NonNull
  public final WebView webView;

  private WebContentBinding(@NonNull FrameLayout rootView, @NonNull ErrorView errorView,
      @NonNull ActivityIndicatorView loadingIndicator, @NonNull WebView webView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loadingIndicator = loadingIndicator;
    this.webView = webView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The root is attached once
    // via addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.errorView;
      ErrorView errorView = (ErrorView) ViewFinder.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ActivityIndicatorView loadingIndicator = (ActivityIndicatorView) ViewFinder.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // webView is looked up last, so an error naming it means errorView and loadingIndicator were
      // both found.
      id = R.id.webView;
      WebView webView = (WebView) ViewFinder.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new WebContentBinding((FrameLayout) rootView, errorView, loadingIndicator, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
