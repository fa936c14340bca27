/*
 * Keeps a catalogue of broadcast action names treated as protected and answers whether a given
 * action string is one of them. Names are stored split in two: each map key is a prefix such as
 * "android.intent.action.", its value is the set of suffixes that complete it, and the empty key
 * holds complete names. Platform entries are gathered in AOSP_ACTIONS and device-specific entries
 * in HZOS_ACTIONS. During class initialization ALL_PROTECTED_ACTIONS merges both once, and
 * isProtectedAction later searches only that merged map. FIRST_PARTY is a separate public set that
 * isProtectedAction does not consult. All state is static and built in declaration order, so later
 * fields may read earlier ones but not the reverse.
 */
package com.facebook.secure.receiver;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Broadcast actions that are protected by the platform, grouped by action prefix.
 */
@Nullsafe(value = Nullsafe.Mode.LOCAL)
public class ProtectedBroadcastActions {

  /**
   * Key of ANDROID_INTENT_ACTION_SUFFIXES in AOSP_ACTIONS. The trailing dot matters: the lookup
   * removes exactly these 22 characters, so "android.intent.action.SCREEN_ON" leaves the suffix
   * "SCREEN_ON", which the suffix set stores without a leading dot.
   */
  public static final String ANDROID_INTENT_ACTION_PREFIX = "android.intent.action.";

  /**
   * Key of ANDROID_APP_ACTION_SUFFIXES. "android.app.action.ENTER_CAR_MODE" becomes the suffix
   * "ENTER_CAR_MODE" after these 19 characters are removed.
   */
  public static final String ANDROID_APP_ACTION_PREFIX = "android.app.action.";

  /**
   * The broadest platform key. Every action that starts with ANDROID_INTENT_ACTION_PREFIX,
   * ANDROID_APP_ACTION_PREFIX or ANDROID_BLUETOOTH_PREFIX also starts with this one, so
   * isProtectedAction also tests such actions against ANDROID_SUFFIXES, using the longer remainder
   * that begins after "android.".
   */
  public static final String ANDROID_PREFIX = "android.";

  /**
   * Parent of COM_ANDROID_SERVER_PREFIX. An action starting with "com.android.server." is tested
   * under both keys: under this one with a remainder that begins with "server.", and under the
   * longer key with the shorter remainder.
   */
  public static final String COM_ANDROID_PREFIX = "com.android.";

  /**
   * Key of COM_ANDROID_SERVER_SUFFIXES. "com.android.server.am.DELETE_DUMPHEAP" is found through
   * this key as the suffix "am.DELETE_DUMPHEAP".
   */
  public static final String COM_ANDROID_SERVER_PREFIX = "com.android.server.";

  /**
   * Key of ANDROID_BLUETOOTH_SUFFIXES. It is nested under ANDROID_PREFIX, so
   * "android.bluetooth.device.action.FOUND" is looked up here as "device.action.FOUND" and also
   * under "android." as "bluetooth.device.action.FOUND".
   */
  public static final String ANDROID_BLUETOOTH_PREFIX = "android.bluetooth.";

  /**
   * Private and used only as a key of HZOS_ACTIONS. Because of the merge it becomes a key of
   * ALL_PROTECTED_ACTIONS, where it is the only key that does not come from AOSP_ACTIONS.
   */
  private static final String HZOS_OCULUS_ACTION_PREFIX = "com.lorletix.";

  /** Actions broadcast by first-party apps. */
  public static final Set<String> FIRST_PARTY =
      Collections.unmodifiableSet(
          new HashSet<String>(
              Arrays.asList(
                  "com.facebook.wearable.system.data_tethered",
                  "com.lorletix.extrapermissions.SPATIAL_DATA_PERMISSION_RESULT")));

  /**
   * @see #HZOS_ACTIONS See {@link #HZOS_ACTIONS} for more details.
   */
  private static Set<String> HZOS_OCULUS_ACTION_SUFFIXES =
      Collections.unmodifiableSet(
          new HashSet<String>() {
            {
              // Each entry is matched as HZOS_OCULUS_ACTION_PREFIX plus the entry, so
              // "action.THIRD_PARTY_PACKAGE_STARTED" stands for
              // "com.lorletix.action.THIRD_PARTY_PACKAGE_STARTED". Entries must not start with a
              // dot, since the prefix already ends with one.
              add("action.THIRD_PARTY_PACKAGE_STARTED");
              // Entries are plain strings compared with String.equals through Set.contains, so
              // case and punctuation must match the broadcast name exactly.
              add("bugreportservice.UPLOAD_REQUEST");
              add("companion.action.WIPE_DATA");
              add("companion.server.LOCALE_UPDATED");
              add("deviceauthservice.NEW_TOKEN_AVAILABLE");
              // A suffix may contain several dots. Only the characters after the prefix are
              // compared, taken as a single string, so "com.lorletix.horizon.REMOTE_LAUNCH_APP"
              // matches this entry exactly as written.
              add("horizon.REMOTE_LAUNCH_APP");
              add("horizon.START_CAST_SERVER");
              add("intent.action.CANCEL_TASKS_BEFORE_SHUTDOWN");
              add("intent.action.CONTROLLER_UPDATE_BEFORE_SHUTDOWN");
              add("intent.action.FOCUS_CHANGED");
              add("intent.action.IMMERSIVE_APP_CHANGED");
              add("intent.action.MOUNT_STATE_CHANGED");
              add("intent.action.OCMS_RUN_CLOUD_BACKUP");
              add("intent.action.OCMS_UPDATE_ALL");
              add("intent.action.OTA_BEFORE_SHUTDOWN");
              add("intent.action.QUERY_TASKS_BEFORE_SHUTDOWN");
              add("intent.action.RC_LOGIN_TEST_USER");
              add("intent.action.RUN_JS_AUTO_UPDATE");
              add("intent.action.SHOULD_OCMS_UPDATE_BEFORE_SHUTDOWN");
              add("intent.action.START_CASTING_FROM_TWILIGHT");
              add("intent.action.STOP_CASTING_FROM_TWILIGHT");
              add("intent.action.TOP_ACTIVITY_CHANGED");
              add("intent.action.WIFI_STATE_LATENCY_MODE_CHANGED");
              // Lowercase entries are kept as they are, because matching is case-sensitive:
              // "com.lorletix.intent.action.BATTERY_OVERHEAT" would not match this entry.
              add("intent.action.battery_overheat");
              add("intent.action.external_temp_overheat_warning");
              add("intent.action.fan_malfunction");
              add("labservice.action.USB_NCM_PERSIST");
              add("notification_proxy.SEND_NOTIFICATION");
              add("notification_proxy.mtp_notification_connect");
              add("notification_proxy.mtp_notification_dismiss");
              add("nux.ota.NUX_OTA_DOWNLOAD_HIGH_PRI_APPS");
              add("nux.ota.NUX_OTA_PROGRESS_UPDATE");
              add("os.cm.REMOTE_THERMAL_SHUTDOWN");
              add("preloader.ALL_INSTALLS_COMPLETE");
              add("preloader.INSTALL_COMPLETE");
              add("spgoservice.UPLOAD_COMPLETE");
              add("systemactivities.LOCAL_STREAM_PRIVACY_CHECK");
              add("vrapi.NOTIFICATION_DISMISS");
              add("vrapi.NOTIFICATION_LARGE_ACTION");
              add("vrbluetooth.intent.USER_ACTION_COMPLETE");
              add("vrbluetooth.intent.quest_quick_pair.USER_ACTION_BUTTON_CLICK_IGNORE");
              add("vrbluetooth.intent.quest_quick_pair.USER_ACTION_BUTTON_CLICK_PAIR");
              add("vrshell.intent.action.NOTIFICATION_WAKE");
              add("vrshell.intent.action.PANEL_SHOT");
              add("vrshell.intent.action.QUEUE_COMMAND");
              add("vrshell.intent.action.SEND_TEST_NOTIF");
              add("vrshell.intent.action.SHELL_ACTION");
              // An entry need not contain a dot; this one stands for exactly
              // "com.lorletix.POWER_BUTTON_PRESSED".
              add("POWER_BUTTON_PRESSED");
            }
          });

  /**
   * Stored under the empty key in HZOS_ACTIONS, so each entry is compared against the entire
   * action string. During the merge its entries join REMAINING_AOSP_ACTIONS in a single set.
   */
  private static final Set<String> REMAINING_HZOS_ACTIONS =
      Collections.unmodifiableSet(
          new HashSet<String>() {
            {
              // These are complete names. They do not begin with "com.lorletix.", so they cannot be
              // listed as suffixes of that prefix; "oculus.lockscreen.action.UNLOCK", for example,
              // is matched only as the whole action.
              add("horizonos.content.action.SHORTCUT_CREATED");
              // Matches only this exact string. An action with extra leading text, such as a
              // platform prefix placed before it, is not found, because the empty key removes
              // nothing from the action.
              add("oculus.android.media.PSEUDO_MASTER_VOLUME_CHANGED_ACTION");
              add("oculus.lockscreen.action.STATE_CHANGED");
              add("oculus.lockscreen.action.UNLOCK");
              add("vros.os.update.action.UPDATE_NOTIFICATION");
            }
          });

  /**
   * HorizonOS-only actions. The key is the action prefix; the value is the set of action
   * suffixes that follow it.
   *
   * <p>For example:
   *
   * <pre>
   *   com.lorletix.unlocking.UNLOCK_SUCCESS --> key: "com.lorletix.", value: "unlocking.UNLOCK_SUCCESS"
   * </pre>
   */
  private static final Map<String, Set<String>> HZOS_ACTIONS =
      Collections.unmodifiableMap(
          new HashMap<String, Set<String>>() {
            {
              // Pairs the prefix with its suffix set. HZOS_OCULUS_ACTION_SUFFIXES must already be
              // initialized when this runs; that holds only because it is declared above, since
              // static fields initialize in source order.
              put(HZOS_OCULUS_ACTION_PREFIX, HZOS_OCULUS_ACTION_SUFFIXES);
              // The empty key marks complete names. String.startsWith("") is true for any non-null
              // action, so isProtectedAction checks this set for every input, with the whole
              // action as the lookup string.
              put("", REMAINING_HZOS_ACTIONS);
            }
          });

  /**
   * Suffixes of ANDROID_INTENT_ACTION_PREFIX. Because the set is public, callers can rebuild full
   * names as prefix plus entry, for example "android.intent.action." + "BOOT_COMPLETED". Its
   * entries are copied into ALL_PROTECTED_ACTIONS; this set is not itself the one searched.
   */
  public static final Set<String> ANDROID_INTENT_ACTION_SUFFIXES =
      Collections.unmodifiableSet(
          new HashSet<String>(
              Arrays.asList(
                  "ACTION_DEFAULT_DATA_SUBSCRIPTION_CHANGED",
                  "ACTION_DEFAULT_VOICE_SUBSCRIPTION_CHANGED",
                  "ACTION_IDLE_MAINTENANCE_END",
                  "ACTION_IDLE_MAINTENANCE_START",
                  "ACTION_MANAGED_ROAMING_IND",
                  "ACTION_MDN_STATE_CHANGED",
                  "ACTION_POWER_CONNECTED",
                  "ACTION_POWER_DISCONNECTED",
                  "ACTION_PREFERRED_ACTIVITY_CHANGED",
                  "ACTION_SET_RADIO_CAPABILITY_DONE",
                  "ACTION_SET_RADIO_CAPABILITY_FAILED",
                  "ACTION_SHUTDOWN",
                  "ACTION_SUBINFO_CONTENT_CHANGE",
                  "ACTION_SUBINFO_RECORD_UPDATED",
                  "ACTION_UNSOL_RESPONSE_OEM_HOOK_RAW",
                  "ADVANCED_SETTINGS",
                  "AIRPLANE_MODE",
                  "ANR",
                  "ANY_DATA_STATE",
                  "ANY_DATA_STATE",
                  "APPLICATION_LOCALE_CHANGED",
                  "APPLICATION_RESTRICTIONS_CHANGED",
                  "BATTERY_CHANGED",
                  "BATTERY_LEVEL_CHANGED",
                  "BATTERY_LOW",
                  "BATTERY_OKAY",
                  "BOOT_COMPLETED",
                  "CALL_PRIVILEGED",
                  "CALL",
                  "CANCEL_ENABLE_ROLLBACK",
                  "CHARGING",
                  "CONFIGURATION_CHANGED",
                  "CONTENT_CHANGED",
                  "DATA_SMS_RECEIVED",
                  "DATA_STALL_DETECTED",
                  "DATE_CHANGED",
                  "DEVICE_CUSTOMIZATION_READY",
                  "DEVICE_LOCKED_CHANGED",
                  "DEVICE_STORAGE_FULL",
                  "DEVICE_STORAGE_LOW",
                  "DEVICE_STORAGE_NOT_FULL",
                  "DEVICE_STORAGE_OK",
                  "DISCHARGING",
                  "DISTRACTING_PACKAGES_CHANGED",
                  "DOCK_ACTIVE",
                  "DOCK_EVENT",
                  "DOCK_IDLE",
                  "DOMAINS_NEED_VERIFICATION",
                  "DREAMING_STARTED",
                  "DREAMING_STOPPED",
                  "DROPBOX_ENTRY_ADDED",
                  "DYNAMIC_SENSOR_CHANGED",
                  "EMERGENCY_CALL_STATE_CHANGED",
                  "EMERGENCY_CALLBACK_MODE_CHANGED",
                  "EVENT_REMINDER",
                  "EXTERNAL_APPLICATIONS_AVAILABLE",
                  "EXTERNAL_APPLICATIONS_UNAVAILABLE",
                  "GET_RESTRICTION_ENTRIES",
                  "GLOBAL_BUTTON",
                  "HDMI_PLUGGED",
                  "HEADSET_PLUG",
                  "INCIDENT_REPORT_READY",
                  "INPUT_METHOD_CHANGED",
                  "INTENT_FILTER_NEEDS_VERIFICATION",
                  "internal_sim_state_changed",
                  "LOCALE_CHANGED",
                  "LOCKED_BOOT_COMPLETED",
                  "MANAGED_PROFILE_ADDED",
                  "MANAGED_PROFILE_AVAILABLE",
                  "MANAGED_PROFILE_REMOVED",
                  "MANAGED_PROFILE_UNAVAILABLE",
                  "MANAGED_PROFILE_UNLOCKED",
                  "MASTER_CLEAR_NOTIFICATION",
                  "MEDIA_BAD_REMOVAL",
                  "MEDIA_CHECKING",
                  "MEDIA_EJECT",
                  "MEDIA_MOUNTED",
                  "MEDIA_NOFS",
                  "MEDIA_REMOVED",
                  "MEDIA_RESOURCE_GRANTED",
                  "MEDIA_SHARED",
                  "MEDIA_UNMOUNTABLE",
                  "MEDIA_UNMOUNTED",
                  "MEDIA_UNSHARED",
                  "MY_PACKAGE_REPLACED",
                  "MY_PACKAGE_SUSPENDED",
                  "MY_PACKAGE_UNSUSPENDED",
                  "NEW_OUTGOING_CALL",
                  "OVERLAY_ADDED",
                  "OVERLAY_CHANGED",
                  "OVERLAY_PRIORITY_CHANGED",
                  "OVERLAY_REMOVED",
                  "PACKAGE_ADDED",
                  "PACKAGE_CHANGED",
                  "PACKAGE_DATA_CLEARED",
                  "PACKAGE_ENABLE_ROLLBACK",
                  "PACKAGE_FIRST_LAUNCH",
                  "PACKAGE_FULLY_LOADED",
                  "PACKAGE_FULLY_REMOVED",
                  "PACKAGE_INSTALL",
                  "PACKAGE_NEEDS_INTEGRITY_VERIFICATION",
                  "PACKAGE_NEEDS_VERIFICATION",
                  "PACKAGE_REMOVED_INTERNAL",
                  "PACKAGE_REMOVED",
                  "PACKAGE_REPLACED",
                  "PACKAGE_RESTARTED",
                  "PACKAGE_UNSUSPENDED_MANUALLY",
                  "PACKAGE_VERIFIED",
                  "PACKAGES_SUSPENDED",
                  "PACKAGES_SUSPENSION_CHANGED",
                  "PACKAGES_UNSUSPENDED",
                  "PENDING_INCIDENT_REPORTS_CHANGED",
                  "PHONE_STATE",
                  "PRE_BOOT_COMPLETED",
                  "PRECISE_CALL_STATE",
                  "PROFILE_ACCESSIBLE",
                  "PROFILE_INACCESSIBLE",
                  "PROXY_CHANGE",
                  "QUERY_PACKAGE_RESTART",
                  "RADIO_TECHNOLOGY",
                  "REBOOT",
                  "ROLLBACK_COMMITTED",
                  "SCREEN_OFF",
                  "SCREEN_ON",
                  "SERVICE_STATE",
                  "SHOW_FOREGROUND_SERVICE_MANAGER",
                  "SIG_STR",
                  "SIM_STATE_CHANGED",
                  "SPLIT_CONFIGURATION_CHANGED",
                  "SUB_DEFAULT_CHANGED",
                  "SUBSCRIPTION_INFO_RECORD_ADDED",
                  "SUBSCRIPTION_PHONE_STATE",
                  "THERMAL_EVENT",
                  "TIME_SET",
                  "TIME_TICK",
                  "TIMEZONE_CHANGED",
                  "TWILIGHT_CHANGED",
                  "UID_REMOVED",
                  "USER_ACTIVITY_NOTIFICATION",
                  "USER_ADDED",
                  "USER_BACKGROUND",
                  "USER_FOREGROUND",
                  "USER_INFO_CHANGED",
                  "USER_INITIALIZE",
                  "USER_PRESENT",
                  "USER_REMOVED",
                  "USER_STARTED",
                  "USER_STARTING",
                  "USER_STOPPED",
                  "USER_STOPPING",
                  "USER_SWITCHED",
                  "USER_UNLOCKED",
                  "WALLPAPER_CHANGED")));

  /**
   * Suffixes of ANDROID_APP_ACTION_PREFIX. A suffix that also appears in the intent set, such as
   * "USER_ADDED", still names a different action, because the full names differ:
   * "android.app.action.USER_ADDED" versus "android.intent.action.USER_ADDED".
   */
  public static final Set<String> ANDROID_APP_ACTION_SUFFIXES =
      Collections.unmodifiableSet(
          new HashSet<String>(
              Arrays.asList(
                  "ACTION_PASSWORD_CHANGED",
                  "ACTION_PASSWORD_EXPIRING",
                  "ACTION_PASSWORD_FAILED",
                  "ACTION_PASSWORD_SUCCEEDED",
                  "AFFILIATED_PROFILE_TRANSFER_OWNERSHIP_COMPLETE",
                  "APP_BLOCK_STATE_CHANGED",
                  "APPLICATION_DELEGATION_SCOPES_CHANGED",
                  "AUTOMATIC_ZEN_RULE_STATUS_CHANGED",
                  "BUGREPORT_FAILED",
                  "BUGREPORT_SHARE",
                  "BUGREPORT_SHARING_DECLINED",
                  "CHOOSE_PRIVATE_KEY_ALIAS",
                  "CLOSE_NOTIFICATION_HANDLER_PANEL",
                  "COMPLIANCE_ACKNOWLEDGEMENT_REQUIRED",
                  "DEVICE_ADMIN_DISABLE_REQUESTED",
                  "DEVICE_ADMIN_DISABLED",
                  "DEVICE_ADMIN_ENABLED",
                  "DEVICE_OWNER_CHANGED",
                  "DEVICE_POLICY_CONSTANTS_CHANGED",
                  "DEVICE_POLICY_MANAGER_STATE_CHANGED",
                  "DEVICE_POLICY_RESOURCE_UPDATED",
                  "ENTER_CAR_MODE_PRIORITIZED",
                  "ENTER_CAR_MODE",
                  "ENTER_DESK_MODE",
                  "EXIT_CAR_MODE_PRIORITIZED",
                  "EXIT_CAR_MODE",
                  "EXIT_DESK_MODE",
                  "INTERRUPTION_FILTER_CHANGED_INTERNAL",
                  "INTERRUPTION_FILTER_CHANGED",
                  "LOCK_TASK_ENTERING",
                  "LOCK_TASK_EXITING",
                  "LOST_MODE_LOCATION_UPDATE",
                  "MANAGED_PROFILE_PROVISIONED",
                  "MANAGED_USER_CREATED",
                  "NETWORK_LOGS_AVAILABLE",
                  "NEXT_ALARM_CLOCK_CHANGED",
                  "NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED",
                  "NOTIFICATION_CHANNEL_GROUP_BLOCK_STATE_CHANGED",
                  "NOTIFICATION_LISTENER_ENABLED_CHANGED",
                  "NOTIFICATION_POLICY_ACCESS_GRANTED_CHANGED",
                  "NOTIFICATION_POLICY_CHANGED",
                  "NOTIFY_PENDING_SYSTEM_UPDATE",
                  "PROFILE_OWNER_CHANGED",
                  "PROVISIONING_COMPLETED",
                  "RESET_PROTECTION_POLICY_CHANGED",
                  "SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED",
                  "SECURITY_LOGS_AVAILABLE",
                  "SHOW_DEVICE_MONITORING_DIALOG",
                  "SHOW_NEW_USER_DISCLAIMER",
                  "STATSD_STARTED",
                  "SYSTEM_UPDATE_POLICY_CHANGED",
                  "TRANSFER_OWNERSHIP_COMPLETE",
                  "USER_ADDED",
                  "USER_REMOVED",
                  "USER_STARTED",
                  "USER_STOPPED",
                  "USER_SWITCHED")));

  /**
   * Suffixes of COM_ANDROID_SERVER_PREFIX, several of them multi-segment, such as
   * "wifi.wakeup.DISMISS_NOTIFICATION". None of the entries in COM_ANDROID_SUFFIXES begins with
   * "server.", so names under this prefix are found only through this set.
   */
  public static final Set<String> COM_ANDROID_SERVER_SUFFIXES =
      Collections.unmodifiableSet(
          new HashSet<String>(
              Arrays.asList(
                  "ACTION_EXPIRED_PASSWORD_NOTIFICATION",
                  "ACTION_PROFILE_OFF_DEADLINE",
                  "ACTION_TRIGGER_IDLE",
                  "ACTION_TURN_PROFILE_ON_NOTIFICATION",
                  "action.NETWORK_STATS_POLL",
                  "action.NETWORK_STATS_UPDATED",
                  "action.REMOTE_BUGREPORT_SHARING_ACCEPTED",
                  "action.REMOTE_BUGREPORT_SHARING_DECLINED",
                  "action.RESET_TWILIGHT_AUTO",
                  "action.UPDATE_TWILIGHT_STATE",
                  "adb.WIRELESS_DEBUG_PAIRED_DEVICES",
                  "adb.WIRELESS_DEBUG_PAIRING_RESULT",
                  "adb.WIRELESS_DEBUG_STATUS",
                  "am.DELETE_DUMPHEAP",
                  "audio.action.CHECK_MUSIC_ACTIVE",
                  "biometrics.face.ACTION_LOCKOUT_RESET",
                  "biometrics.fingerprint.ACTION_LOCKOUT_RESET",
                  "connectivity.tethering.PROVISIONING_RECHECK_ALARM",
                  "connectivityservice.CONNECTED_TO_PROVISIONING_NETWORK_ACTION",
                  "device_idle.STEP_IDLE_STATE",
                  "device_idle.STEP_LIGHT_IDLE_STATE",
                  "fingerprint.ACTION_LOCKOUT_RESET",
                  "inputmethod.InputMethodManagerService.SHOW_INPUT_METHOD_PICKER",
                  "jobscheduler.FORCE_IDLE",
                  "jobscheduler.GARAGE_MODE_OFF",
                  "jobscheduler.GARAGE_MODE_ON",
                  "jobscheduler.UNFORCE_IDLE",
                  "net.action.SNOOZE_RAPID",
                  "net.action.SNOOZE_WARNING",
                  "NetworkTimeUpdateService.action.POLL",
                  "notification.CountdownConditionProvider",
                  "pm.DISABLE_QUIET_MODE_AFTER_UNLOCK",
                  "retaildemo.ACTION_RESET_DEMO",
                  "stats.action.TRIGGER_COLLECTION",
                  "telecom.intent.action.CALLS_ADD_ENTRY",
                  "usb.ACTION_OPEN_IN_APPS",
                  "wifi.ACTION_SHOW_SET_RANDOMIZATION_DETAILS",
                  "wifi.action.CarrierNetwork.USER_ALLOWED_CARRIER",
                  "wifi.action.CarrierNetwork.USER_DISALLOWED_CARRIER",
                  "wifi.action.CarrierNetwork.USER_DISMISSED",
                  "wifi.action.NetworkSuggestion.USER_ALLOWED_APP",
                  "wifi.action.NetworkSuggestion.USER_DISALLOWED_APP",
                  "wifi.action.NetworkSuggestion.USER_DISMISSED",
                  "Wifi.action.TOGGLE_PNO",
                  "wifi.ConnectToNetworkNotification.CONNECT_TO_NETWORK",
                  "wifi.ConnectToNetworkNotification.PICK_NETWORK_AFTER_FAILURE",
                  "wifi.ConnectToNetworkNotification.PICK_WIFI_NETWORK",
                  "wifi.ConnectToNetworkNotification.USER_DISMISSED_NOTIFICATION",
                  "wifi.wakeup.DISMISS_NOTIFICATION",
                  "wifi.wakeup.OPEN_WIFI_PREFERENCES",
                  "wifi.wakeup.OPEN_WIFI_SETTINGS",
                  "wifi.wakeup.TURN_OFF_WIFI_WAKE",
                  "WifiManager.action.DELAYED_DRIVER_STOP",
                  "WifiManager.action.DEVICE_IDLE",
                  "WifiManager.action.START_PNO",
                  "WifiManager.action.START_SCAN",
                  "wm.ACTION_REVOKE_SYSTEM_ALERT_WINDOW_PERMISSION")));

  /**
   * Suffixes of ANDROID_BLUETOOTH_PREFIX. Hyphens are part of the name, so
   * "android.bluetooth.a2dp-sink.profile.action.PLAYING_STATE_CHANGED" matches only if the hyphen
   * is present.
   */
  public static final Set<String> ANDROID_BLUETOOTH_SUFFIXES =
      Collections.unmodifiableSet(
          new HashSet<String>(
              Arrays.asList(
                  "a2dp-sink.profile.action.AUDIO_CONFIG_CHANGED",
                  "a2dp-sink.profile.action.CONNECTION_STATE_CHANGED",
                  "a2dp-sink.profile.action.PLAYING_STATE_CHANGED",
                  "a2dp.profile.action.ACTIVE_DEVICE_CHANGED",
                  "a2dp.profile.action.CODEC_CONFIG_CHANGED",
                  "a2dp.profile.action.CONNECTION_STATE_CHANGED",
                  "a2dp.profile.action.PLAYING_STATE_CHANGED",
                  "action.CSIS_CONNECTION_STATE_CHANGED",
                  "action.CSIS_DEVICE_AVAILABLE",
                  "action.CSIS_SET_MEMBER_AVAILABLE",
                  "action.HAP_CONNECTION_STATE_CHANGED",
                  "action.LE_AUDIO_ACTIVE_DEVICE_CHANGED",
                  "action.LE_AUDIO_CONF_CHANGED",
                  "action.LE_AUDIO_CONNECTION_STATE_CHANGED",
                  "action.LE_AUDIO_GROUP_NODE_STATUS_CHANGED",
                  "action.LE_AUDIO_GROUP_STATUS_CHANGED",
                  "action.TETHERING_STATE_CHANGED",
                  "adapter.action.BLE_ACL_CONNECTED",
                  "adapter.action.BLE_ACL_DISCONNECTED",
                  "adapter.action.BLE_STATE_CHANGED",
                  "adapter.action.BLUETOOTH_ADDRESS_CHANGED",
                  "adapter.action.CONNECTION_STATE_CHANGED",
                  "adapter.action.DISCOVERY_FINISHED",
                  "adapter.action.DISCOVERY_STARTED",
                  "adapter.action.LOCAL_NAME_CHANGED",
                  "adapter.action.SCAN_MODE_CHANGED",
                  "adapter.action.STATE_CHANGED",
                  "avrcp-controller.profile.action.BROWSE_CONNECTION_STATE_CHANGED",
                  "avrcp-controller.profile.action.CONNECTION_STATE_CHANGED",
                  "avrcp-controller.profile.action.FOLDER_LIST",
                  "avrcp-controller.profile.action.TRACK_EVENT",
                  "device.action.ACL_CONNECTED",
                  "device.action.ACL_DISCONNECT_REQUESTED",
                  "device.action.ACL_DISCONNECTED",
                  "device.action.ALIAS_CHANGED",
                  "device.action.BATTERY_LEVEL_CHANGED",
                  "device.action.BOND_STATE_CHANGED",
                  "device.action.CLASS_CHANGED",
                  "device.action.CONNECTION_ACCESS_CANCEL",
                  "device.action.CONNECTION_ACCESS_REPLY",
                  "device.action.CONNECTION_ACCESS_REQUEST",
                  "device.action.FOUND",
                  "device.action.MAS_INSTANCE",
                  "device.action.NAME_CHANGED",
                  "device.action.NAME_FAILED",
                  "device.action.PAIRING_CANCEL",
                  "device.action.PAIRING_REQUEST",
                  "device.action.SDP_RECORD",
                  "device.action.UUID",
                  "devicepicker.action.DEVICE_SELECTED",
                  "devicepicker.action.LAUNCH",
                  "headset.action.HF_INDICATORS_VALUE_CHANGED",
                  "headset.action.VENDOR_SPECIFIC_HEADSET_EVENT",
                  "headset.profile.action.ACTIVE_DEVICE_CHANGED",
                  "headset.profile.action.AUDIO_STATE_CHANGED",
                  "headset.profile.action.CONNECTION_STATE_CHANGED",
                  "headsetclient.profile.action.AG_CALL_CHANGED",
                  "headsetclient.profile.action.AG_EVENT",
                  "headsetclient.profile.action.AUDIO_STATE_CHANGED",
                  "headsetclient.profile.action.CONNECTION_STATE_CHANGED",
                  "headsetclient.profile.action.LAST_VTAG",
                  "headsetclient.profile.action.NETWORK_SERVICE_STATE_CHANGED",
                  "headsetclient.profile.action.RESULT",
                  "hearingaid.profile.action.ACTIVE_DEVICE_CHANGED",
                  "hearingaid.profile.action.CONNECTION_STATE_CHANGED",
                  "hearingaid.profile.action.PLAYING_STATE_CHANGED",
                  "hiddevice.profile.action.CONNECTION_STATE_CHANGED",
                  "input.profile.action.CONNECTION_STATE_CHANGED",
                  "input.profile.action.HANDSHAKE",
                  "input.profile.action.IDLE_TIME_CHANGED",
                  "input.profile.action.PROTOCOL_MODE_CHANGED",
                  "input.profile.action.REPORT",
                  "input.profile.action.VIRTUAL_UNPLUG_STATUS",
                  "intent.DISCOVERABLE_TIMEOUT",
                  "map.profile.action.CONNECTION_STATE_CHANGED",
                  "mapmce.profile.action.CONNECTION_STATE_CHANGED",
                  "mapmce.profile.action.MESSAGE_DELETED_STATUS_CHANGED",
                  "mapmce.profile.action.MESSAGE_DELIVERED_SUCCESSFULLY",
                  "mapmce.profile.action.MESSAGE_READ_STATUS_CHANGED",
                  "mapmce.profile.action.MESSAGE_RECEIVED",
                  "mapmce.profile.action.MESSAGE_SENT_SUCCESSFULLY",
                  "mapmce.profile.action.WEARABLE_SYNC",
                  "pan.profile.action.CONNECTION_STATE_CHANGED",
                  "pbap.profile.action.CONNECTION_STATE_CHANGED",
                  "pbapclient.profile.action.CONNECTION_STATE_CHANGED",
                  "sap.profile.action.CONNECTION_STATE_CHANGED",
                  "volume-control.profile.action.CONNECTION_STATE_CHANGED")));

  /**
   * Suffixes of COM_ANDROID_PREFIX. "com.android.ims.IMS_SERVICE_UP" leaves the suffix
   * "ims.IMS_SERVICE_UP" after the 12-character prefix is removed, and that suffix is found here.
   */
  public static final Set<String> COM_ANDROID_SUFFIXES =
      Collections.unmodifiableSet(
          new HashSet<String>(
              Arrays.asList(
                  "bluetooth.BluetoothMapContentObserver.action.MESSAGE_DELIVERY",
                  "bluetooth.BluetoothMapContentObserver.action.MESSAGE_SENT",
                  "bluetooth.btservice.action.ALARM_WAKEUP",
                  "bluetooth.gatt.REFRESH_BATCHED_SCAN",
                  "bluetooth.map.USER_CONFIRM_TIMEOUT",
                  "bluetooth.pbap.authcancelled",
                  "bluetooth.pbap.authchall",
                  "bluetooth.pbap.authresponse",
                  "bluetooth.pbap.userconfirmtimeout",
                  "bluetooth.sap.action.DISCONNECT_ACTION",
                  "bluetooth.sap.USER_CONFIRM_TIMEOUT",
                  "cellbroadcastreceiver.GET_LATEST_CB_AREA_INFO",
                  "content.pm.action.CAN_INTERACT_ACROSS_PROFILES_CHANGED",
                  "ims.ACTION_PRESENCE_CHANGED",
                  "ims.ACTION_PUBLISH_STATUS_CHANGED",
                  "ims.ACTION_RCS_SERVICE_AVAILABLE",
                  "ims.ACTION_RCS_SERVICE_DIED",
                  "ims.ACTION_RCS_SERVICE_UNAVAILABLE",
                  "ims.IMS_INCOMING_CALL",
                  "ims.IMS_SERVICE_DOWN",
                  "ims.IMS_SERVICE_UP",
                  "ims.internal.uce.UCE_SERVICE_DOWN",
                  "ims.internal.uce.UCE_SERVICE_UP",
                  "imsconnection.DISCONNECTED",
                  "intent.action.IMS_CONFIG_CHANGED",
                  "intent.action.IMS_FEATURE_CHANGED",
                  "intent.isim_refresh",
                  "internal.action.EUICC_FACTORY_RESET",
                  "internal.action.EUICC_REMOVE_INVISIBLE_SUBSCRIPTIONS",
                  "internal.intent.action.BUGREPORT_REQUESTED",
                  "internal.location.ALARM_TIMEOUT",
                  "internal.location.ALARM_WAKEUP",
                  "internal.provider.action.VOICEMAIL_SMS_RECEIVED",
                  "internal.stk.alpha_notify",
                  "internal.stk.command",
                  "internal.stk.icc_status_change",
                  "internal.stk.session_end",
                  "internal.telephony.ACTION_CARRIER_CERTIFICATE_DOWNLOAD",
                  "internal.telephony.ACTION_LINE1_NUMBER_ERROR_DETECTED",
                  "internal.telephony.ACTION_TEST_OVERRIDE_CARRIER_ID",
                  "internal.telephony.ACTION_VOWIFI_ENABLED",
                  "internal.telephony.action.COUNTRY_OVERRIDE",
                  "internal.telephony.carrier_key_download_alarm",
                  "internal.telephony.CARRIER_SIGNAL_DEFAULT_NETWORK_AVAILABLE",
                  "internal.telephony.CARRIER_SIGNAL_PCO_VALUE",
                  "internal.telephony.CARRIER_SIGNAL_REDIRECTED",
                  "internal.telephony.CARRIER_SIGNAL_REQUEST_NETWORK_FAILED",
                  "internal.telephony.CARRIER_SIGNAL_RESET",
                  "internal.telephony.CARRIER_VVM_PACKAGE_INSTALLED",
                  "internal.telephony.data-restart-trysetup",
                  "internal.telephony.data-stall",
                  "internal.telephony.OPEN_DEFAULT_SMS_APP",
                  "internal.telephony.PROVISION",
                  "internal.telephony.provisioning_apn_alarm",
                  "nfc_extras.action.AID_SELECTED",
                  "nfc_extras.action.RF_FIELD_OFF_DETECTED",
                  "nfc_extras.action.RF_FIELD_ON_DETECTED",
                  "nfc.action.LLCP_DOWN",
                  "nfc.action.LLCP_UP",
                  "nfc.cardemulation.action.CLOSE_TAP_DIALOG",
                  "nfc.handover.action.ALLOW_CONNECT",
                  "nfc.handover.action.CANCEL_HANDOVER_TRANSFER",
                  "nfc.handover.action.DENY_CONNECT",
                  "nfc.handover.action.TIMEOUT_CONNECT",
                  "phone.settings.CARRIER_PROVISIONING",
                  "phone.settings.TRIGGER_CARRIER_PROVISIONING",
                  "phone.SIP_ADD_PHONE",
                  "phone.vvm.ACTION_VISUAL_VOICEMAIL_SERVICE_EVENT",
                  "phone.vvm.omtp.sms.REQUEST_SENT",
                  "settings.bluetooth.ACTION_DISMISS_PAIRING",
                  "settings.location.MODE_CHANGING",
                  "settings.network.DELETE_SUBSCRIPTION",
                  "settings.network.SWITCH_TO_SUBSCRIPTION",
                  "settings.wifi.action.NETWORK_REQUEST",
                  "sync.SYNC_CONN_STATUS_CHANGED")));

  /**
   * Suffixes of the broad ANDROID_PREFIX, covering names that fall under no longer listed prefix.
   * For example, "android.net.conn.CONNECTIVITY_CHANGE" is looked up here as
   * "net.conn.CONNECTIVITY_CHANGE".
   */
  public static final Set<String> ANDROID_SUFFIXES =
      Collections.unmodifiableSet(
          new HashSet<String>(
              Arrays.asList(
                  "accounts.action.ACCOUNT_REMOVED",
                  "accounts.action.VISIBLE_ACCOUNTS_CHANGED",
                  "accounts.LOGIN_ACCOUNTS_CHANGED",
                  "app.backup.intent.CLEAR",
                  "app.backup.intent.INIT",
                  "appwidget.action.APPWIDGET_DELETED",
                  "appwidget.action.APPWIDGET_DISABLED",
                  "appwidget.action.APPWIDGET_ENABLE_AND_UPDATE",
                  "appwidget.action.APPWIDGET_ENABLED",
                  "appwidget.action.APPWIDGET_HOST_RESTORED",
                  "appwidget.action.APPWIDGET_RESTORED",
                  "appwidget.action.APPWIDGET_UPDATE_OPTIONS",
                  "btopp.intent.action.ACCEPT",
                  "btopp.intent.action.CONFIRM",
                  "btopp.intent.action.DECLINE",
                  "btopp.intent.action.HIDE_COMPLETE",
                  "btopp.intent.action.HIDE",
                  "btopp.intent.action.INCOMING_FILE_NOTIFICATION",
                  "btopp.intent.action.LIST",
                  "btopp.intent.action.OPEN_INBOUND",
                  "btopp.intent.action.OPEN_OUTBOUND",
                  "btopp.intent.action.OPEN",
                  "btopp.intent.action.RETRY",
                  "btopp.intent.action.STOP_HANDOVER_TRANSFER",
                  "btopp.intent.action.TRANSFER_COMPLETE",
                  "btopp.intent.action.USER_CONFIRMATION_TIMEOUT",
                  "btopp.intent.action.WHITELIST_DEVICE",
                  "content.action.PERMISSION_RESPONSE_RECEIVED",
                  "content.action.REQUEST_PERMISSION",
                  "content.jobscheduler.JOB_DEADLINE_EXPIRED",
                  "content.jobscheduler.JOB_DELAY_EXPIRED",
                  "content.pm.action.SESSION_COMMITTED",
                  "content.pm.action.SESSION_UPDATED",
                  "content.syncmanager.SYNC_ALARM",
                  "hardware.display.action.WIFI_DISPLAY_STATUS_CHANGED",
                  "hardware.usb.action.USB_ACCESSORY_ATTACHED",
                  "hardware.usb.action.USB_ACCESSORY_DETACHED",
                  "hardware.usb.action.USB_ACCESSORY_HANDSHAKE",
                  "hardware.usb.action.USB_DEVICE_ATTACHED",
                  "hardware.usb.action.USB_DEVICE_DETACHED",
                  "hardware.usb.action.USB_PORT_CHANGED",
                  "hardware.usb.action.USB_STATE",
                  "internal.policy.action.BURN_IN_PROTECTION",
                  "location.action.GNSS_CAPABILITIES_CHANGED",
                  "location.MODE_CHANGED",
                  "location.PROVIDERS_CHANGED",
                  "media.ACTION_SCO_AUDIO_STATE_UPDATED",
                  "media.action.HDMI_AUDIO_PLUG",
                  "media.action.MICROPHONE_MUTE_CHANGED",
                  "media.action.SPEAKERPHONE_STATE_CHANGED",
                  "media.AUDIO_BECOMING_NOISY",
                  "media.INTERNAL_RINGER_MODE_CHANGED_ACTION",
                  "media.MASTER_BALANCE_CHANGED_ACTION",
                  "media.MASTER_MONO_CHANGED_ACTION",
                  "media.MASTER_MUTE_CHANGED_ACTION",
                  "media.MASTER_VOLUME_CHANGED_ACTION",
                  "media.RINGER_MODE_CHANGED",
                  "media.SCO_AUDIO_STATE_CHANGED",
                  "media.STREAM_DEVICES_CHANGED_ACTION",
                  "media.STREAM_MUTE_CHANGED_ACTION",
                  "media.tv.action.CHANNEL_BROWSABLE_REQUESTED",
                  "media.tv.action.PARENTAL_CONTROLS_ENABLED_CHANGED",
                  "media.tv.action.PREVIEW_PROGRAM_ADDED_TO_WATCH_NEXT",
                  "media.tv.action.PREVIEW_PROGRAM_BROWSABLE_DISABLED",
                  "media.tv.action.WATCH_NEXT_PROGRAM_BROWSABLE_DISABLED",
                  "media.VIBRATE_SETTING_CHANGED",
                  "media.VOLUME_CHANGED_ACTION",
                  "net.action.CLEAR_DNS_CACHE",
                  "net.conn.BACKGROUND_DATA_SETTING_CHANGED",
                  "net.conn.CAPTIVE_PORTAL_TEST_COMPLETED",
                  "net.conn.CAPTIVE_PORTAL",
                  "net.conn.CONNECTIVITY_CHANGE_IMMEDIATE",
                  "net.conn.CONNECTIVITY_CHANGE_SUPL",
                  "net.conn.CONNECTIVITY_CHANGE",
                  "net.conn.DATA_ACTIVITY_CHANGE",
                  "net.conn.INET_CONDITION_ACTION",
                  "net.conn.NETWORK_CONDITIONS_MEASURED",
                  "net.conn.RESTRICT_BACKGROUND_CHANGED",
                  "net.conn.TETHER_STATE_CHANGED",
                  "net.ConnectivityService.action.PKT_CNT_SAMPLE_INTERVAL_ELAPSED",
                  "net.nsd.STATE_CHANGED",
                  "net.proxy.PAC_REFRESH",
                  "net.scoring.SCORE_NETWORKS",
                  "net.scoring.SCORER_CHANGED",
                  "net.sip.action.SIP_CALL_OPTION_CHANGED",
                  "net.sip.action.SIP_INCOMING_CALL",
                  "net.sip.action.SIP_REMOVE_PROFILE",
                  "net.sip.action.SIP_SERVICE_UP",
                  "net.sip.action.START_SIP",
                  "net.sip.SIP_SERVICE_UP",
                  "net.wifi.action.NETWORK_SETTINGS_RESET",
                  "net.wifi.action.PASSPOINT_DEAUTH_IMMINENT",
                  "net.wifi.action.PASSPOINT_ICON",
                  "net.wifi.action.PASSPOINT_LAUNCH_OSU_VIEW",
                  "net.wifi.action.PASSPOINT_OSU_PROVIDERS_LIST",
                  "net.wifi.action.PASSPOINT_SUBSCRIPTION_REMEDIATION",
                  "net.wifi.action.REFRESH_USER_PROVISIONING",
                  "net.wifi.action.WIFI_NETWORK_SUGGESTION_POST_CONNECTION",
                  "net.wifi.action.WIFI_SCAN_AVAILABILITY_CHANGED",
                  "net.wifi.aware.action.WIFI_AWARE_RESOURCE_CHANGED",
                  "net.wifi.aware.action.WIFI_AWARE_STATE_CHANGED",
                  "net.wifi.CONFIGURED_NETWORKS_CHANGE",
                  "net.wifi.LINK_CONFIGURATION_CHANGED",
                  "net.wifi.p2p.action.WIFI_P2P_PERSISTENT_GROUPS_CHANGED",
                  "net.wifi.p2p.CONNECTION_STATE_CHANGE",
                  "net.wifi.p2p.DISCOVERY_STATE_CHANGE",
                  "net.wifi.p2p.PEERS_CHANGED",
                  "net.wifi.p2p.STATE_CHANGED",
                  "net.wifi.p2p.THIS_DEVICE_CHANGED",
                  "net.wifi.PASSPOINT_ICON_RECEIVED",
                  "net.wifi.RSSI_CHANGED",
                  "net.wifi.rtt.action.WIFI_RTT_STATE_CHANGED",
                  "net.wifi.SCAN_RESULTS",
                  "net.wifi.STATE_CHANGE",
                  "net.wifi.supplicant.CONNECTION_CHANGE",
                  "net.wifi.supplicant.STATE_CHANGE",
                  "net.wifi.WIFI_AP_STATE_CHANGED",
                  "net.wifi.WIFI_CREDENTIAL_CHANGED",
                  "net.wifi.WIFI_STATE_CHANGED",
                  "nfc.action.ADAPTER_STATE_CHANGED",
                  "nfc.action.PREFERRED_PAYMENT_CHANGED",
                  "nfc.action.REQUIRE_UNLOCK_FOR_NFC",
                  "nfc.action.TRANSACTION_DETECTED",
                  "nfc.handover.intent.action.HANDOVER_SEND_MULTIPLE",
                  "nfc.handover.intent.action.HANDOVER_SEND",
                  "nfc.handover.intent.action.HANDOVER_STARTED",
                  "nfc.handover.intent.action.TRANSFER_DONE",
                  "nfc.handover.intent.action.TRANSFER_PROGRESS",
                  "os.action.ACTION_EFFECTS_SUPPRESSOR_CHANGED",
                  "os.action.CHARGING",
                  "os.action.DEVICE_IDLE_MODE_CHANGED",
                  "os.action.DISCHARGING",
                  "os.action.ENHANCED_DISCHARGE_PREDICTION_CHANGED",
                  "os.action.LIGHT_DEVICE_IDLE_MODE_CHANGED",
                  "os.action.LOW_POWER_STANDBY_ENABLED_CHANGED",
                  "os.action.POWER_SAVE_MODE_CHANGED_INTERNAL",
                  "os.action.POWER_SAVE_MODE_CHANGED",
                  "os.action.POWER_SAVE_TEMP_WHITELIST_CHANGED",
                  "os.action.POWER_SAVE_WHITELIST_CHANGED",
                  "os.action.SCREEN_BRIGHTNESS_BOOST_CHANGED",
                  "os.action.SETTING_RESTORED",
                  "os.action.USER_RESTRICTIONS_CHANGED",
                  "os.storage.action.DISK_SCANNED",
                  "os.storage.action.VOLUME_STATE_CHANGED",
                  "os.UpdateLock.UPDATE_LOCK_CHANGED",
                  "permission.CLEAR_APP_GRANTED_URI_PERMISSIONS",
                  "permission.GET_APP_GRANTED_URI_PERMISSIONS",
                  "provider.action.DEFAULT_SMS_PACKAGE_CHANGED_INTERNAL",
                  "provider.action.DEFAULT_SMS_PACKAGE_CHANGED",
                  "provider.action.SMS_EMERGENCY_CB_RECEIVED",
                  "provider.action.SMS_MMS_DB_CREATED",
                  "provider.action.SMS_MMS_DB_LOST",
                  "provider.calendar.action.HANDLE_CUSTOM_EVENT",
                  "provider.calendar.action.VIEW_MANAGED_PROFILE_CALENDAR_EVENT",
                  "provider.Telephony.MMS_DOWNLOADED",
                  "provider.Telephony.SECRET_CODE",
                  "provider.Telephony.SIM_FULL",
                  "provider.Telephony.SMS_CB_RECEIVED",
                  "provider.Telephony.SMS_DELIVER",
                  "provider.Telephony.SMS_RECEIVED",
                  "provider.Telephony.SMS_REJECTED",
                  "provider.Telephony.SMS_SERVICE_CATEGORY_PROGRAM_DATA_RECEIVED",
                  "provider.Telephony.WAP_PUSH_DELIVER",
                  "provider.Telephony.WAP_PUSH_RECEIVED",
                  "safetycenter.action.REFRESH_SAFETY_SOURCES",
                  "safetycenter.action.SAFETY_CENTER_ENABLED_CHANGED",
                  "scheduling.action.REBOOT_READY",
                  "se.omapi.action.SECURE_ELEMENT_STATE_CHANGED",
                  "search.action.SEARCHABLES_CHANGED",
                  "security.action.KEY_ACCESS_CHANGED",
                  "security.action.KEYCHAIN_CHANGED",
                  "security.action.TRUST_STORE_CHANGED",
                  "security.STORAGE_CHANGED",
                  "server.notification.action.DISABLE_NAS",
                  "server.notification.action.ENABLE_NAS",
                  "server.notification.action.LEARNMORE_NAS",
                  "service.autofill.action.DELAYED_FILL",
                  "settings.action.GRAYSCALE_CHANGED",
                  "telecom.action.CURRENT_TTY_MODE_CHANGED",
                  "telecom.action.DEFAULT_DIALER_CHANGED",
                  "telecom.action.NUISANCE_CALL_STATUS_CHANGED",
                  "telecom.action.PHONE_ACCOUNT_REGISTERED",
                  "telecom.action.PHONE_ACCOUNT_UNREGISTERED",
                  "telecom.action.POST_CALL",
                  "telecom.action.SHOW_MISSED_CALLS_NOTIFICATION",
                  "telephony.action.ANOMALY_REPORTED",
                  "telephony.action.CARRIER_CONFIG_CHANGED",
                  "telephony.action.CARRIER_SIGNAL_DEFAULT_NETWORK_AVAILABLE",
                  "telephony.action.CARRIER_SIGNAL_PCO_VALUE",
                  "telephony.action.CARRIER_SIGNAL_REDIRECTED",
                  "telephony.action.CARRIER_SIGNAL_REQUEST_NETWORK_FAILED",
                  "telephony.action.CARRIER_SIGNAL_RESET",
                  "telephony.action.DEFAULT_SMS_SUBSCRIPTION_CHANGED",
                  "telephony.action.DEFAULT_SUBSCRIPTION_CHANGED",
                  "telephony.action.MULTI_SIM_CONFIG_CHANGED",
                  "telephony.action.NETWORK_COUNTRY_CHANGED",
                  "telephony.action.PRIMARY_SUBSCRIPTION_LIST_CHANGED",
                  "telephony.action.SECRET_CODE",
                  "telephony.action.SERVICE_PROVIDERS_UPDATED",
                  "telephony.action.SHOW_NOTICE_ECM_BLOCK_OTHERS",
                  "telephony.action.SHOW_VOICEMAIL_NOTIFICATION",
                  "telephony.action.SIM_APPLICATION_STATE_CHANGED",
                  "telephony.action.SIM_CARD_STATE_CHANGED",
                  "telephony.action.SIM_SLOT_STATUS_CHANGED",
                  "telephony.action.SUBSCRIPTION_CARRIER_IDENTITY_CHANGED",
                  "telephony.action.SUBSCRIPTION_PLANS_CHANGED",
                  "telephony.action.SUBSCRIPTION_SPECIFIC_CARRIER_IDENTITY_CHANGED",
                  "telephony.action.TOGGLE_PROVISION",
                  "telephony.euicc.action.OTA_STATUS_CHANGED",
                  "telephony.ims.action.RCS_SINGLE_REGISTRATION_CAPABILITY_UPDATE",
                  "telephony.ims.action.WFC_IMS_REGISTRATION_ERROR")));

  /**
   * Complete names with no shared prefix, stored under the empty key. "wifi_scan_available"
   * matches only when the action is exactly that string, and "intent.action.ACTION_RF_BAND_INFO"
   * is matched without any "android." in front of it.
   */
  public static final Set<String> REMAINING_AOSP_ACTIONS =
      Collections.unmodifiableSet(
          new HashSet<String>(
              Arrays.asList(
                  "EventConditionProvider.EVALUATE",
                  "NotificationHistoryDatabase.CLEANUP",
                  "NotificationManagerService.TIMEOUT",
                  "ScheduleConditionProvider.EVALUATE",
                  "SnoozeHelper.EVALUATE",
                  "action.cne.started",
                  "intent.action.ACTION_RF_BAND_INFO",
                  "wifi_scan_available")));

  /**
   * Seven prefix-to-suffix entries. The keys overlap: "android." covers three other keys and
   * "com.android." covers one, and the empty key covers all of them. Iteration order of this
   * HashMap is unspecified, and the code does not depend on it. The outer map is unmodifiable, so
   * calls to put on it throw UnsupportedOperationException.
   */
  public static final Map<String, Set<String>> AOSP_ACTIONS =
      Collections.unmodifiableMap(
          new HashMap<String, Set<String>>() {
            {
              put(ANDROID_INTENT_ACTION_PREFIX, ANDROID_INTENT_ACTION_SUFFIXES);
              put(ANDROID_APP_ACTION_PREFIX, ANDROID_APP_ACTION_SUFFIXES);
              put(COM_ANDROID_SERVER_PREFIX, COM_ANDROID_SERVER_SUFFIXES);
              put(ANDROID_BLUETOOTH_PREFIX, ANDROID_BLUETOOTH_SUFFIXES);
              put(COM_ANDROID_PREFIX, COM_ANDROID_SUFFIXES);
              put(ANDROID_PREFIX, ANDROID_SUFFIXES);
              // The empty key holds complete names. HZOS_ACTIONS uses the same key, which is the
              // key that gets combined during the merge.
              put("", REMAINING_AOSP_ACTIONS);
            }
          });

  /** AOSP and HorizonOS actions merged per prefix. */
  public static final Map<String, Set<String>> ALL_PROTECTED_ACTIONS =
      Collections.unmodifiableMap(
          new HashMap<String, Set<String>>() {
            {
              for (Map.Entry<String, Set<String>> entry : AOSP_ACTIONS.entrySet()) {
                put(entry.getKey(), new HashSet<String>(entry.getValue()));
              }
              // Inside this initializer, containsKey, get and put act on the map being built, not
              // on the source maps. After this loop the map has eight keys: the seven AOSP keys
              // plus "com.lorletix.".
              for (Map.Entry<String, Set<String>> entry : HZOS_ACTIONS.entrySet()) {
                // With the shown data only the "" key is shared, so REMAINING_HZOS_ACTIONS is
                // added into the copy of REMAINING_AOSP_ACTIONS. "com.lorletix." is not an AOSP key
                // and takes the else branch. Names present in both sets collapse into one element
                // of the union.
                if (containsKey(entry.getKey())) {
                  get(entry.getKey()).addAll(entry.getValue());
                } else {
                  put(entry.getKey(), new HashSet<String>(entry.getValue()));
                }
              }
            }
          });

  /**
   * Returns the same instance on every call, never a copy. The outer map rejects put and remove,
   * and it holds the merged sets that isProtectedAction searches.
   */
  public static final Map<String, Set<String>> getAllProtectedActions() {
    return ALL_PROTECTED_ACTIONS;
  }

  /**
   * Returns true when some prefix key in ALL_PROTECTED_ACTIONS starts the action and the rest of
   * the action is an exact member of that key's set. For example,
   * "android.intent.action.BOOT_COMPLETED" matches under "android.intent.action." with the suffix
   * "BOOT_COMPLETED". Under "android." its remainder "intent.action.BOOT_COMPLETED" is not in
   * ANDROID_SUFFIXES, but one match is enough.
   */
  public static final boolean isProtectedAction(String action) {
    // A null action is reported as not protected rather than reaching startsWith, which would
    // throw NullPointerException.
    if (action == null) {
      return false;
    }

    // Every key is tried, not only the longest matching one, so an action may be compared against
    // several sets. The result does not depend on the order of the HashMap, because any single hit
    // returns true and a miss continues the loop.
    for (Map.Entry<String, Set<String>> entry : ALL_PROTECTED_ACTIONS.entrySet()) {
      String key = entry.getKey();
      // Keys that do not begin the action are skipped entirely. The empty key always passes this
      // test, so the complete-name sets are consulted for every action.
      if (action.startsWith(key)) {
        // The suffix is everything after the matched key. For
        // "com.lorletix.vrapi.NOTIFICATION_DISMISS" and key "com.lorletix." (11 characters), the
        // lookup string is "vrapi.NOTIFICATION_DISMISS". For the "" key it is the whole action,
        // which is why the sets stored under "" hold complete names.
        String suffix = action.substring(key.length());
        // The membership test is exact and case-sensitive. A trailing space or a difference in
        // case makes the lookup fail even when the names otherwise agree.
        if (entry.getValue().contains(suffix)) {
          return true;
        }
      }
    }

    // Reached only when no key's set contained the remainder, including actions such as
    // "com.example.CUSTOM", which starts with no listed prefix and is not a listed complete name.
    return false;
  }
}
