/*
 * Tracks which wearable devices the app is linked to, and the SDK's lifecycle state, using the
 * signed manifest loaded from the store. start() registers the system broadcast receivers and
 * subscribes to manifest changes. Each change reloads the manifest and keeps the entries that are
 * emulated or bonded with the OS. It then builds device objects for public keys it has not seen
 * and disposes those that dropped out. Device and state listeners sit in lists guarded by
 * devicesLock and stateLock; each gets the current snapshot on subscribing, then every later add,
 * removal or state change. When the device map empties, the app is unregistered from the
 * registrar, and stop() undoes start() and returns to STOPPED.
 */
package com.meta.wearable.acdc.sdk

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Build
import android.os.HandlerThread

import com.facebook.wearable.airshield.security.PublicKey
import com.facebook.wearable.manifest.ManifestDevice
import com.meta.wearable.acdc.sdk.analytics.api.ACDCDeviceDiscoveryEvent
import com.meta.wearable.acdc.sdk.analytics.api.ACDCEventLogger
import com.meta.wearable.acdc.sdk.analytics.api.ACDCStartStopEvent
import com.meta.wearable.acdc.sdk.api.ACDCReason
import com.meta.wearable.acdc.sdk.api.ACDCResultCode
import com.meta.wearable.acdc.sdk.api.ACDCSecureRegistrar
import com.meta.wearable.acdc.sdk.api.ACDCState
import com.meta.wearable.acdc.sdk.api.DeviceTypeRegistry
import com.meta.wearable.acdc.sdk.api.LinkedAppManager
import com.meta.wearable.acdc.sdk.api.LinkedDevice
import com.meta.wearable.acdc.sdk.api.LinkedDeviceMetadata
import com.meta.wearable.acdc.sdk.api.Subscription
import com.meta.wearable.acdc.sdk.api.internal.ILinkSetupFactory
import com.meta.wearable.acdc.sdk.api.internal.ISocketFactory
import com.meta.wearable.acdc.sdk.device.InternalLinkedDevice
import com.meta.wearable.acdc.sdk.device.MetaWearable
import com.meta.wearable.acdc.sdk.device.WiredMetaWearable
import com.meta.wearable.acdc.sdk.log.ACDCLog
import com.meta.wearable.acdc.sdk.log.lease.LeaseLogger
import com.meta.wearable.acdc.sdk.log.linkstate.LinkStateLogger
import com.meta.wearable.acdc.sdk.log.state.ACDCStateLogger
import com.meta.wearable.acdc.sdk.state.ConnectivityIndicator
import com.meta.wearable.acdc.sdk.state.broadcast.BluetoothConnectivityIndicatorBroadcastReceiver
import com.meta.wearable.acdc.sdk.state.broadcast.BluetoothGlobalSettingBroadcastReceiver
import com.meta.wearable.acdc.sdk.state.broadcast.DeviceBondStateBroadcastReceiver
import com.meta.wearable.acdc.sdk.state.broadcast.WiFiGlobalSettingBroadcastReceiver
import com.meta.wearable.acdc.sdk.store.ACDCStore
import com.meta.wearable.acdc.sdk.store.ManifestLoadError
import com.meta.wearable.acdc.sdk.subscription.ConcreteSubscription
import com.meta.wearable.acdc.sdk.version.CompanionAppVersionGating
import com.meta.wearable.acdc.sdk.wiredport.WiredPortProvider
import com.meta.wearable.acdc.sdk.wiredport.broadcast.WiredPortBroadcastReceiver

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import java.io.PrintWriter
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The delegate for interacting with the Meta ACDC SDK.
 *
 * @see LinkedAppManager
 */
internal class LinkedAppManagerDelegate(
    private val context: Context,
    private val bluetoothAdapter: BluetoothAdapter,
    private val store: ACDCStore,
    private val connectivityIndicator: ConnectivityIndicator,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val timeoutCoroutineDispatcher: CoroutineDispatcher,
    private val linkSetupFactory: ILinkSetupFactory,
    private val handlerThreadFactory: (String) -> HandlerThread,
    private val registrar: ACDCSecureRegistrar,
    private val socketFactory: ISocketFactory,
    private val stateLogger: ACDCStateLogger,
    private val eventLogger: ACDCEventLogger,
    private val companionAppVersionGating: CompanionAppVersionGating,
) : LinkedAppManager {
  /**
   * Guards devicesMap and deviceMonitors; cleanupRemovedDevices and notifyDevicesRemoved assume
   * their caller already holds it.
   */
  private val devicesLock = Any()
  /**
   * Guards currentState writes and stateMonitors; stop() takes it nested inside devicesLock, so
   * any new code needing both must keep that order.
   */
  private val stateLock = Any()

  /**
   * Keyed by the manifest public key, so a manifest entry whose key is already present is never
   * rebuilt, even if its addresses changed.
   */
  private val devicesMap = mutableMapOf<PublicKey, InternalLinkedDevice>()
  /**
   * Each callback gets true when a device is added and false when it is removed.
   */
  private val deviceMonitors = mutableListOf<(LinkedDevice, Boolean) -> Unit>()

  /**
   * Read without a lock by the state getter, dump and notifyDevicesRemoved; only setState changes
   * it.
   */
  private var currentState: ACDCState = ACDCState.STOPPED
  private val stateMonitors = mutableListOf<(ACDCState) -> Unit>()

  override val version: String
    get() = "7.0.0.0.0"

  override val state: ACDCState
    get() = currentState

  private var manifestMonitor: Subscription? = null

  /**
   * None of these receivers listen until start() calls register(); finalize() unregisters them.
   */
  private val connectivityIndicatorReceiver =
      BluetoothConnectivityIndicatorBroadcastReceiver(
          context,
          connectivityIndicator,
          handlerThreadFactory,
      )

  private val bluetoothBroadcastReceiver =
      BluetoothGlobalSettingBroadcastReceiver(context, connectivityIndicator, handlerThreadFactory)

  /**
   * Bond-removal broadcasts are routed to onBondRemoved, which re-derives the bonded set rather
   * than trusting the single device it is given.
   */
  private val bondStateBroadcastReceiver =
      DeviceBondStateBroadcastReceiver(context, handlerThreadFactory, ::onBondRemoved)

  private val wifiGlobalSettingBroadcastReceiver =
      WiFiGlobalSettingBroadcastReceiver(context, connectivityIndicator, handlerThreadFactory)

  private val wiredPortBroadcastReceiver =
      WiredPortBroadcastReceiver(context, handlerThreadFactory)

  /**
   * An address that parses as a UUID marks an emulated device; a colon-separated MAC such as
   * AA:BB:CC:DD:EE:FF makes UUID.fromString throw, so it returns false.
   */
  private fun isEmulatedDevice(device: ManifestDevice): Boolean {
    return try {
      UUID.fromString(device.bleAddress)
      true
    } catch (e: IllegalArgumentException) {
      false
    }
  }

  /**
   * Adds new devices to the device map and returns a list of them.
   *
   * @param metaWearableDevices the list of devices from the manifest
   * @return the list of new devices.
   */
  private fun addNewDevices(
      metaWearableDevices: List<ManifestDevice>,
  ): List<InternalLinkedDevice> {
    // Only devices built in this call are returned, so callers notify monitors just about the
    // additions.
    val newlyRegisteredDevices = mutableListOf<InternalLinkedDevice>()

    // Entries whose public key is already in devicesMap are skipped; a duplicate key within one
    // manifest is built only once, because the first copy is inserted before the next is checked.
    metaWearableDevices.forEach { device ->
      if (!devicesMap.containsKey(device.publicKey)) {
        val macAddress = device.btcMacAddress
        // Name lookup tries the classic MAC, then the BLE address, then falls back to the unknown
        // name; getRemoteDevice throws IllegalArgumentException for a malformed address, which
        // lands in the catch.
        val name =
            try {
              if (isEmulatedDevice(device)) {
                EMULATOR_DEVICE_NAME
              } else {
                bluetoothAdapter.getRemoteDevice(macAddress).name
                    ?: bluetoothAdapter.getRemoteDevice(device.bleAddress).name
                    ?: UNKNOWN_DEVICE_NAME
              }
            } catch (e: IllegalArgumentException) {
              // Invalid Bluetooth address, fall back to the unknown name
              UNKNOWN_DEVICE_NAME
            }

        // An empty vendor blob falls back to a fixed integer lookup; otherwise the type is decoded
        // from the manifest's vendor data.
        val deviceTypeInt =
            if (device.vendorData.isEmpty()) {
              DeviceTypeRegistry.fromVendorDataInt(258)
            } else {
              DeviceTypeRegistry.fromVendorData(device.vendorData)
            }
        // Emulated entries become wired devices, whose classic-Bluetooth event flow is keyed by
        // the BLE address because they carry no usable MAC; others become Bluetooth devices with
        // system, Wi-Fi and self-pacing timeout scopes.
        val internalDevice: InternalLinkedDevice =
            if (isEmulatedDevice(device)) {
              WiredMetaWearable(
                  context = context,
                  deviceBLEAddress = device.bleAddress,
                  devicePublicKey = device.publicKey,
                  _metadata =
                      LinkedDeviceMetadata(
                          deviceName = name,
                          deviceType = deviceTypeInt,
                          deviceUUID = UUID.randomUUID(),
                      ),
                  deviceBLESystemEventFlow =
                      connectivityIndicator.deviceBLEEventFlow(device.bleAddress),
                  deviceBTCSystemEventFlow =
                      connectivityIndicator.deviceBTCEventFlow(device.bleAddress),
                  deviceCoroutineScope = CoroutineScope(coroutineDispatcher),
                  store = store,
                  linkSetupFactory = linkSetupFactory,
                  registrar = registrar,
                  socketFactory = socketFactory,
                  leaseLogger = LeaseLogger(),
                  linkStateLogger = LinkStateLogger(),
                  eventLogger = eventLogger,
                  wiredPortFlow = WiredPortProvider.INSTANCE.getAddressPortFlow(deviceTypeInt),
              )
            } else {
              MetaWearable(
                  context = context,
                  bluetoothAdapter = bluetoothAdapter,
                  deviceBTCMacAddress = macAddress,
                  deviceBLEAddress = device.bleAddress,
                  devicePublicKey = device.publicKey,
                  _metadata =
                      LinkedDeviceMetadata(
                          deviceName = name,
                          deviceType = deviceTypeInt,
                          deviceUUID = UUID.randomUUID(),
                      ),
                  bluetoothSystemEventFlow = connectivityIndicator.bluetoothSystemEventFlow,
                  wiFiSystemEventFlow = connectivityIndicator.wifiSystemEventFlow,
                  deviceBLESystemEventFlow =
                      connectivityIndicator.deviceBLEEventFlow(device.bleAddress),
                  deviceBTCSystemEventFlow =
                      connectivityIndicator.deviceBTCEventFlow(macAddress),
                  deviceCoroutineScope = CoroutineScope(coroutineDispatcher),
                  selfPacingTimeoutCoroutineScope = CoroutineScope(timeoutCoroutineDispatcher),
                  store = store,
                  linkSetupFactory = linkSetupFactory,
                  registrar = registrar,
                  socketFactory = socketFactory,
                  leaseLogger = LeaseLogger(),
                  linkStateLogger = LinkStateLogger(),
                  eventLogger = eventLogger,
                  companionAppVersionGating = companionAppVersionGating,
              )
            }

        // Inserted before logging so the discovery event and any later cleanup see the same object
        // that monitors will receive.
        devicesMap[device.publicKey] = internalDevice
        newlyRegisteredDevices.add(internalDevice)
        ACDCLog.i(TAG, "Discovered new device $internalDevice")
        eventLogger.logDeviceDiscovered(
            ACDCDeviceDiscoveryEvent(
                timestampInMs = System.currentTimeMillis(),
                deviceId = internalDevice.metadata.deviceUUID,
                deviceType = internalDevice.metadata.deviceType,
                resultCode = null,
                resultMessage = null,
            ))
      }
    }
    return newlyRegisteredDevices
  }

  /** Removes devices that are no longer in the devices list */
  private fun cleanupRemovedDevices(
      metaWearableDevices: List<ManifestDevice>,
      reason: ACDCReason,
  ): List<InternalLinkedDevice> {
    // Diffs the current map against the given list by public key; passing an empty list removes
    // every device.
    val currentlyRegisteredDevices = metaWearableDevices.associateBy { it.publicKey }
    // The filter builds a separate map, so removing from devicesMap in the loop below does not
    // disturb iteration.
    val oldDevices: List<InternalLinkedDevice> =
        devicesMap.filter { (publicKey, _) -> !currentlyRegisteredDevices.containsKey(publicKey) }
            .map { (_, device) -> device }

    oldDevices.forEach { device ->
      ACDCLog.i(TAG, "Removing device $device")
      devicesMap.remove(device.devicePublicKey)
      // Each removed device is disposed with the reason, which also feeds the forgotten event's
      // result code and message.
      device.dispose(reason)
      eventLogger.logDeviceForgotten(
          ACDCDeviceDiscoveryEvent(
              timestampInMs = System.currentTimeMillis(),
              deviceId = device.metadata.deviceUUID,
              deviceType = device.metadata.deviceType,
              resultCode = reason.resultCode.value,
              resultMessage = reason.resultMessage,
          ))
    }

    return oldDevices
  }

  /**
   * Invoked when ACDC loads a new manifest file from disk.
   *
   * @param updatedManifestFile the raw contents of the manifest file
   */
  private fun handleManifestChange(updatedManifestFile: ByteArray) {
    // Only the byte count of the pushed content is used; the manifest itself is reloaded and
    // verified through store.loadManifest().
    ACDCLog.i(
        TAG,
        "[sizeInBytes=${updatedManifestFile.size}] Manifest file changed",
    )

    synchronized(devicesLock) {
      // Empty content means the app was unregistered: every device is removed. The state is set to
      // UNREGISTERED first, so notifyDevicesRemoved sees that state and does not ask the registrar
      // to unregister again.
      if (updatedManifestFile.isEmpty()) {
        ACDCLog.i(TAG, "Manifest file is empty, changing to UNREGISTERED state")
        setState(ACDCState.UNREGISTERED)
        notifyDevicesRemoved(
            cleanupRemovedDevices(
                emptyList(),
                ACDCReason(
                    ACDCResultCode.DEVICE_REMOVED_DUE_TO_APP_UNREGISTRATION,
                    "App is unregistered from ACDC, so all devices are removed.",
                ),
            ))
        return
      }

      store
          .loadManifest()
          .onSuccess { diskManifest ->
            ACDCLog.i(
                TAG,
                "[version=${diskManifest.version}, numDevices=${diskManifest.devicesSize}] Successfully loaded manifest file",
            )
            // Any successful load moves the state to RUNNING, including after CORRUPT_MANIFEST or
            // UNREGISTERED.
            setState(ACDCState.RUNNING)
            // Unbonded physical devices are dropped here, so a manifest device the OS no longer
            // pairs with counts as removed and is disposed by the cleanup below.
            val metaWearableDevices =
                diskManifest.devicesList.filter { device ->
                  if (isEmulatedDevice(device)) {
                    true
                  } else {
                    val remoteDevice = bluetoothAdapter.getRemoteDevice(device.bleAddress)
                    remoteDevice.bondState == BluetoothDevice.BOND_BONDED
                  }
                }
            // Additions are computed before removals, and monitors hear about additions first; a
            // key cannot be in both lists, since removal only touches keys absent from the
            // filtered list.
            val newDevices = addNewDevices(metaWearableDevices)
            val removedDevices =
                cleanupRemovedDevices(
                    metaWearableDevices,
                    ACDCReason(
                        ACDCResultCode.DEVICE_REMOVED_IN_LATEST_MANIFEST_VERSION,
                        "App received a new manifest version, and this device no-longer exists in this version",
                    ),
                )
            ACDCLog.i(
                TAG,
                "[version=${diskManifest.version}, added=${newDevices.size}, removed=${removedDevices.size}] New list of devices: "
                    + devicesMap.values.toString(),
            )
            // Both notifications run under devicesLock, so monitors see a consistent map. If the
            // manifest yields zero bonded devices, both lists are empty but the map is empty too,
            // and notifyDevicesRemoved still triggers unregistration.
            notifyDevicesAdded(newDevices)
            notifyDevicesRemoved(removedDevices)
          }
          .onFailure { error ->
            ACDCLog.e(
                TAG,
                "Manifest file cannot be loaded, changing to CORRUPT_MANIFEST state: $error",
            )
            // Each listed load error maps to CORRUPT_MANIFEST; the existing devices are left in
            // the map untouched.
            when (error) {
              ManifestLoadError.PUBLIC_AUTHORITY_KEY_NOT_FOUND,
              ManifestLoadError.LOAD_DATA_FAILED_DUE_TO_INVALID_FORMAT,
              ManifestLoadError.LOAD_DATA_FAILED_DUE_TO_INVALID_SIGNATURE,
              ManifestLoadError.LOAD_DATA_FAILED_DUE_TO_KEY_MISSING,
              ManifestLoadError.LOAD_DATA_FAILED_DUE_TO_INVALID_KEY,
              ManifestLoadError.LOAD_DATA_FAILED_DUE_TO_INSUFFICIENT_ACCESS,
              ManifestLoadError.LOAD_DATA_FAILED_DUE_TO_UNKNOWN_ERROR,
              ManifestLoadError.PRIVATE_APP_KEY_NOT_FOUND,
              ManifestLoadError.LOAD_DEVICES_FAILED_DUE_TO_INVALID_FORMAT,
              ManifestLoadError.LOAD_DEVICES_FAILED_DUE_TO_INVALID_SIGNATURE,
              ManifestLoadError.LOAD_DEVICES_FAILED_DUE_TO_KEY_MISSING,
              ManifestLoadError.LOAD_DEVICES_FAILED_DUE_TO_INVALID_KEY,
              ManifestLoadError.LOAD_DEVICES_FAILED_DUE_TO_INSUFFICIENT_ACCESS,
              ManifestLoadError.LOAD_DEVICES_FAILED_DUE_TO_UNKNOWN_ERROR ->
                  setState(ACDCState.CORRUPT_MANIFEST)
            }
          }
    }
  }

  private fun notifyDevicesAdded(
      deviceList: List<InternalLinkedDevice>,
  ) {
    ACDCLog.i(
        TAG, "Notifying that ${deviceList.size} new devices have been discovered: $deviceList")
    // Callbacks run synchronously on the caller's thread while devicesLock is held by every caller
    // in this class.
    deviceList.forEach { device ->
      deviceMonitors.forEach { monitor -> monitor.invoke(device, true) }
    }
  }

  private fun notifyDevicesRemoved(devices: List<InternalLinkedDevice>) {
    ACDCLog.i(TAG, "Notifying that ${devices.size} devices have been removed: $devices")
    devices.forEach { device ->
      deviceMonitors.forEach { monitor -> monitor.invoke(device, false) }
    }
    // Checked after notifying, against the whole map rather than the removed list. For example,
    // removing the last of two devices leaves the map empty and, with state RUNNING, calls the
    // registrar. The callback only logs and does not change currentState.
    if (devicesMap.isEmpty() && currentState != ACDCState.UNREGISTERED) {
      registrar.unregisterLinkableApp { result ->
        result
            .onSuccess {
              ACDCLog.i(TAG, "All devices are unpaired, changing to UNREGISTERED state")
            }
            .onFailure { error ->
              ACDCLog.e(
                  TAG,
                  "Failed to unregister app after all devices unpaired with error: ${error.errorCode}: ${error.message}")
            }
      }
    }
  }

  /**
   * Removes the device from the devices map and broadcasts lost devices from monitoring will be
   * informed.
   */
  private fun onBondRemoved(
      removedOSBondDevice: BluetoothDevice,
  ) {
    // The given device is only logged; removal is worked out by reloading the manifest and
    // re-checking every entry's bond state.
    ACDCLog.i(TAG, "Bond removed for device ${removedOSBondDevice.address}")
    // If the manifest cannot be loaded, no device is removed and only an error is logged.
    store
        .loadManifest()
        .onSuccess { diskManifest ->
          val metaWearableDevices =
              diskManifest.devicesList.filter { device ->
                if (isEmulatedDevice(device)) {
                  true
                } else {
                  val remoteDevice = bluetoothAdapter.getRemoteDevice(device.bleAddress)
                  remoteDevice.bondState == BluetoothDevice.BOND_BONDED
                }
              }
          // Not around loadManifest: manifest changes take the store's lock before devicesLock.
          synchronized(devicesLock) {
          val removedDevices =
              cleanupRemovedDevices(
                  metaWearableDevices,
                  ACDCReason(
                      ACDCResultCode.DEVICE_UNBONDED_FROM_ANDROID_OS_SETTINGS,
                      "Device was unbonded from the Android OS Settings",
                  ),
              )
          notifyDevicesRemoved(removedDevices)
          }
        }
        .onFailure {
          ACDCLog.e(TAG, "Failed to load manifest after device unpaired")
        }
  }

  /**
   * Repeated transitions to the same state are ignored, so monitors and the state logger see each
   * change once. Monitors run while stateLock is held.
   */
  private fun setState(state: ACDCState) {
    synchronized(stateLock) {
      if (currentState != state) {
        currentState = state
        stateLogger.logState(currentState)
        stateMonitors.forEach { it.invoke(currentState) }
      }
    }
  }

  /** Formats the bytes as an uppercase hex string. */
  fun ByteArray.toHexString(): String {
    // Each byte is formatted as two lowercase hex digits, with Java's formatter treating negative
    // bytes as unsigned, then the result is uppercased; for example {0x0A, 0xFF} becomes 0AFF.
    return joinToString(separator = "") { eachByte -> "%02x".format(eachByte) }.uppercase()
  }

  override fun dump(writer: PrintWriter) {
    val separator = "\n${"=".repeat(142)}\n"
    writer.println(separator)

    // The device list is copied under the lock and dumped outside it, so device dump calls do not
    // hold devicesLock.
    synchronized(devicesLock) { devicesMap.values.toList() }.forEachIndexed { idx, device ->
      writer.println("Device #${idx + 1}:")
      device.dump(writer)
      writer.println(separator)
    }
    stateLogger.dump(writer)
    writer.println(separator)

    writer.println("Manifest:")
    // A corrupt state skips reloading; if a load fails otherwise, nothing is printed under the
    // Manifest header.
    if (currentState == ACDCState.CORRUPT_MANIFEST) {
      writer.println("Manifest On Disk Corrupt")
    } else {
      store.loadManifest().onSuccess { manifest ->
        writer.println("Manifest Version = ${manifest.version}")

        writer.println("Devices Registered:")
        manifest.devicesList.forEachIndexed { idx, device ->
          writer.println("\tDevice #${idx + 1}: ")
          // Devices are identified only by their serialized public key in hex.
          writer.println("\tPublic Key: ${device.publicKey.serialize().toHexString()}\n")
        }
      }
    }
    writer.println(separator)

    writer.println("ACDC Logs:")
    ACDCLog.dump("   ", writer)
    writer.println(separator)

    writer.flush()
  }

  /**
   * Runs at garbage collection and is also called directly by stop() to release the manifest
   * subscription and all five broadcast receivers.
   */
  protected fun finalize() {
    ACDCLog.i(
        TAG,
        "Garbage collecting LinkedAppManagerDelegate since there is no-longer a strong reference to it")
    manifestMonitor?.dispose()
    manifestMonitor = null
    connectivityIndicatorReceiver.unregister()
    bluetoothBroadcastReceiver.unregister()
    bondStateBroadcastReceiver.unregister()
    wifiGlobalSettingBroadcastReceiver.unregister()
    wiredPortBroadcastReceiver.unregister()
  }

  /**
   * Registration and replay of existing devices happen under devicesLock, so no manifest change
   * can slip between them and a new monitor sees each device added exactly once.
   */
  override fun monitorDevices(deviceCallback: (LinkedDevice, Boolean) -> Unit): Subscription =
      synchronized(devicesLock) {
        deviceMonitors.add(deviceCallback)
        devicesMap.forEach { (_, device) -> deviceCallback.invoke(device, true) }
        // Disposing the subscription takes devicesLock and removes this callback.
        ConcreteSubscription {
          synchronized(devicesLock) {
            ACDCLog.i(
                TAG,
                "Disposing of a ACDC device monitor, " +
                    "since either `dispose()` was called, or it was garbage collected since there is no-longer a strong reference to the monitor")
            deviceMonitors.remove(deviceCallback)
          }
        }
      }

  /**
   * The new callback is invoked at once with the current state, under stateLock, so it cannot miss
   * a transition that races with subscribing.
   */
  override fun monitorState(stateCallback: (ACDCState) -> Unit): Subscription =
      synchronized(stateLock) {
        stateMonitors.add(stateCallback)
        stateCallback.invoke(currentState)
        ConcreteSubscription {
          synchronized(stateLock) {
            ACDCLog.i(
                TAG,
                "Disposing of a ACDC state monitor, " +
                    "since either `dispose()` was called, or it was garbage collected since there is no-longer a strong reference to the monitor")
            stateMonitors.remove(stateCallback)
          }
        }
      }

  override fun start() {
    // The current state is logged even when start() returns early or is a repeat call.
    stateLogger.logState(currentState)
    if (currentState == ACDCState.INCOMPATIBLE_SDK_LEVEL) {
      ACDCLog.e(
          TAG,
          "Cannot start LinkedAppManagerDelegate on SDK ${Build.VERSION.SDK_INT}",
      )
      return
    }
    // The atomic flip means only the first start() after construction or stop() registers
    // receivers and subscribes; later calls do nothing.
    if (!isStarted.getAndSet(true)) {
      eventLogger.logStart(ACDCStartStopEvent(System.currentTimeMillis()))
      ACDCLog.i(TAG, "Starting LinkedAppManagerDelegate")

      // Receivers are registered before the manifest subscription, so they are already feeding the
      // connectivity indicator whose flows new devices take.
      bluetoothBroadcastReceiver.register()
      connectivityIndicatorReceiver.register()
      bondStateBroadcastReceiver.register()
      wifiGlobalSettingBroadcastReceiver.register()
      wiredPortBroadcastReceiver.register()

      // Every manifest change, including the content pushed by this subscription, goes through
      // handleManifestChange.
      manifestMonitor =
          store.monitorManifest { diskManifest: ByteArray -> handleManifestChange(diskManifest) }
    }
  }

  override fun stop() {
    // Only a started delegate tears down; a second stop() is a no-op.
    if (isStarted.getAndSet(false)) {
      eventLogger.logStop(ACDCStartStopEvent(System.currentTimeMillis()))
      ACDCLog.i(TAG, "Stopping LinkedAppManagerDelegate")
      // Tears down the subscription and receivers first, so no manifest or bond callback can
      // repopulate the map after it is cleared.
      finalize()
      // Locks are taken in the devicesLock-then-stateLock order. Devices are dropped from the map
      // here without dispose() or removal callbacks to monitors.
      synchronized(devicesLock) {
        synchronized(stateLock) {
          deviceMonitors.clear()
          devicesMap.clear()
        }
      }
      // State monitors are not cleared, so they still receive STOPPED.
      setState(ACDCState.STOPPED)
    }
  }

  /**
   * Declared after its first textual use, but only read inside methods, so it is initialized
   * before any call.
   */
  private val isStarted: AtomicBoolean = AtomicBoolean(false)

  companion object {
    private const val TAG = "LinkedAppManagerDelegate"
    // Name given to every emulated device instead of a Bluetooth name lookup.
    private const val EMULATOR_DEVICE_NAME = "Emulator"
    // Fallback name when neither address yields a Bluetooth name or an address is malformed.
    private const val UNKNOWN_DEVICE_NAME = "Unknown"
  }
}
