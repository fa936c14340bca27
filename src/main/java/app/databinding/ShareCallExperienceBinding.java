/*
 * Binds the share-call-experience layout, exposing done, heart and share buttons under a
 * LinearLayout root. Each inflate overload ends in bind, which resolves the three buttons and then
 * builds the instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;
import com.dradario.ui.volunteer.views.HeartButton;

public final class ShareCallExperienceBinding {
  private final LinearLayout rootView;

  public final AppCompatButton doneButton;

  /**
   * A custom button type; bind casts to it, so the layout's view with this id must be a
   * HeartButton.
   */
  public final HeartButton heartButton;

  public final AppCompatButton shareButton;

  private ShareCallExperienceBinding(LinearLayout rootView,
      AppCompatButton doneButton, HeartButton heartButton,
      AppCompatButton shareButton) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.heartButton = heartButton;
    this.shareButton = shareButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach: the tree is returned detached.
   */
  public static ShareCallExperienceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShareCallExperienceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_volunteer_share_call_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names differ from the snake_case ids: doneButton comes from button_done, heartButton
   * from button_heart, and shareButton from button_share.
   */
  public static ShareCallExperienceBinding bind(View rootView) {
    // A lookup that finds no view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.button_done;
      AppCompatButton doneButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.button_heart;
      HeartButton heartButton = (HeartButton) ViewBindings.findChildViewById(rootView, id);
      if (heartButton == null) {
        break missingId;
      }

      id = R.id.button_share;
      AppCompatButton shareButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new ShareCallExperienceBinding((LinearLayout) rootView, doneButton, heartButton,
          shareButton);
    }
    // Example: if only button_share is absent, two lookups succeed and the message names that
    // third id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
