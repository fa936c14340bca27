/*
 * Gives typed access to the layout shown when sighted onboarding ends: a continue button, a header
 * and a body text. inflate builds R.layout.activity_sighted_onboarding_done and passes its root to
 * bind. bind finds the three views by ID in order and throws NullPointerException naming the first
 * missing one.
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
import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;

public final class SightedOnboardingDoneBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView text;

  private SightedOnboardingDoneBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull TextView header, @NonNull TextView text) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.header = header;
    this.text = text;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SightedOnboardingDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SightedOnboardingDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sighted_onboarding_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SightedOnboardingDoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This ID comes from another package's R, so the lookup succeeds only if its integer equals
      // the ID the layout gave the body text.
      id = com.velvaro.zcv.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // header and text are both TextView, so swapping them here would compile and bind each field
      // to the other view.
      return new SightedOnboardingDoneBinding((FrameLayout) rootView, buttonContinue, header, text);
    }
    // Runs only after a break, with id left at the failing lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
