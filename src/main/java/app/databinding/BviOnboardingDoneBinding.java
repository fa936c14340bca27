/*
 * Binds the activity_bvi_onboarding_done layout: a continue button, a LinearLayout content view
 * and a header text inside a FrameLayout root. The inflate overloads inflate the layout and call
 * bind. bind resolves the three children in order and creates the instance only when all exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import views.ViewFinder;
import com.dradario.dradario.R;

public final class BviOnboardingDoneBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView header;

  private BviOnboardingDoneBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull LinearLayout contentView,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.contentView = contentView;
    this.header = header;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BviOnboardingDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BviOnboardingDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only supplies layout params here. Attaching is left to the addView
    // call, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bvi_onboarding_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BviOnboardingDoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The field is named continueButton but the layout id is button_continue, so the exception
      // message uses button_continue when this view is missing.
      id = R.id.button_continue;
      AppCompatButton continueButton = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new BviOnboardingDoneBinding((FrameLayout) rootView, continueButton, contentView,
          header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
