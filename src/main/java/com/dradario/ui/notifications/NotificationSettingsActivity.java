package com.dradario.ui.notifications;

import app.databinding.NotificationSettingsBinding;

import android.os.Bundle;
import android.view.LayoutInflater;

import app.core.BaseActivity;
import app.core.ViewModelFactory;

import com.dradario.dradario.R;
import com.dradario.ui.common.ItemSwitchView;

import java.util.List;

import app.util.IntentLauncher;

import app.onboarding.NotificationSettingsViewModel;

import app.calvonex.TransformerFactory;

import app.channels.ChannelConfig;

/**
 * UI to toggle notification settings
 */

public class NotificationSettingsActivity extends BaseActivity {

    NotificationSettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = NotificationSettingsBinding.inflate(LayoutInflater.from(this));
        // The layout is set before any binding view is wired.
        setContentView(binding.getRoot());

        //connect notification permission to the button and open the settings
        pl.RxView.clicks(binding.notificationPermissionCard)
                .t(bindToLifecycle())
                .O0(aVoid -> onSettingsOpened(aVoid));

        NotificationSettingsViewModel notificationSettingsViewModel = (NotificationSettingsViewModel) presenter;

        //create the items list from the first list the presenter emits
        notificationSettingsViewModel.notificationOutputs.getUserType()
                .V0(1)
                .t(TransformerFactory.observeOnMain())
                .t(bindToLifecycle())
                .O0(item -> showNotificationItems((List) item));

        // The visibility value goes to the permission card and its negation to switchContainer, so
        // exactly one of them is driven on. The card gets the sighted text.
        notificationSettingsViewModel.notificationOutputs.getSightedChannels()
                .t(TransformerFactory.observeOnMain())
                .t(bindToLifecycle())
                .P(notificationsPermitted -> showSightedWarning((Boolean) notificationsPermitted))
                .P(pl.RxView.visibility(binding.notificationPermissionCard))
                .m0(notificationsPermitted -> !(Boolean) notificationsPermitted)
                .t(bindToLifecycle())
                .O0(pl.RxView.visibility(binding.switchContainer));

        // This stream writes the same card and container as the sighted one, so whichever emits
        // last decides what shows. Here bindToLifecycle is applied only once, after the side
        // effects.
        notificationSettingsViewModel.notificationOutputs.getBviChannels()
                .t(TransformerFactory.observeOnMain())
                .P(notificationsPermitted -> showBviWarning((Boolean) notificationsPermitted))
                .P(pl.RxView.visibility(binding.notificationPermissionCard))
                .m0(notificationsPermitted -> !(Boolean) notificationsPermitted)
                .t(bindToLifecycle())
                .O0(pl.RxView.visibility(binding.switchContainer));

    }

    //open the notification settings
    private void onSettingsOpened(Object o) {
        IntentLauncher.openNotificationSettings(this);
    }

    /**
     * Show the user instructions to open the notification settings of the app
     * To activate the notification permission
     */
    private void showSightedWarning(Boolean b) {
        // The text does not depend on the value; the stream sets visibility separately.
        binding.notificationPermissionCard.setText(R.string.notification_permission_warning_text_sighted);
    }

    private void showBviWarning(Boolean b) {
        binding.notificationPermissionCard.setText(R.string.notification_permission_warning_text_bvi);
    }

    /**
     * The new state is not passed on; item.setChecked has already stored it in the item, which is
     * what the view model receives.
     */
    private void onToggleChanged(ChannelConfig item, Boolean apply) {
        ((NotificationSettingsViewModel) presenter).channelInputs.selectChannel(item);
    }

    private NotificationSettingsViewModel createPresenter() {
        return new NotificationSettingsViewModel(getScreenComponent());
    }

    @Override
    protected ViewModelFactory createPresenterFactory() {
        return () -> createPresenter();
    }

    /**
     * Show the notification settings in the UI
     */
    public void showNotificationItems(List itemList) {
        // The container is never cleared here, so a second call would add a second set of toggles.
        // Each element must be a ChannelConfig, or the cast throws.
        for (Object o : itemList) {
            ChannelConfig item = (ChannelConfig) o;
            ItemSwitchView toggle = new ItemSwitchView(this);
            toggle.setText(item.name);
            // The initial checked state is set before checkedChanges is subscribed below.
            toggle.setChecked(item.isChecked());
            //Add this toggle to the UI
            binding.switchContainer.addView(toggle);

            //connect the toggle checks to item changes
            toggle.checkedChanges()
                    .I0(1)
                    .t(bindToLifecycle())
                    .P(apply -> item.setChecked(apply))
                    .O0(apply -> onToggleChanged(item, apply));
        }
    }
}
