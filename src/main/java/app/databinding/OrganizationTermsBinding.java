/*
 * Binds the organization terms screen, giving typed access to an agree button, body and footnote
 * text, a button container and a loading indicator under a RelativeLayout root. Both inflate
 * overloads hand the tree to bind, which resolves the five children and then builds the instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;
import com.dradario.ui.common.ActivityIndicatorView;

public final class OrganizationTermsBinding {
  private final RelativeLayout rootView;

  public final AppCompatButton agreeButton;

  public final TextView bodyText;

  public final LinearLayout buttonContainer;

  public final TextView footnoteText;

  public final ActivityIndicatorView loadingIndicator;

  private OrganizationTermsBinding(RelativeLayout rootView,
      AppCompatButton agreeButton, TextView bodyText,
      LinearLayout buttonContainer, TextView footnoteText,
      ActivityIndicatorView loadingIndicator) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.bodyText = bodyText;
    this.buttonContainer = buttonContainer;
    this.footnoteText = footnoteText;
    this.loadingIndicator = loadingIndicator;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attach; the result is detached.
   */
  public static OrganizationTermsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrganizationTermsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the returned view is always the layout root; a caller
    // asking to attach must pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_organization_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups run in a fixed order. Each found view is cast to its field type, so an id reused
   * on another class throws ClassCastException instead of the missing-view error.
   */
  public static OrganizationTermsBinding bind(View rootView) {
    // A lookup that finds no view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.agreeButton;
      AppCompatButton agreeButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.footnoteText;
      TextView footnoteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ActivityIndicatorView loadingIndicator = (ActivityIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five children exist.
      return new OrganizationTermsBinding((RelativeLayout) rootView, agreeButton, bodyText,
          buttonContainer, footnoteText, loadingIndicator);
    }
    // Example: with bodyText absent, agreeButton is found, the second lookup fails, and the
    // message names the bodyText resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
