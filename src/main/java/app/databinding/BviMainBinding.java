/*
 * Binds bvi_main: a root LinearLayout holding a permission warning card and an item container,
 * each found by id and checked so that a missing one fails at bind time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.ViewFinder;
import com.dradario.dradario.R;
import com.dradario.ui.common.view.PermissionWarningView;

/**
 * Holds the nearby-devices card and the item container of bvi_main.
 */
public final class BviMainBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PermissionWarningView nearbyDevicesPermissionCardView;

  @NonNull
  public final LinearLayout container;

  private BviMainBinding(@NonNull LinearLayout rootView,
      @NonNull PermissionWarningView nearbyDevicesPermissionCardView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.nearbyDevicesPermissionCardView = nearbyDevicesPermissionCardView;
    this.container = container;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BviMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; addView then attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bvi_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BviMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the view that was not found.
    missingId: {
      id = R.id.nearbyDevicesPermissionCardView;
      PermissionWarningView card = (PermissionWarningView) ViewFinder.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // rootView itself is cast to LinearLayout, so a root of another type throws
      // ClassCastException here.
      return new BviMainBinding((LinearLayout) rootView, card, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
