package com.meta.wearable.mwsdk.aiactions

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import com.facebook.wearable.datax.Error
import com.facebook.wearable.datax.LocalChannel
import com.facebook.wearable.datax.ProtocolException
import com.facebook.wearable.datax.ServiceId
import com.facebook.wearable.datax.TypedBuffer
import com.meta.wearable.mwsdk.aiactions.debug.Log
import com.meta.wearable.mwsdk.core.api.Device
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

internal class AIActionsDataX(
    private val device: Device,
    private val chronometer: Chronometer,
    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) {
  private val deviceName = device.metadata.deviceName
  private val serviceIdToChannelName: Map<Int, String> =
      mapOf(
          9012 to "aiActions",
          28 to "snAppManager",
      )

  // Holds Requests to open a DataX Channel for a specific service.
  private val pendingRequestsQueue = Channel<DataXRequest>(8192)
  // Holds DataX Channel for each DataX Service that is connected
  private val dataXChannelRegistry = ConcurrentHashMap<Int, LocalChannel>()

  private var lastConnectedChannel: LocalChannel? = null

  // background job for processing new requests coming in
  private val backgroundJob: Job = maintainDataXChannels()

  /**
   * Launched while the instance is being constructed, so the queue declared above must already
   * exist. Requests are handled one at a time, in queue order.
   */
  private fun maintainDataXChannels() =
      ioScope.launch {
        for (request in pendingRequestsQueue) {
          // An existing open channel is reused. This request's onReceived and onError are not
          // attached to it; only onChannelOpened runs.
          if (isChannelValidForService(request.serviceId)) {
            Log.d(
                TAG,
                "Channel for service: ${request.serviceName} already exists. Skipping creation.")
            request.onChannelOpened()
            continue
          }
          // A request with no retries left is dropped and none of its callbacks run.
          if (request.retries == 0) {
            Log.e(
                TAG,
                "Gave up on retrying to open channel for service: ${request.serviceName}." +
                    " This should not happen.")
            continue
          }
          // Every attempt waits first, including the first one (10 ms by default).
          chronometer.delay(request.delayMilliseconds)
          Log.d(TAG, "Attempting to open channel for service: ${request.serviceName}")
          val channel =
              openDataXChannel(
                  serviceId = request.serviceId,
                  serviceName = request.serviceName,
                  onReceived = { request.retries = kMaxRetryTimes; request.onReceived(it) },
                  onError = { protocolException ->
                    if (protocolException.error == Error.Ok) {
                      Log.d(
                          TAG,
                          "Received OK error from channel for service: ${request.serviceName}")
                      // Ok is not treated as a failure, and the registry entry is kept.
                      return@openDataXChannel
                    }
                    if (protocolException.error == Error.ServiceRestored) {
                      Log.d(
                          TAG,
                          "Received Service Restored from channel for service: ${request.serviceName}")
                      // Close failures are ignored. This path returns before the registry removal
                      // below, so the entry for this service stays.
                      runCatching { lastConnectedChannel?.close() }
                      lastConnectedChannel = null
                      request.onError(protocolException)
                      return@openDataXChannel
                    }
                    val failedChannel = dataXChannelRegistry[request.serviceId]
                    // handle potential recoverable errors during OpenChannel
                    if (isRetryableError(protocolException.error) && request.backoff()) {
                      Log.d(
                          TAG,
                          "Received retryable error: ${protocolException.error} from service: ${request.serviceName}")
                      request.onChannelDisconnected()
                      // This runs while the failed channel is still registered, so the cache picks
                      // it up before the removal below.
                      cacheLastConnectedAssistantChannel(request.serviceId)
                      Log.d(
                          TAG,
                          "Retrying to open channel for service: ${request.serviceName}. " +
                              "Retries left: ${request.retries}. " +
                              "Retrying in ${request.delayMilliseconds}ms")
                      // The requeue result is ignored. If the queue is full or closed, the request
                      // is lost without a callback.
                      failedChannel?.let { dataXChannelRegistry.remove(request.serviceId, it) }
                      pendingRequestsQueue.trySend(request)
                    } else {
                      Log.e(
                          TAG,
                          "Unrecoverable error for service: ${request.serviceName}. Error: ${protocolException.error}. " +
                              "Retries left: ${request.retries}.")
                      request.onError(protocolException)
                    }
                    // Remove the channel from registry when an error occurs
                    failedChannel?.let { dataXChannelRegistry.remove(request.serviceId, it) }
                  },
              )
          // Registered only after the callbacks are set. A later error removes this entry by
          // serviceId.
          dataXChannelRegistry[request.serviceId] = channel
          Log.d(
              TAG,
              "Channel for service_id: ${request.serviceId}, service_name: ${request.serviceName} is added to channelRegistry")
          request.onChannelOpened()
        }
      }

  /**
   * Internal service for the above public interface
   *
   * Open a new DataX channel for the given service.
   *
   * @param serviceId The DataX Service ID.
   * @param serviceName The DataX Service Name.
   * @param onReceived Callback for when data is received from this channel.
   * @param onError Callback for when an error occurs.
   */
  private fun openDataXChannel(
      @ServiceId serviceId: Int,
      serviceName: String,
      onReceived: ((TypedBuffer) -> Unit),
      onError: ((ProtocolException) -> Unit),
  ): LocalChannel {
    Log.d(TAG, "Opening channel for service: $serviceName, device name: $deviceName")
    val channel = device.connection.openChannel(serviceId)
    channel.onReceived = onReceived
    channel.onError = onError
    Log.d(TAG, "Device $deviceName's channel for service $serviceName is created")
    return channel
  }

  /** Close and remove a DataX channel for service */
  internal fun closeAndRemoveDataXChannel(@ServiceId serviceId: Int) {
    if (dataXChannelRegistry[serviceId] != null) {
      val channel = dataXChannelRegistry[serviceId]
      // Close errors are swallowed, and the entry is removed either way.
      runCatching { channel?.close() }
      dataXChannelRegistry.remove(serviceId)
    }
  }

  /**
   * Store a request to connect to a DataX channel for processing by the queue.
   *
   * @param request The connection request.
   * @return The result of the operation.
   */
  fun enqueueRequest(
      request: DataXRequest
  ): ChannelResult<Unit> {
    Log.d(TAG, "Queuing connection request for service: ${request.serviceName}")
    // Never suspends. It fails once 8192 requests are waiting, or after terminate() has cancelled
    // the queue.
    return pendingRequestsQueue.trySend(request)
  }

  /**
   * Can a message be sent on the channel tied to a service.
   *
   * @param serviceId The DataX Service ID to lookup channel.
   * @return true if the service has a channel and it is not closed.
   */
  internal fun isChannelValidForService(@ServiceId serviceId: Int): Boolean {
    val channel: LocalChannel? = dataXChannelRegistry[serviceId]
    return channel != null && !channel.closed
  }

  /**
   * Open a DataX Channel for a service.
   *
   * The request will be processed via the background. Meaning that the channel open operation may
   * take some time.
   *
   * @param serviceId Service ID to open a channel for.
   * @param onReceived Callback for received messages during the lifespan of this channel.
   * @param onError Callback for any errors that occur during the lifespan of this channel.
   * @param onChannelDisconnected Callback for when the channel is disconnected.
   * @param onChannelOpenedCallback Callback for when the channel is opened.
   */
  fun openChannelForService(
      @ServiceId serviceId: Int,
      onReceived: ((TypedBuffer) -> Unit),
      onError: ((ProtocolException) -> Unit),
      onChannelDisconnected: () -> Unit,
      onChannelOpenedCallback: () -> Unit,
  ) {
    // Only serviceIds listed in serviceIdToChannelName are accepted. Others return without calling
    // any callback.
    val channelName = serviceIdToChannelName[serviceId]
    if (channelName == null) {
      Log.e(TAG, "Requesting to open channel for unknown service.")
      return
    }
    Log.d(
        TAG,
        "Device $deviceName requesting to open channel for service: $channelName")
    val addResult =
        enqueueRequest(
            DataXRequest(
                serviceId = serviceId,
                serviceName = channelName,
                onReceived = onReceived,
                onError = onError,
                onChannelDisconnected = onChannelDisconnected,
                onChannelOpened = onChannelOpenedCallback))
    // A failed enqueue is only logged, and the caller's callbacks never run.
    if (addResult.isFailure || addResult.isClosed) {
      Log.e(
          TAG,
          "Device $deviceName failed to add request to channel. ${addResult.exceptionOrNull()}. The request will be dropped forever.")
    }
  }

  /**
   * Send a message to an DataX Service.
   *
   * @param serviceId The DataX Service ID.
   * @param message The message to send.
   * @param onException Callback for when an exception occurs.
   */
  internal fun sendMessageToDataXService(
      @ServiceId serviceId: Int,
      message: TypedBuffer,
      onException: () -> Unit,
  ) {
    // A missing or closed channel both report through onException, without throwing.
    if (!isChannelValidForService(serviceId)) {
      Log.e(
          TAG, "Channel for service is not valid. ServiceId: $serviceId, Device: $deviceName")
      onException()
      return
    }
    Log.d(TAG, "Sending message to device $deviceName's channel for service: $serviceId")
    dataXChannelRegistry[serviceId]?.run {
      try {
        this.send(message)
      } catch (e: ProtocolException) {
        // Only ProtocolException is caught here. Other exceptions reach the caller.
        Log.e(TAG, "Failed to send message to device $deviceName's channel", e)
        onException()
      }
    }
  }

  /**
   * Replaces any registered channel without closing it.
   */
  internal fun setChannelForService(channel: LocalChannel, @ServiceId serviceId: Int) {
    dataXChannelRegistry[serviceId] = channel
  }

  private fun cacheLastConnectedAssistantChannel(serviceId: Int) {
    // Only service 9012 is cached, and only while it still has a registry entry.
    if (serviceId == 9012 && dataXChannelRegistry[serviceId] != null) {
      lastConnectedChannel = dataXChannelRegistry[serviceId]
    }
  }

  private fun isRetryableError(error: Error): Boolean {
    return when (error) {
      // Errors not listed here go straight to request.onError with no retry.
      Error.ServiceNotFound,
      Error.ServiceLost,
      Error.OutOfChannels,
      Error.BadRequest -> true
      else -> false
    }
  }

  /**
   * Channels are closed before the queue and job are cancelled, so no new channel is registered
   * while they close. ioScope is cancelled as well, even when the caller supplied it.
   */
  fun terminate() {
    dataXChannelRegistry.forEach { it.value.runCatching { close() } }
    dataXChannelRegistry.clear()
    pendingRequestsQueue.cancel()
    backgroundJob.cancel()
    ioScope.cancel()
  }

  /**
   * Represents a DataX Channel open request.
   *
   * [serviceId] The DataX Service ID. [serviceName] The DataX Service Name. [onReceived] Callback
   * for when data is received from this channel. [onError] Callback for when an error occurs.
   * [onChannelDisconnected] Callback for when the channel is disconnected. [onChannelOpened]
   * Callback for when the channel is opened. [delayMilliseconds] How many milliseconds to wait
   * before retrying. [retries] How many retry attempts are left.
   */
  @DataClassGenerate(
      equalsHashCode = Mode.KEEP,
      toString_uniqueJvmName = Mode.OMIT,
  )
  internal data class DataXRequest(
      @ServiceId val serviceId: Int,
      val serviceName: String,
      val onReceived: ((TypedBuffer) -> Unit),
      val onError: ((ProtocolException) -> Unit),
      val onChannelDisconnected: () -> Unit,
      val onChannelOpened: () -> Unit,
      var delayMilliseconds: Long = 10,
      var retries: Int = kMaxRetryTimes,
  ) {
    /** exponential backoff */
    fun backoff(): Boolean {
      // Doubles the wait and spends one retry. It returns true while retries remain. From the
      // defaults (10 ms, 5 retries), four backoffs give waits of 20, 40, 80 and 160 ms, and the
      // fifth returns false with retries at 0.
      delayMilliseconds *= 2
      return --retries > 0
    }
  }

  companion object {
    private const val TAG = "MWSDK:AIActionsDataX"
    private const val kMaxRetryTimes = 5
  }
}
