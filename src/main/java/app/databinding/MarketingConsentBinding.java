/*
 * Binds the marketing consent screen: accept and decline buttons, header and body text, an image
 * and a loading indicator under a ConstraintLayout root. Both inflate overloads feed bind, which
 * checks each child and then builds the instance. Two of the six ids are read from a resource
 * class other than the app's R.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;
import com.dradario.ui.common.ActivityIndicatorView;

public final class MarketingConsentBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton acceptButton;

  public final AppCompatButton declineButton;

  public final TextView header;

  public final ImageView image;

  /**
   * The app's own indicator view type, not a ProgressBar; bind casts to this class, so the layout
   * must use it.
   */
  public final ActivityIndicatorView loadingIndicator;

  public final TextView text;

  private MarketingConsentBinding(ConstraintLayout rootView,
      AppCompatButton acceptButton, AppCompatButton declineButton,
      TextView header, ImageView image,
      ActivityIndicatorView loadingIndicator, TextView text) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.header = header;
    this.image = image;
    this.loadingIndicator = loadingIndicator;
    this.text = text;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached tree: a null parent and no attach, so addView is never reached.
   */
  public static MarketingConsentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MarketingConsentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the returned view is the layout's root; with
    // attachToParent true, the caller must give a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_marketing_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up six children in order and stops at the first missing one; found views are cast to the
   * field types, so a matching id on a different class throws ClassCastException.
   */
  public static MarketingConsentBinding bind(View rootView) {
    // A lookup that finds no view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.acceptButton;
      AppCompatButton acceptButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.declineButton;
      AppCompatButton declineButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This id comes from com.velvaro.zcv.R, not the app's R. The layout's image view must carry
      // that same id value or the null check fails.
      id = com.velvaro.zcv.R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ActivityIndicatorView loadingIndicator = (ActivityIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // As with image, the constant is read from com.velvaro.zcv.R.
      id = com.velvaro.zcv.R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs last, after all six children have been found.
      return new MarketingConsentBinding((ConstraintLayout) rootView, acceptButton, declineButton,
          header, image, loadingIndicator, text);
    }
    // Example: if the header is missing, the accept and decline lookups succeed, id holds
    // R.id.header, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
