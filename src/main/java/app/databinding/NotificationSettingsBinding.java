/*
 * Binds the notification settings screen, exposing a permission warning card and a container
 * LinearLayout under a LinearLayout root. Each inflate overload ends in bind, which finds both
 * children and then builds the instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;
import com.dradario.ui.common.view.PermissionWarningView;

public final class NotificationSettingsBinding {
  private final LinearLayout rootView;

  public final PermissionWarningView notificationPermissionCard;

  /**
   * Any views inside this container are not bound as fields; callers reach them through this
   * layout.
   */
  public final LinearLayout switchContainer;

  private NotificationSettingsBinding(LinearLayout rootView,
      PermissionWarningView notificationPermissionCard,
      LinearLayout switchContainer) {
    this.rootView = rootView;
    this.notificationPermissionCard = notificationPermissionCard;
    this.switchContainer = switchContainer;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree stays detached and addView is skipped.
   */
  public static NotificationSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NotificationSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so it returns the layout root; a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The card is looked up before the container, so if both are missing, the card's id is the one
   * reported.
   */
  public static NotificationSettingsBinding bind(View rootView) {
    // A lookup that finds no view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.notification_permission_card;
      PermissionWarningView notificationPermissionCard = (PermissionWarningView) ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionCard == null) {
        break missingId;
      }

      id = R.id.switch_container;
      LinearLayout switchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new NotificationSettingsBinding((LinearLayout) rootView, notificationPermissionCard,
          switchContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
