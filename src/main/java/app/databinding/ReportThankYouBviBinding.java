/*
 * Binds the activity_report_thank_you_bvi layout: call, contact-us and done buttons plus a header
 * and a text view, under a FrameLayout root. The inflate overloads inflate the layout and pass the
 * root to bind. bind resolves the five children in a fixed order and builds the instance only when
 * all are present. A missing child ends the lookups and raises a NullPointerException naming its
 * resource.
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

public final class ReportThankYouBviBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton callButton;

  @NonNull
  public final AppCompatButton contactUsButton;

  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView text;

  private ReportThankYouBviBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton callButton, @NonNull AppCompatButton contactUsButton,
      @NonNull AppCompatButton doneButton, @NonNull TextView header, @NonNull TextView text) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.contactUsButton = contactUsButton;
    this.doneButton = doneButton;
    this.header = header;
    this.text = text;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportThankYouBviBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportThankYouBviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. attachToParent true leads to a single addView call and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_report_thank_you_bvi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportThankYouBviBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order affects only the message. If both contactUsButton and header are missing,
    // contactUsButton is named because it is checked first, and header is never looked up.
    missingId: {
      id = R.id.callButton;
      AppCompatButton callButton = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.contactUsButton;
      AppCompatButton contactUsButton = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
      if (contactUsButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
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

      // The cast requires the root to be a FrameLayout; any other type throws ClassCastException.
      return new ReportThankYouBviBinding((FrameLayout) rootView, callButton, contactUsButton,
          doneButton, header, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
