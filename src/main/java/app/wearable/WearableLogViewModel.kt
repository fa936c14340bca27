/*
 * Drives a wearable setup and debug screen by turning glasses registration updates into a Setup
 * state and carrying out the screen's actions. Those actions open a fixed link, share or clear two
 * logs, and delete promo and group-call preferences. State stays IsLoading until a caller
 * subscribes through monitorRegistrationState2 and a registration callback arrives. The device
 * name comes from a separate device monitor, which init opens only if BLUETOOTH_CONNECT is granted
 * and onCleared disposes.
 */
package app.wearable

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.base.BaseViewModel
import app.config.AppConfig2
import app.core.CurrentUser
import com.dradario.logging.MemoryLogTree
import app.foreground.ForegroundSource
import app.wearable2.DeviceDumpCollector
import app.notifications.NotificationDisplay
import com.meta.wearable.mwsdk.core.MetaWearables
import com.meta.wearable.mwsdk.core.api.Subscription
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import preferences.BooleanPreference

class WearableLogViewModel(
    private val context: Context,
    private val appState: ForegroundSource,
    private val appConfig: AppConfig2,
    private val notificationPresenter: NotificationDisplay,
    private val remoteDeviceLogTree: MemoryLogTree,
    private val metaSDKLogger: DeviceDumpCollector,
    private val currentUser: CurrentUser,
    private val metaSmartGlassesGroupCallTipDismissedPreference: BooleanPreference,
    private val metaSmartGlassesPartnerCallTipDismissedPreference: BooleanPreference,
    private val metaSmartGlassesGroupCallPromotionShownPreference: BooleanPreference
) : BaseViewModel() {
    sealed class WearableState() {
        data object IsLoading: WearableState()
        /**
         * Bundles the registration flag, the most recent device name and the debug-actions config
         * flag.
         */
        data class Setup(
            val isRegistered: Boolean,
            val deviceName: String,
            val showDebugActions: Boolean
        ) : WearableState()
    }

    sealed class WearableAction() {
        data object GoToMetaView: WearableAction()
        data object ShareBMELog: WearableAction()
        data object ClearBMELog: WearableAction()
        data object ShareMetaLog: WearableAction()
        data object ClearPromoState: WearableAction()
        data object ClearGroupCallState: WearableAction()
    }

    private val _state = MutableStateFlow<WearableState>(WearableState.IsLoading)
    val state = _state.asStateFlow()
    /**
     * Held so onCleared can dispose it; stays null if the Bluetooth permission was missing at
     * construction.
     */
    private var deviceSubscription: Subscription? = null
    /**
     * Overwritten by every device callback and only read when a Setup state is built.
     */
    private var deviceName:String? = null

    init {
        // Remember the name of the connected glasses for the setup state
        if(context.checkSelfPermission(
                Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            // The isPaired flag is ignored, so any reported device replaces the name, paired or
            // not.
            deviceSubscription = MetaWearables.getInstance(context).deviceManager.monitorDevices { device, isPaired ->
                deviceName = device.metadata.deviceName
            }
        }
    }

    override fun onCleared() {
        deviceSubscription?.dispose()
        deviceSubscription = null
        super.onCleared()
    }
    /**
     * Builds a fresh Setup instead of copying the old state, reading deviceName at callback time.
     * For example, registered=true before any device is reported gives Setup(true, "Unknown",
     * flag), and a name that arrives later appears only with the next registration update.
     */
    private fun updateRegistration(isRegistered:Boolean) {
        _state.update {
            WearableState.Setup(
                isRegistered,
                deviceName ?: "Unknown",
                appConfig.getCurrentConfig().wearableRBMDebugActionsEnabled)
        }
    }

    fun onAction(action: WearableAction) {
        when(action) {
            WearableAction.GoToMetaView -> {
                val intent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://facebook.com/fb_viewapp/Supernova3PEcosystem.ExampleApp"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            // Shares the in-memory log as plain text through a chooser; the chooser itself also
            // needs NEW_TASK to start from a non-Activity context.
            WearableAction.ShareBMELog -> {
                val intent = Intent().apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    this.action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, remoteDeviceLogTree.getLog())
                    type = "text/plain"
                }

                val shareIntent = Intent.createChooser(intent, "Share log")
                shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(shareIntent)
            }
            WearableAction.ClearBMELog -> remoteDeviceLogTree.clear()
            WearableAction.ShareMetaLog -> {
                val intent = Intent().apply {
                    this.action = Intent.ACTION_SEND
                    // The dump is taken when the action runs, so the shared text is a snapshot of
                    // that moment.
                    putExtra(Intent.EXTRA_TEXT, metaSDKLogger.dumpState())
                    type = "text/plain"
                }

                val shareIntent = Intent.createChooser(intent, "Share log")
                shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(shareIntent)
            }
            // Deletes the three promo values kept for the current user, including the prompt
            // counter.
            WearableAction.ClearPromoState -> {
                currentUser.promoShown.delete()
                currentUser.groupPromoDismissed.delete()
                currentUser.registerPromptCount.delete()
            }
            // Deletes the two tip-dismissed flags and the group-call promotion flag, all held as
            // injected preferences.
            WearableAction.ClearGroupCallState -> {
                metaSmartGlassesGroupCallTipDismissedPreference.delete()
                metaSmartGlassesPartnerCallTipDismissedPreference.delete()
                metaSmartGlassesGroupCallPromotionShownPreference.delete()
            }
        }
    }

    /**
     * Each call opens a new registration monitor that feeds updateRegistration. The caller must
     * keep and dispose the returned Subscription, because onCleared disposes only the device
     * monitor. The context parameter shadows the constructor's context.
     */
    fun monitorRegistrationState2(context: Context): Subscription =
        MetaWearables.getInstance(context).monitorRegistrationState { registered ->
                updateRegistration(registered)
        }
}
