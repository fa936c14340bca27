/*
 * Implements a Bluetooth linked device that keeps its link state and reason under one lock and
 * pushes each change to its monitors. The state starts as DISCONNECTED and only dispose changes
 * it, to REMOVED. Leases handed out here only log themselves and report TERMINATED when released.
 */
package com.meta.wearable.acdc.sdk.device

import android.bluetooth.BluetoothAdapter
import android.content.Context
import com.facebook.wearable.airshield.security.PublicKey
import com.facebook.wearable.connectivity.iolinks.IOLinkPipeline
import com.facebook.wearable.datax.Connection
import com.facebook.wearable.datax.util.IOScheduler
import com.meta.wearable.acdc.sdk.analytics.api.ACDCEventLogger
import com.meta.wearable.acdc.sdk.api.ACDCReason
import com.meta.wearable.acdc.sdk.api.ACDCResultCode
import com.meta.wearable.acdc.sdk.api.ACDCSecureRegistrar
import com.meta.wearable.acdc.sdk.api.LeaseState
import com.meta.wearable.acdc.sdk.api.LinkState
import com.meta.wearable.acdc.sdk.api.LinkedDeviceMetadata
import com.meta.wearable.acdc.sdk.api.Subscription
import com.meta.wearable.acdc.sdk.api.internal.ILinkSetupFactory
import com.meta.wearable.acdc.sdk.api.internal.ISocketFactory
import com.meta.wearable.acdc.sdk.log.lease.LeaseLogger
import com.meta.wearable.acdc.sdk.log.linkstate.LinkStateLogger
import com.meta.wearable.acdc.sdk.state.SystemEvent
import com.meta.wearable.acdc.sdk.state.TransportEvent
import com.meta.wearable.acdc.sdk.store.ACDCStore
import com.meta.wearable.acdc.sdk.subscription.ConcreteSubscription
import com.meta.wearable.acdc.sdk.subscription.LinkLease
import com.meta.wearable.acdc.sdk.version.CompanionAppVersionGating
import java.io.PrintWriter
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * A device bonded over Bluetooth. Its link connection and link switching jobs (RFCOMM/L2CAP
 * sockets, link encryption) are left out of this build, so it holds its leases and reports the
 * link as disconnected until it is removed.
 */
internal class MetaWearable(
    private val context: Context,
    private val bluetoothAdapter: BluetoothAdapter,
    private val deviceBTCMacAddress: String,
    private val deviceBLEAddress: String,
    override val devicePublicKey: PublicKey,
    private val _metadata: LinkedDeviceMetadata,
    private val bluetoothSystemEventFlow: Flow<SystemEvent>,
    private val wiFiSystemEventFlow: Flow<SystemEvent>,
    private val deviceBLESystemEventFlow: Flow<TransportEvent>,
    private val deviceBTCSystemEventFlow: Flow<TransportEvent>,
    private val deviceCoroutineScope: CoroutineScope,
    private val selfPacingTimeoutCoroutineScope: CoroutineScope,
    private val store: ACDCStore,
    private val linkSetupFactory: ILinkSetupFactory,
    private val registrar: ACDCSecureRegistrar,
    private val socketFactory: ISocketFactory,
    private val leaseLogger: LeaseLogger,
    private val linkStateLogger: LinkStateLogger,
    private val eventLogger: ACDCEventLogger,
    private val companionAppVersionGating: CompanionAppVersionGating,
) : InternalLinkedDevice {
  /**
   * Guards monitors, linkState and reason, so the state, its reason and the set of callbacks to
   * notify are always read together.
   */
  private val lock = Any()
  /**
   * The pipeline is named after the device UUID; nothing in this class attaches a link to it.
   */
  override val connection: Connection =
      Connection(IOLinkPipeline("btc-${_metadata.deviceUUID}", IOScheduler.duplex()))
  /**
   * Callbacks added by monitorState; dispose notifies a copy so the list can change while the
   * callbacks run.
   */
  private val monitors = mutableListOf<(LinkState, ACDCReason) -> Unit>()
  private var linkState = LinkState.DISCONNECTED
  /**
   * Reason paired with linkState; monitorState hands it to each new monitor with the current
   * state.
   */
  private var reason = ACDCReason(ACDCResultCode.INITIAL_LINK_STATE, "Initial link state")

  override val metadata: LinkedDeviceMetadata
    get() = _metadata

  override val state: LinkState
    get() = synchronized(lock) { linkState }

  /**
   * The LinkLease gets a no-op state callback, so a holder never hears ACTIVE from this device.
   * Releasing the lease logs the release and reports TERMINATED to onLeaseCreated. durationSeconds
   * is passed through to LinkLease.
   */
  override fun createLinkLease(
      targetLinkState: Int,
      durationSeconds: Int,
      onLeaseCreated: (LeaseState) -> Unit,
  ): Subscription {
    leaseLogger.logLeaseCreated(_metadata.deviceName, targetLinkState)
    return LinkLease(UUID.randomUUID(), targetLinkState, durationSeconds, {}) {
      leaseLogger.logLeaseReleased(_metadata.deviceName, targetLinkState)
      onLeaseCreated(LeaseState.TERMINATED)
    }
  }

  /**
   * The callback is added and the current state is read in one locked block, so no change can land
   * between the two and be missed. The first call then runs outside the lock. For example, a
   * monitor added before dispose hears DISCONNECTED with the initial reason, then REMOVED.
   */
  override fun monitorState(onStateChanged: (LinkState, ACDCReason) -> Unit): Subscription {
    val (current, currentReason) =
        synchronized(lock) {
          monitors.add(onStateChanged)
          linkState to reason
        }
    onStateChanged(current, currentReason)
    return ConcreteSubscription { synchronized(lock) { monitors.remove(onStateChanged) } }
  }

  /**
   * Only the first call moves the device to REMOVED and returns true; every later call returns
   * false and notifies no one. Monitors are copied under the lock and called after it is released.
   */
  override fun dispose(reason: ACDCReason): Boolean {
    val callbacks =
        synchronized(lock) {
          if (linkState == LinkState.REMOVED) return false
          linkState = LinkState.REMOVED
          this.reason = reason
          monitors.toList()
        }
    callbacks.forEach { it(LinkState.REMOVED, reason) }
    return true
  }

  /**
   * Reads state through its getter, which takes the lock.
   */
  override fun dump(writer: PrintWriter) {
    writer.println("MetaWearable ${_metadata.deviceName} ($deviceBTCMacAddress): $state")
  }

  override fun toString() = "MetaWearable(${_metadata.deviceName}, ${_metadata.deviceUUID})"
}
