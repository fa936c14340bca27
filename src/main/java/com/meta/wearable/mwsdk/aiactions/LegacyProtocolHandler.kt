/*
 * Connects a session to the partner-ecosystem service over a DataX channel, exchanging
 * TryLaunchAppMessage protobufs. initChannel opens the channel, and its last callback sends a
 * type-1000 init message; a type-1001 reply marks the state as connected. Type-1025 buffers carry
 * action requests, which are turned into AIAction objects for the listener. Replies go back as
 * type-1014 buffers with the request id in the metadata. All listener callbacks are launched on
 * callbackScope, while the handler methods lock on the instance.
 */
package com.meta.wearable.mwsdk.aiactions

import com.facebook.wearable.datax.Error
import com.facebook.wearable.datax.ProtocolException
import com.facebook.wearable.datax.TypedBuffer
import com.facebook.wearable.datax.util.ByteBufferOutputStream
import com.meta.smartglasses.partnerecosystem.TryLaunchAppMessage
import com.meta.wearable.mwsdk.aiactions.debug.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.HashMap
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

/**
 * The session is held weakly and rechecked on each use. Once it is collected, isConnectionValid
 * fails and incoming requests are dropped.
 */
internal class LegacyProtocolHandler(
    private val sessionRef: WeakReference<AIActionsSession>,
    private val dataX: AIActionsDataX,
    private val listener: AIActionsEventListener,
    private val callbackScope: CoroutineScope,
) : IProtocolHandler {

  /**
   * Read once at construction, so it is null, and logs show "null", if the session was already
   * gone.
   */
  private val deviceName = sessionRef.get()?.metaWearableDevice?.metadata?.deviceName

  @Synchronized
  private fun getPayloadMessage(
      voiceInteractionId: String?,
      payload: String,
  ): TryLaunchAppMessage {
    // The voice interaction id is stored only when it is non-null, so the empty string passed by
    // sendInitMessage is still stored. The package name falls back to empty once the session is
    // collected.
    var metadataMap: HashMap<String, String> = hashMapOf()
    voiceInteractionId?.let { id -> metadataMap[kVoiceInteractionId] = id }
    metadataMap[kSdkVersion] = "14.3.0.3.0"
    return TryLaunchAppMessage.newBuilder()
        .setPackageName(sessionRef.get()?.packageName ?: "")
        .setPayload(payload)
        .putAllMetadataMap(metadataMap)
        .build()
  }

  @Synchronized
  private fun onChannelDisconnected() {
    Log.d(TAG, "retry connecting to aiactions service for device $deviceName")
    onStateUpdateCallback(
        AIActionsState.AI_ACTIONS_DISCONNECTED,
        "Device $deviceName's' connection to AIActions service lost, " +
            "but will reconnect automatically once the service is available again.")
  }

  @Synchronized
  private fun onError(e: ProtocolException) {
    Log.d(TAG, "parseProtocolException: ${e.message}")
    when (e.error) {
      Error.Ok -> {}
      // The old channel is closed before it is reopened, and initChannel's last callback then
      // sends a fresh init message.
      Error.ServiceRestored -> {
        Log.i(TAG, "AI Actions Service Restored for device: $deviceName, trying to reconnect.")
        terminate()
        initChannel()
      }
      // These errors only report a disconnect and leave the channel registered; the next reopen
      // here comes from a later ServiceRestored.
      Error.BadRequest,
      Error.ServiceNotFound,
      Error.ServiceLost,
      Error.OutOfChannels -> {
        Log.e(
            TAG,
            "Failed to connect to the AI Actions service. Error: ${e.error}, device: $deviceName")
        onStateUpdateCallback(
            AIActionsState.AI_ACTIONS_DISCONNECTED,
            "Connection to AIActions service lost for device $deviceName, " +
                "but will reconnect automatically once the service is available again.")
      }
      else -> {
        Log.e(
            TAG,
            "Received unexpected error code from AIAction channel: ${e.error}, device: $deviceName")
        terminate()
        // INVALID_MESSAGE is a shared enum constant, so this text overwrites whatever msg an
        // earlier error set, for every holder of the constant.
        AIActionsError.INVALID_MESSAGE.msg = ("Received unexpected error: ${e.error}")
        onErrorCallback(AIActionsError.INVALID_MESSAGE)
      }
    }
  }

  @Synchronized
  private fun onErrorCallback(error: AIActionsError) {
    // Delivery is asynchronous, so callers continue before the listener runs.
    callbackScope.launch { listener.onAIActionsError(sessionRef, error) }
  }

  private fun onMessageReceived(buffer: TypedBuffer) {
    synchronized(this) {
      Log.d(TAG, "AIAction dataX channel onReceived, type: ${buffer.type}, device $deviceName")
      // Buffer types other than 1001 and 1025 are ignored without any callback.
      when (buffer.type) {
        // reply to the init message: the channel is connected
        1001 -> {
          Log.d(TAG, "handlePartnerEcosystemChannelOnReceived partner payload received, type: ${buffer.type}")
          onStateUpdateCallback(AIActionsState.AI_ACTIONS_CONNECTED)
          Log.i(TAG, "AI Actions connected for device: $deviceName")
        }

        // incoming AI action request
        1025 -> {
          val aiActionsInitMessage: TryLaunchAppMessage? =
              try {
                TryLaunchAppMessage.parseFrom(buffer.bytes)
              } catch (e: Exception) {
                Log.e(TAG, "Error parsing AIActionsInit Payload, ${e.message}")
                AIActionsError.INVALID_MESSAGE.msg = ("Error parsing AIActionsInit Payload, ${e.message}")
                onErrorCallback(AIActionsError.INVALID_MESSAGE)
                null
              }
          if (aiActionsInitMessage == null) return

          Log.d(
              TAG,
              "Received [packageName: ${aiActionsInitMessage.packageName}, " +
                  "payload: ${aiActionsInitMessage.payload}, " +
                  "metadataMap: ${aiActionsInitMessage.metadataMap}]")

          // A missing action arrives at the listener as an empty string.
          val action = aiActionsInitMessage.getMetadataMapOrDefault(kAction, "")

          try {
            val requestIdString =
                aiActionsInitMessage.getMetadataMapOrDefault(kVoiceInteractionId, "")

            if (requestIdString.isEmpty()) {
              onErrorCallback(AIActionsError.INVALID_MESSAGE_ID)
              return
            }

            var realRequestIdString = requestIdString
            // For example, "t_123e4567-e89b-12d3-a456-426614174000" is stripped to a plain UUID.
            // An id that is not a UUID makes fromString throw IllegalArgumentException, which the
            // catch below reports as INVALID_MESSAGE.
            if (requestIdString.startsWith("t_")) {
              realRequestIdString = requestIdString.substring(2)
            }

            val requestId = UUID.fromString(realRequestIdString)

            // A non-empty payload that is not a JSON object throws JSONException, which is caught
            // below; an empty payload becomes {}.
            val payload =
                if (aiActionsInitMessage.payload.isNotEmpty()) {
                  JSONObject(aiActionsInitMessage.payload)
                } else {
                  JSONObject()
                }

            // A request that arrives after the session is collected is dropped with no error
            // callback.
            if (sessionRef.get() == null) {
              return
            }

            callbackScope.launch {
              // UUID.toString gives lowercase canonical text without the "t_" prefix, so replies
              // carry this normalized id rather than the received string.
              val aiAction = AIAction(requestId.toString(), this@LegacyProtocolHandler)
              aiAction.action = (action)
              aiAction.clientData = (payload.toString())
              listener.onAIActionReceived(sessionRef, aiAction)
            }
          } catch (e: Exception) {
            Log.e(TAG, "Error parsing AIActionsInit Payload, ${e.message}")
            AIActionsError.INVALID_MESSAGE.msg = ("Error parsing AIActionsInit Payload, ${e.message}")
            onErrorCallback(AIActionsError.INVALID_MESSAGE)
          }
        }
        else -> return
      }
    }
  }

  @Synchronized
  private fun onStateUpdateCallback(state: AIActionsState, stateReason: String = state.reason) {
    callbackScope.launch {
      Log.d(TAG, "Device $deviceName updates AIActionState to: $state")
      // Set under the shared constant's lock, so the listener reads this call's reason.
      synchronized(state) {
        state.reason = stateReason
        listener.onAIActionsStateChanged(sessionRef, state)
      }
    }
  }

  @Synchronized
  private fun sendInitMessage() {
    Log.d(TAG, "sendInitMessage")
    val message = getPayloadMessage("", "")

    // The buffer is sized exactly to the message, and flip sets the limit to the bytes written and
    // the position to zero so that the send reads from the start.
    val payloadBytes = ByteBuffer.allocateDirect(message.serializedSize)
    message.writeTo(ByteBufferOutputStream(payloadBytes))
    (payloadBytes as Buffer).flip()

    val buffer = TypedBuffer(1000, payloadBytes)
    // A failed send of the init message is reported as CONNECTION_NOT_READY.
    dataX.sendMessageToDataXService(PARTNER_ECOSYSTEM_SERVICE_ID, buffer) {
      onErrorCallback(AIActionsError.CONNECTION_NOT_READY)
    }
  }

  @Synchronized
  private fun sendResponse(requestId: String, payload: String) {
    // When this check fails, it has already closed the channel and queued a DISCONNECTED state, so
    // the listener also gets CONNECTION_CLOSED.
    if (!isConnectionValid()) {
      onErrorCallback(AIActionsError.CONNECTION_CLOSED)
      return
    }
    val message = getPayloadMessage(requestId, payload)

    val payloadBytes = ByteBuffer.allocateDirect(message.serializedSize)
    message.writeTo(ByteBufferOutputStream(payloadBytes))
    (payloadBytes as Buffer).flip()

    val buffer = TypedBuffer(1014, payloadBytes)
    dataX.sendMessageToDataXService(PARTNER_ECOSYSTEM_SERVICE_ID, buffer) {
      onErrorCallback(AIActionsError.SEND_MESSAGE_FAILED)
    }
  }

  @Synchronized
  override fun initChannel() {
    Log.d(TAG, "initChannel")
    // Incoming buffers, protocol errors, disconnects and the init send are all routed into this
    // handler's synchronized methods.
    dataX.openChannelForService(
        PARTNER_ECOSYSTEM_SERVICE_ID,
        { buffer -> onMessageReceived(buffer) },
        { exception -> onError(exception) },
        { onChannelDisconnected() },
        { sendInitMessage() },
    )
  }

  @Synchronized
  override fun isConnectionValid(): Boolean {
    Log.d(TAG, "checking if handler and session associate to device $deviceName is valid")

    // Both the session and the channel must still be alive.
    val isValid = (sessionRef.get() != null && dataX.isChannelValidForService(PARTNER_ECOSYSTEM_SERVICE_ID))

    if (!isValid) {
      Log.e(TAG, "handler or session associate to device $deviceName is invalid")
      // A failed check closes the channel as a side effect, so calling it is not read-only.
      terminate()
      onStateUpdateCallback(AIActionsState.AI_ACTIONS_DISCONNECTED)
    }
    return isValid
  }

  @Synchronized
  override fun reportFailure(requestId: String, reason: String) {
    Log.d(TAG, "reporting failure Response to server with description: $reason, device $deviceName")
    // The raw reason is always sent as data. For example, {"error_code":"E1"} yields error_code
    // "E1", while "timeout" is not JSON and yields an empty error_code.
    val responseObject = JSONObject()
    responseObject.put("result_code", "failure")
    responseObject.put("data", reason)

    try {
      val resobj = JSONObject(reason)
      val error_code = resobj.optString("error_code", "")
      responseObject.put("error_code", error_code)
      if (error_code.isEmpty()) {
        Log.i(TAG, "error_code not found in failure description, device: $deviceName")
      }
    } catch (e: JSONException) {
      Log.e(TAG, "Error parsing failure description: $reason, device: $deviceName")
      responseObject.put("error_code", "")
    }

    val responseString = responseObject.toString()
    sendResponse(requestId, responseString)
  }

  @Synchronized
  override fun reportSuccess(requestId: String) {
    Log.d(TAG, "reporting Success Response to server, device $deviceName")
    val responseObject = JSONObject()
    // The success reply is just {"result_code":"success"}.
    responseObject.put("result_code", "success")
    val responseString = responseObject.toString()
    sendResponse(requestId, responseString)
  }

  @Synchronized
  override fun sendMessage(requestId: String, payload: String) {
    Log.d(TAG, "sending message to server, device $deviceName")
    // The payload is forwarded unchanged as the reply body.
    sendResponse(requestId, payload)
  }

  @Synchronized
  override fun terminate() {
    Log.d(TAG, "terminate")
    // Only the channel is closed; callers decide whether to emit a state.
    dataX.closeAndRemoveDataXChannel(PARTNER_ECOSYSTEM_SERVICE_ID)
  }

  companion object {
    private const val TAG = "MWSDK:LegacyHandler"
    /**
     * This id is used for every open, send, validity check and close.
     */
    private const val PARTNER_ECOSYSTEM_SERVICE_ID: Int = 9012

    private const val kAction = "action"
    private const val kVoiceInteractionId = "voiceInteractionId"
    private const val kSdkVersion = "sdkVersion"
    private const val ERROR_CODE = "error_code"
  }
}
