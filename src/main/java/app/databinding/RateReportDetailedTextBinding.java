/*
 * Binds the activity_rate_report_detailed_text layout: an AppCompatButton and an EditText under a
 * RelativeLayout root. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds the button and then the edit text, and builds the instance only when both exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import views.ViewFinder;
import com.facebook.login.R;

public final class RateReportDetailedTextBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final EditText editText;

  private RateReportDetailedTextBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton button, @NonNull EditText editText) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateReportDetailedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateReportDetailedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the app's R in full because the imported R is
    // com.facebook.login.R.
    View root = inflater.inflate(com.dradario.dradario.R.layout.activity_rate_report_detailed_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateReportDetailedTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This id comes from the imported com.facebook.login.R, not the app's R. The button is found
      // only if that constant equals the id in the layout.
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = com.dradario.dradario.R.id.edit_text;
      EditText editText = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new RateReportDetailedTextBinding((RelativeLayout) rootView, button, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
