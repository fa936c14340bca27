/*
 * Manages one device's link for AI Actions. Construction opens a link lease and a link-state
 * monitor, and the monitor's reports are turned into AIActionsState updates posted to the listener
 * on the callback scope. At HIGH, MEDIUM or LOW both protocol handlers open their channels, a real
 * disconnect closes them, and REMOVED tears the session down. Both handlers share one DataX and
 * listener, and the main handler can be swapped for a legacy one.
 */
package com.meta.wearable.mwsdk.aiactions

import com.facebook.proguard.annotations.DoNotStrip
import com.meta.wearable.acdc.sdk.api.ACDCResultCode
import com.meta.wearable.mwsdk.aiactions.debug.Log
import com.meta.wearable.mwsdk.core.api.Device
import com.meta.wearable.mwsdk.core.api.LeaseState
import com.meta.wearable.mwsdk.core.api.LinkState
import com.meta.wearable.mwsdk.core.api.LinkStateReason
import com.meta.wearable.mwsdk.core.api.Subscription
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class AIActionsSession internal constructor(
    internal val packageName: String?,
    private val mwsdkDevice: Device,
    private val callbackListenerScope: CoroutineScope,
    private val listener: AIActionsEventListener,
    private val protocolFactory: ProtocolFactory,
    @DoNotStrip
    private val dataX: Lazy<AIActionsDataX> = lazy { AIActionsDataX(mwsdkDevice, Chronometer()) },
) {
  constructor(
      packageName: String?,
      mwsdkDevice: Device,
      callbackListenerScope: CoroutineScope,
      listener: AIActionsEventListener,
  ) : this(packageName, mwsdkDevice, callbackListenerScope, listener, ProtocolFactory.getInstance())

  private var linkStateMonitor: Subscription? = null
  private var linkStateSubscription: Subscription? = null
  private val deviceName = mwsdkDevice.metadata.deviceName
  private var protocolHandler: IProtocolHandler =
      protocolFactory.createProtocolHandler(
          ProtocolFactory.ProtocolType.AI_ACTIONS, this, dataX.value, listener, callbackListenerScope)
  private val snAppManagerProtocolHandler: IProtocolHandler =
      protocolFactory.createProtocolHandler(
          ProtocolFactory.ProtocolType.SN_APP_MANAGER,
          this,
          dataX.value,
          listener,
          callbackListenerScope)

  companion object {
    const val TAG = "MWSDK:AIActionsSession"
  }

  val metaWearableDevice: Device
    get() = mwsdkDevice

  private fun closeAndResetLinkLease() {
    dataX.value.terminate()
    linkStateSubscription?.dispose()
    linkStateSubscription = null
    linkStateMonitor?.dispose()
    linkStateMonitor = null
  }

  private fun closeProtocolHandlers() {
    protocolHandler.terminate()
    snAppManagerProtocolHandler.terminate()
  }

  // This block must stay after the handler properties. Initializers run in declaration order, and
  // connect's monitor callback calls into both handlers.
  init {
    Log.d(TAG, "init AIActionsSession and connecting to paired device: $deviceName")
    connect()
  }

  private fun connect() {
    // The lease callback only logs; link changes are acted on through the monitor below.
    linkStateSubscription =
        mwsdkDevice.createLinkLease(0) { linkState: LeaseState ->
          Log.d(TAG, "createLinkLease: creating lintState: $linkState for device $deviceName")
        }
    linkStateMonitor =
        mwsdkDevice.monitorState { linkStateResult: LinkState, linkStateReason: LinkStateReason ->
          Log.d(
              TAG,
              "monitorState: device $deviceName's linkState changed to: $linkStateResult for reason: $linkStateReason")
          when (linkStateResult) {
            // Each HIGH, MEDIUM or LOW report, including a move between levels, sends
            // CONNECTING_TO_SERVICE again and calls initChannel on both handlers again.
            LinkState.HIGH,
            LinkState.LOW,
            LinkState.MEDIUM -> {
              onStateUpdateCallback(AIActionsState.CONNECTING_TO_SERVICE)
              onLinkConnected()
            }
            LinkState.CONNECTING -> {
              onStateUpdateCallback(AIActionsState.CREATING_DEVICE_CONNECTION)
            }
            LinkState.DISCONNECTED -> {
              // A DISCONNECTED report whose result code equals INITIAL_LINK_STATE is ignored: the
              // handlers stay open and no state is sent.
              if (linkStateReason.resultCode != ACDCResultCode.INITIAL_LINK_STATE.value) {
                closeProtocolHandlers()
                onStateUpdateCallback(
                    AIActionsState.DEVICE_CONNECTION_DISCONNECTED,
                    "Connection to device was lost, device name:$deviceName.")
              }
            }
            LinkState.REMOVED -> {
              // Teardown runs before the TERMINATED notice, which the kit's inner listener uses to
              // remove this session from its map.
              dispose()
              onStateUpdateCallback(
                  AIActionsState.AI_ACTIONS_TERMINATED,
                  "Device $deviceName removed from paired devices list.")
            }
          }
        }
  }

  private fun dispose() {
    closeProtocolHandlers()
    dataX.value.terminate()
    closeAndResetLinkLease()
  }

  private fun onLinkConnected() {
    Log.d(TAG, "onLinkConnected")
    protocolHandler.initChannel()
    snAppManagerProtocolHandler.initChannel()
  }

  // The lock covers only launching the coroutine. The listener runs later on callbackListenerScope
  // and sees whatever reason the constant last held.
  @Synchronized
  private fun onStateUpdateCallback(state: AIActionsState) {
    callbackListenerScope.launch {
      // device-level state update
      Log.d(TAG, "Device $deviceName updates AIActionState to: $state")
      listener.onAIActionsStateChanged(WeakReference(this@AIActionsSession), state)
    }
  }

  // Sets the shared state's reason and delivers it under the same lock, so each listener call sees
  // the reason that belongs to it.
  private fun onStateUpdateCallback(state: AIActionsState, stateReason: String) {
    callbackListenerScope.launch {
      Log.d(TAG, "Device $deviceName updates AIActionState to: $state")
      synchronized(state) {
        state.reason = stateReason
        listener.onAIActionsStateChanged(WeakReference(this@AIActionsSession), state)
      }
    }
  }

  // With reverse true, the handler is replaced by a LEGACY one. With false, the same terminated
  // handler is initialized again. The SN app manager handler is untouched either way.
  internal fun reinitProtocolHandler(reverse: Boolean) {
    Log.i(TAG, "Switching to legacy protocol: $reverse")
    protocolHandler.terminate()
    if (reverse) {
      protocolHandler =
          protocolFactory.createProtocolHandler(
              ProtocolFactory.ProtocolType.LEGACY,
              this,
              dataX.value,
              listener,
              callbackListenerScope)
    }
    protocolHandler.initChannel()
  }

  // Unlike the other notifications, this calls the listener synchronously on the caller's thread,
  // after dispose. The apply block only logs and sets no reason.
  internal fun terminate() {
    Log.d(TAG, "terminate session")
    dispose()
    listener.onAIActionsStateChanged(
        WeakReference(this),
        AIActionsState.AI_ACTIONS_TERMINATED.apply {
          Log.d(
              TAG,
              "AIActionsSession for device $deviceName has been terminated and updated State to ${AIActionsState.AI_ACTIONS_TERMINATED}")
        },
    )
  }
}
