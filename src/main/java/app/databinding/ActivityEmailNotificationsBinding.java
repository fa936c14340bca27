/*
 * Builds a typed holder for the email-notifications layout. inflate turns the layout resource into
 * a view tree and hands its root to bind, which finds the single required switch child and wraps
 * it with the root. Callers either inflate a fresh tree or bind one that already exists; both
 * paths end in bind, so a missing view fails the same way.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradario.dradario.R;
import com.dradario.ui.common.ItemSwitchView;
import views.ViewLookup;

public final class ActivityEmailNotificationsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemSwitchView switchView;

  private ActivityEmailNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSwitchView switchView) {
    this.rootView = rootView;
    this.switchView = switchView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the root here; attaching, if requested, is done by
    // addView below.
    View root = inflater.inflate(R.layout.activity_email_notifications, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switchView;
      ItemSwitchView switchView = (ItemSwitchView) ViewLookup.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      return new ActivityEmailNotificationsBinding((LinearLayout) rootView, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
