/*
 * Keeps one process-wide kit that, once started, watches the device manager and builds an
 * AIActionsSession for each device reported as paired, stored by device UUID. Sessions report back
 * through an inner listener. That listener drops a session from the map when it reports
 * termination, and it forwards events to the app's listener only while the kit is active. start
 * must come first because it sets the listener and scope that sessions and callbacks use. stop
 * terminates and clears every session.
 */
package com.meta.wearable.mwsdk.aiactions

import android.content.Context
import com.meta.wearable.mwsdk.aiactions.debug.Log
import com.meta.wearable.mwsdk.core.MetaWearables
import com.meta.wearable.mwsdk.core.api.Device
import com.meta.wearable.mwsdk.core.api.DeviceManager
import com.meta.wearable.mwsdk.core.api.Subscription
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

class AIActionsKit(private val deviceManager: DeviceManager) {

  private lateinit var ioScope: CoroutineScope
  private lateinit var listener: AIActionsEventListener
  private var deviceMonitorSubscription: Subscription? = null
  private val lock = Any()
  /**
   * Set true in start and false in stop; every callback checks it before touching the lateinit
   * listener or scope.
   */
  private val isAIActionKitActive = AtomicBoolean(false)

  companion object {
    private const val TAG = "MWSDK:AIActionsKit"
    private var packageName: String? = null

    @Volatile
    private var instance: AIActionsKit? = null

    // packageName is overwritten on every call, even when the instance already exists, so sessions
    // created later use the latest caller's package. The device manager comes only from the
    // context of the call that builds the instance.
    fun getInstance(context: Context): AIActionsKit {
      packageName = context.packageName
      Log.d(TAG, "Get an instance of AIActionsKit for package: $packageName")
      return instance ?: synchronized(this) {
        instance
            ?: AIActionsKit(MetaWearables.getInstance(context).deviceManager).also {
              instance = it
            }
      }
    }
  }

  /**
   * Plain map, read and written only inside synchronized(lock).
   */
  private val currentSessions = mutableMapOf<UUID, AIActionsSession>()

  private fun createSession(device: Device): AIActionsSession {
    // A null or empty name is only logged; the session is still built with it.
    if (packageName.isNullOrEmpty()) {
      Log.e(TAG, "Invalid package name")
    }
    return AIActionsSession(
        packageName,
        device,
        ioScope,
        InternalAIActionsEventListener())
  }

  fun onDeviceUpdated(device: Device, paired: Boolean) {
    synchronized(lock) {
      if (isAIActionKitActive.get()) {
        val deviceId = device.metadata.deviceUUID
        val deviceName = device.metadata.deviceName
        if (paired) {
          currentSessions[deviceId] = createSession(device)
          Log.d(TAG, "AIActionsSession created for device name: $deviceName, id: $deviceId")
        } else {
          // Unpairing is only logged here; a session leaves the map when it reports
          // AI_ACTIONS_TERMINATED to the inner listener.
          Log.d(TAG, "Device unpaired, name: $deviceName, id: $deviceId")
        }
      } else Log.e(TAG, "Meta Wearables AIActionsKit has been stopped")
    }
  }

  fun start(scope: CoroutineScope, aiActionsListener: AIActionsEventListener) {
    synchronized(lock) {
      // getAndSet makes a second start before stop a no-op that keeps the first listener and
      // scope.
      if (!isAIActionKitActive.getAndSet(true)) {
        Log.d(TAG, "Starting Meta Wearables AIActionsKit")
        this.listener = aiActionsListener
        this.ioScope = scope
        deviceManager.start()
        deviceMonitorSubscription =
            deviceManager.monitorDevices(this@AIActionsKit::onDeviceUpdated)
      } else {
        Log.e(TAG, "Meta Wearables AIActionsKit has already been started")
      }
    }
  }

  fun stop() {
    synchronized(lock) {
      deviceMonitorSubscription?.dispose()
      currentSessions.values.forEach { it.terminate() }
      currentSessions.clear()
      isAIActionKitActive.set(false)
      Log.d(TAG, "Meta Wearables AIActionsKit stopped")
    }
  }

  private inner class InternalAIActionsEventListener : AIActionsEventListener {
    override fun onAIActionsStateChanged(
        sessionRef: WeakReference<AIActionsSession>,
        state: AIActionsState,
    ) {
      synchronized(lock) {
        if (isAIActionKitActive.get()) {
          if (state == AIActionsState.AI_ACTIONS_TERMINATED) {
            // If the session has been garbage collected, the weak reference yields null, nothing
            // is removed, and the state is still forwarded.
            sessionRef.get()?.metaWearableDevice?.metadata?.deviceUUID?.let { deviceId ->
              currentSessions.remove(deviceId)
              Log.i(TAG, "AIAction Session removed from cache, device_id $deviceId")
            }
          }
          listener.onAIActionsStateChanged(sessionRef, state)
        } else {
          Log.e(
              TAG,
              "Meta Wearables AIActionsKit stopped, onAIActionsStateChanged callback with state: $state is not being sent")
        }
      }
    }

    override fun onAIActionReceived(
        sessionRef: WeakReference<AIActionsSession>,
        aiAction: AIAction,
    ) {
      // Unlike state changes, this check and the error check below read the flag without taking
      // the lock.
      if (isAIActionKitActive.get()) listener.onAIActionReceived(sessionRef, aiAction)
      else
          Log.e(
              TAG,
              "Meta Wearables AIActionsKit stopped, onAIActionReceived callbacks are not being sent")
    }

    override fun onAIActionsError(
        sessionRef: WeakReference<AIActionsSession>,
        error: AIActionsError,
    ) {
      if (isAIActionKitActive.get()) listener.onAIActionsError(sessionRef, error)
      else
          Log.e(
              TAG,
              "Meta Wearables AI Action stopped, onAIActionsError callback with error $error is not being sent")
    }
  }
}
