/*
 * Binds the activity_report_thank_you layout: a done button, a header and a text view under a
 * FrameLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves the three children in order and builds the instance only when all are found. The third
 * id is taken from a different R class than the other two.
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

import views.ViewFinder;
import com.dradario.dradario.R;

public final class ReportThankYouBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView text;

  private ReportThankYouBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton doneButton, @NonNull TextView header, @NonNull TextView text) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.header = header;
    this.text = text;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout params. addView below attaches the
    // root once and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportThankYouBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The field is doneButton but the id is button_done, which is the name the exception reports
      // if this view is missing.
      id = R.id.button_done;
      AppCompatButton doneButton = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This id comes from com.velvaro.zcv.R, not the app's R; the text view is found only if that
      // constant equals the id in the layout.
      id = com.velvaro.zcv.R.id.text;
      TextView text = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ReportThankYouBinding((FrameLayout) rootView, doneButton, header, text);
    }
    // If the id has no entry in the app's resources, getResourceName throws
    // Resources.NotFoundException before the NullPointerException is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
