/*
 * Binds the activity_responder_incoming_call layout: accept and decline buttons with their labels,
 * two logo image views, an organization name text, and the root itself exposed as contentLayout.
 * The inflate overloads inflate the layout and pass the root to bind. bind looks up seven children
 * in order and builds the instance only when all exist. contentLayout is not looked up by id, so
 * it can never be the cause of the missing-view error. rootView and contentLayout are the same
 * object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.ViewFinder;
import com.dradario.dradario.R;

public final class ResponderIncomingCallBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton acceptButton;

  @NonNull
  public final TextView acceptButtonTextView;

  @NonNull
  public final ImageView bmeLogoBadgeView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageButton declineButton;

  @NonNull
  public final TextView declineButtonTextView;

  @NonNull
  public final ImageView organizationLogoImageView;

  @NonNull
  public final TextView organizationNameTextView;

  private ResponderIncomingCallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton acceptButton, @NonNull TextView acceptButtonTextView,
      @NonNull ImageView bmeLogoBadgeView, @NonNull RelativeLayout contentLayout,
      @NonNull ImageButton declineButton, @NonNull TextView declineButtonTextView,
      @NonNull ImageView organizationLogoImageView, @NonNull TextView organizationNameTextView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.acceptButtonTextView = acceptButtonTextView;
    this.bmeLogoBadgeView = bmeLogoBadgeView;
    this.contentLayout = contentLayout;
    this.declineButton = declineButton;
    this.declineButtonTextView = declineButtonTextView;
    this.organizationLogoImageView = organizationLogoImageView;
    this.organizationNameTextView = organizationNameTextView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponderIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-less overload leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResponderIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the parent only as a source of layout params. Attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_responder_incoming_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponderIncomingCallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in declaration order. For example, with acceptButtonTextView and
    // declineButton both missing, the error names acceptButtonTextView and declineButton is never
    // looked up.
    missingId: {
      id = R.id.acceptButton;
      ImageButton acceptButton = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.acceptButtonTextView;
      TextView acceptButtonTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (acceptButtonTextView == null) {
        break missingId;
      }

      id = R.id.bmeLogoBadgeView;
      ImageView bmeLogoBadgeView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (bmeLogoBadgeView == null) {
        break missingId;
      }

      // The root layout itself is also exposed as the content layout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.declineButton;
      ImageButton declineButton = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.declineButtonTextView;
      TextView declineButtonTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (declineButtonTextView == null) {
        break missingId;
      }

      id = R.id.organizationLogoImageView;
      ImageView organizationLogoImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (organizationLogoImageView == null) {
        break missingId;
      }

      id = R.id.organizationNameTextView;
      TextView organizationNameTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (organizationNameTextView == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts require the layout root to be a
      // RelativeLayout and throw ClassCastException otherwise.
      return new ResponderIncomingCallBinding((RelativeLayout) rootView, acceptButton,
          acceptButtonTextView, bmeLogoBadgeView, contentLayout, declineButton,
          declineButtonTextView, organizationLogoImageView, organizationNameTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no such entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
