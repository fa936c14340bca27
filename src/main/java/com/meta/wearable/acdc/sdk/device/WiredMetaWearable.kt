/*
 * Keeps a plain TCP link to the wired port for as long as any lease is held. Creating a lease,
 * each new port value and an input failure all launch connectIfLeased, which attaches at most one
 * socket to the pipeline behind connection. Releasing the last lease or disposing closes the
 * socket, detaches the pipeline and resets the connection. lock guards the leases, monitors,
 * socket, disposed flag and link state, while connectLock keeps connect attempts from overlapping.
 * Monitors hear each state change outside the lock, and leases hear ACTIVE once a socket is
 * attached.
 */
package com.meta.wearable.acdc.sdk.device

import android.content.Context
import com.facebook.wearable.airshield.security.PublicKey
import com.facebook.wearable.connectivity.iolinks.IOLink
import com.facebook.wearable.connectivity.iolinks.IOLinkPipeline
import com.facebook.wearable.connectivity.iolinks.IOStream
import com.facebook.wearable.connectivity.iolinks.IOStreamSecurer
import com.facebook.wearable.connectivity.iolinks.LinkTransformer
import com.facebook.wearable.connectivity.iolinks.TransportType
import com.facebook.wearable.connectivity.wifi.api.WifiType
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
import com.meta.wearable.acdc.sdk.log.ACDCLog
import com.meta.wearable.acdc.sdk.log.lease.LeaseLogger
import com.meta.wearable.acdc.sdk.log.linkstate.LinkStateLogger
import com.meta.wearable.acdc.sdk.state.TransportEvent
import com.meta.wearable.acdc.sdk.store.ACDCStore
import com.meta.wearable.acdc.sdk.subscription.LinkLease
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.PrintWriter
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * An emulated device reached over a local TCP port (the "wired" port that the emulator announces
 * through WiredPortBroadcastReceiver). While any link lease is held and a port is known, it keeps one
 * socket to that port carrying [connection]; without leases it closes the socket.
 */
internal class WiredMetaWearable(
    private val context: Context,
    private val deviceBLEAddress: String,
    override val devicePublicKey: PublicKey,
    private val _metadata: LinkedDeviceMetadata,
    private val deviceBLESystemEventFlow: Flow<TransportEvent>,
    private val deviceBTCSystemEventFlow: Flow<TransportEvent>,
    private val deviceCoroutineScope: CoroutineScope,
    private val store: ACDCStore,
    private val linkSetupFactory: ILinkSetupFactory,
    private val registrar: ACDCSecureRegistrar,
    private val socketFactory: ISocketFactory,
    private val leaseLogger: LeaseLogger,
    private val linkStateLogger: LinkStateLogger,
    private val eventLogger: ACDCEventLogger,
    private val wiredPortFlow: MutableStateFlow<Pair<InetAddress, Int>?>,
) : InternalLinkedDevice {
  /**
   * Guards leases, monitors, socket, disposed, linkState and reason; it is never held across a
   * blocking socket call.
   */
  private val lock = Any()
  /**
   * Serializes whole connect attempts, so two launched attempts can't both see socket == null and
   * each build a socket.
   */
  private val connectLock = Any()
  private val pipeline = IOLinkPipeline("wired-${_metadata.deviceUUID}", IOScheduler.duplex())
  override val connection: Connection = Connection(pipeline)
  /**
   * Active leases; the socket is kept only while this list is non-empty.
   */
  private val leases = mutableListOf<LinkLease>()
  private val monitors = mutableListOf<(LinkState, ACDCReason) -> Unit>()
  /**
   * Non-null only while a connected socket is attached to pipeline. closeSocket takes and clears
   * it in one locked step.
   */
  private var socket: Socket? = null
  /**
   * Set once by dispose; afterwards connectIfLeased does nothing and dispose returns false.
   */
  private var disposed = false
  private var linkState = LinkState.DISCONNECTED
  private var reason = ACDCReason(ACDCResultCode.INITIAL_LINK_STATE, "Initial link state")

  override val metadata: LinkedDeviceMetadata
    get() = _metadata

  override val state: LinkState
    get() = synchronized(lock) { linkState }

  /**
   * Data read from the attached link goes straight into connection. When input fails, the link is
   * torn down and a reconnect is launched, which only connects if leases are still held and a port
   * is known.
   */
  init {
    pipeline.setOnReceived { received -> connection.onReceived(received.buffer) }
    pipeline.setOnInputFailure { e ->
      onLinkLost("Link closed: ${e.message}")
      deviceCoroutineScope.launch { connectIfLeased() }
    }
    // A StateFlow emits its current value first and then each change, so an existing port triggers
    // an attempt at once. A new port while a socket is up changes nothing, because connectIfLeased
    // returns early.
    deviceCoroutineScope.launch { wiredPortFlow.collect { connectIfLeased() } }
  }

  /**
   * A repeated state is dropped with no callback. For example, CONNECTING followed by CONNECTING
   * notifies once. Monitors are copied under the lock and called after it, so one that subscribes
   * or unsubscribes during delivery doesn't change the list being iterated.
   */
  private fun setState(newState: LinkState, newReason: ACDCReason) {
    val callbacks =
        synchronized(lock) {
          if (linkState == newState) return
          linkState = newState
          reason = newReason
          monitors.toList()
        }
    ACDCLog.i(TAG, "[${_metadata.deviceName}] link state $newState: ${newReason.resultMessage}")
    callbacks.forEach { it(newState, newReason) }
  }

  /**
   * The returns inside synchronized leave the whole method, because synchronized is inline. No
   * attempt is made when the device is disposed, no lease is held, a socket already exists or no
   * port is known.
   */
  private fun connectIfLeased(): Unit = synchronized(connectLock) {
    val address =
        synchronized(lock) {
          if (disposed || leases.isEmpty() || socket != null) return
          wiredPortFlow.value ?: return
        }
    setState(LinkState.CONNECTING, ACDCReason(ACDCResultCode.INITIAL_LINK_STATE, "Connecting to wired port"))
    // A failed connect schedules no retry. The next attempt comes from a new port value, a lease
    // created while unconnected, or an input failure.
    val newSocket = socketFactory.buildSocket()
    try {
      // Blocks for up to CONNECT_TIMEOUT_MS (5000 ms). A timeout is a SocketTimeoutException, an
      // IOException, and so lands in the catch.
      newSocket.connect(InetSocketAddress(address.first, address.second), CONNECT_TIMEOUT_MS)
    } catch (e: IOException) {
      ACDCLog.e(TAG, "Failed to connect to wired port ${address.second}", e)
      setState(
          LinkState.DISCONNECTED,
          ACDCReason(ACDCResultCode.WIFI_DIRECT_SOCKET_FAILED_TO_CONNECT_DUE_TO_IO_EXCEPTION, "${e.message}"))
      return
    }
    // Leases may have been released, or the device disposed, while connect blocked, so the
    // conditions are checked again before the socket is published.
    val keep = synchronized(lock) { (!disposed && leases.isNotEmpty()).also { if (it) socket = newSocket } }
    if (!keep) {
      try {
        newSocket.close()
      } catch (e: IOException) {
        ACDCLog.w(TAG, "Failed to close socket", e)
      }
      return
    }
    // SocketLink reads the socket's streams once it is built, which is why this happens only after
    // the socket is connected.
    pipeline.attach(SocketLink(newSocket), null)
    setState(LinkState.HIGH, ACDCReason(ACDCResultCode.CONNECTED_TO_WIFI_DIRECT_SOCKET, "Connected to wired port"))
    // Each lease's callback gets the ordinal; createLinkLease maps it back through
    // LeaseState.entries.
    leasesSnapshot().forEach { it.leaseStateCallback(LeaseState.ACTIVE.ordinal) }
  }

  private fun leasesSnapshot() = synchronized(lock) { leases.toList() }

  private fun closeSocket() {
    // Taking the socket and nulling it in one locked step means only one caller closes a given
    // socket; later callers return at once.
    val closing = synchronized(lock) { socket.also { socket = null } } ?: return
    // The pipeline is detached and the connection reset before the socket closes, so no later read
    // or write targets the closed streams.
    pipeline.detach()
    connection.reset()
    try {
      closing.close()
    } catch (e: IOException) {
      ACDCLog.w(TAG, "Failed to close socket", e)
    }
  }

  private fun onLinkLost(message: String) {
    closeSocket()
    setState(LinkState.DISCONNECTED, ACDCReason(ACDCResultCode.IO_LINK_CLOSED_DUE_TO_IO_EXCEPTION, message))
  }

  /**
   * lease is lateinit because its own release lambda removes it from the list.
   */
  override fun createLinkLease(
      targetLinkState: Int,
      durationSeconds: Int,
      onLeaseCreated: (LeaseState) -> Unit,
  ): Subscription {
    lateinit var lease: LinkLease
    // The int from a LinkLease state callback must be a valid LeaseState ordinal, or entries[it]
    // throws.
    lease =
        LinkLease(UUID.randomUUID(), targetLinkState, durationSeconds, { onLeaseCreated(LeaseState.entries[it]) }) {
          val last =
              synchronized(lock) {
                // Removal and the emptiness check happen in one lock, so only the release that
                // empties the list tears the link down. Releasing a lease that is already gone, or
                // one cleared by dispose, leaves the socket alone.
                leases.remove(lease) && leases.isEmpty()
              }
          leaseLogger.logLeaseReleased(_metadata.deviceName, targetLinkState)
          onLeaseCreated(LeaseState.TERMINATED)
          if (last) {
            closeSocket()
            setState(LinkState.DISCONNECTED, ACDCReason(ACDCResultCode.INITIAL_LINK_STATE, "No link lease left"))
          }
        }
    // The lease is added and the socket checked together. Either the holder hears ACTIVE now, or a
    // connect attempt made after the add will include this lease in its ACTIVE round.
    val connected =
        synchronized(lock) {
          leases.add(lease)
          socket != null
        }
    leaseLogger.logLeaseCreated(_metadata.deviceName, targetLinkState)
    if (connected) onLeaseCreated(LeaseState.ACTIVE) else deviceCoroutineScope.launch { connectIfLeased() }
    return lease
  }

  override fun monitorState(onStateChanged: (LinkState, ACDCReason) -> Unit): Subscription {
    val (current, currentReason) =
        synchronized(lock) {
          monitors.add(onStateChanged)
          linkState to reason
        }
    onStateChanged(current, currentReason)
    return com.meta.wearable.acdc.sdk.subscription.ConcreteSubscription {
      synchronized(lock) { monitors.remove(onStateChanged) }
    }
  }

  /**
   * Leases are only dropped from the list, not released, so their holders get no TERMINATED from
   * here. The socket is closed before REMOVED is reported.
   */
  override fun dispose(reason: ACDCReason): Boolean {
    synchronized(lock) {
      if (disposed) return false
      disposed = true
      leases.clear()
    }
    closeSocket()
    setState(LinkState.REMOVED, reason)
    return true
  }

  override fun dump(writer: PrintWriter) {
    // The port is printed as null when no wired port has been announced.
    writer.println("WiredMetaWearable ${_metadata.deviceName} ($deviceBLEAddress): $state, port ${wiredPortFlow.value?.second}")
  }

  override fun toString() = "WiredMetaWearable(${_metadata.deviceName}, ${_metadata.deviceUUID})"

  /** The socket's two streams as an unencrypted link. */
  private class SocketLink(socket: Socket) : IOLink {
    /**
     * Both IDs, the stream, the securer and both transformers are null, so bytes cross the socket
     * unencrypted and untransformed.
     */
    override val rxId: UUID? = null
    override val txId: UUID? = null
    /**
     * Takes the first declared TransportType.
     */
    override val type: TransportType = TransportType.entries.first()
    override val inputStream: InputStream = socket.getInputStream()
    override val outputStream: OutputStream = socket.getOutputStream()
    override val stream: IOStream? = null
    override var streamSecurer: IOStreamSecurer? = null
    override val streamLinkSwitchingEnabled: Boolean = false
    /**
     * null when the socket is not connected; otherwise the remote host address.
     */
    override val ipAddress: String? = socket.inetAddress?.hostAddress
    override val wifiType: WifiType? = null
    override val inputTransformer: LinkTransformer? = null
    override val outputTransformer: LinkTransformer? = null
  }

  companion object {
    private const val TAG = "WiredMetaWearable"
    /**
     * Connect timeout for the wired port, in milliseconds.
     */
    private const val CONNECT_TIMEOUT_MS = 5000
  }
}
