/*
 * Binds the verify-email screen: a check button, an info text, a loading indicator and a resend
 * button under a frame root. inflate builds the tree from the layout resource and hands its root
 * to bind, which resolves the four children one after another. The resulting holder keeps them in
 * final fields, so views of a fresh tree need a fresh instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.dradario.dradario.R;
import com.dradario.ui.common.ActivityIndicatorView;
import views.ViewLookup;

public final class ActivityVerifyEmailBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton checkButton;

  /**
   * Typed as a plain TextView, so any TextView subclass in the layout satisfies the cast in bind.
   */
  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final ActivityIndicatorView loadingIndicator;

  @NonNull
  public final AppCompatButton resendEmailButton;

  private ActivityVerifyEmailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton checkButton, @NonNull TextView infoTextView,
      @NonNull ActivityIndicatorView loadingIndicator,
      @NonNull AppCompatButton resendEmailButton) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.infoTextView = infoTextView;
    this.loadingIndicator = loadingIndicator;
    this.resendEmailButton = resendEmailButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; nothing is attached until
    // addView runs.
    View root = inflater.inflate(R.layout.activity_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order matters for the error: if both the info text and the resend button are absent, the
    // message names the info text, because the chain stops at the first miss.
    missingId: {
      id = R.id.checkButton;
      AppCompatButton checkButton = (AppCompatButton) ViewLookup.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ActivityIndicatorView loadingIndicator = (ActivityIndicatorView) ViewLookup.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.resendEmailButton;
      AppCompatButton resendEmailButton = (AppCompatButton) ViewLookup.findChildViewById(rootView, id);
      if (resendEmailButton == null) {
        break missingId;
      }

      return new ActivityVerifyEmailBinding((FrameLayout) rootView, checkButton, infoTextView,
          loadingIndicator, resendEmailButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
