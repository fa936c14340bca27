/*
 * Assigns the switch container and notification-permission card by resource id and remembers the
 * activity so unbind can null both fields again.
 */
package com.dradario.ui.notifications;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;
import com.dradario.ui.common.view.PermissionWarningView;

public class NotificationSettingsActivity_ViewBinding implements Unbinder {
    private NotificationSettingsActivity target;

    public NotificationSettingsActivity_ViewBinding(NotificationSettingsActivity notificationSettingsActivity, View view) {
        this.target = notificationSettingsActivity;
        // The container only has to be a ViewGroup, so any layout type works here.
        notificationSettingsActivity.switchContainerView = Utils.findRequiredViewAsType(view, R.id.switch_container, "field 'switchContainerView'", ViewGroup.class);
        notificationSettingsActivity.notificationPermissionCardView = Utils.findRequiredViewAsType(view, R.id.notification_permission_card, "field 'notificationPermissionCardView'", PermissionWarningView.class);
    }

    @Override
    public void unbind() {
        NotificationSettingsActivity target = this.target;
        // Repeated unbind calls do nothing: after the first one the target is null and this
        // returns early.
        if (target == null) {
            return;
        }
        this.target = null;
        target.switchContainerView = null;
        target.notificationPermissionCardView = null;
    }
}
