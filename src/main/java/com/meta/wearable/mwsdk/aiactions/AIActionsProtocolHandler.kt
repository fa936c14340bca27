package com.meta.wearable.mwsdk.aiactions

import com.facebook.wearable.datax.Error
import com.facebook.wearable.datax.ProtocolException
import com.facebook.wearable.datax.TypedBuffer
import com.facebook.wearable.datax.util.ByteBufferOutputStream
import com.google.protobuf.InvalidProtocolBufferException
import com.meta.smartglasses.partnerecosystem.AIAction as AiAction
import com.meta.smartglasses.partnerecosystem.AIActionResponse
import com.meta.smartglasses.partnerecosystem.AIActionsInitRequest
import com.meta.smartglasses.partnerecosystem.AIActionsInitResponse
import com.meta.wearable.mwsdk.aiactions.debug.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.lang.ref.WeakReference
import java.nio.ByteBuffer

import org.json.JSONException
import org.json.JSONObject

/**
 * This class manages the lifecycle of the DataX channel to the AI Actions service on the wearable
 * device and handles all communication between the service and AIActionsSession.
 *
 * Note that all methods of this class are synchronized, so the handler will block and wait for any
 * ongoing call to finish before executing the next. Callbacks to the listener, however, are
 * launched in the callback scope and are not executed synchronously.
 */
internal class AIActionsProtocolHandler(
    private val sessionRef: WeakReference<AIActionsSession>,
    private val dataX: AIActionsDataX,
    private val listener: AIActionsEventListener,
    private val callbackScope: CoroutineScope,
) : IProtocolHandler {
  /**
   * Read once at construction, so it stays null if the session was already gone then. It is used
   * only in logs and reason strings.
   */
  private val deviceName = sessionRef.get()?.metaWearableDevice?.metadata?.deviceName

  /**
   * Opens a new channel from the client to the AI Actions service on the wearable device, through
   * which the client will send and receive data.
   */
  @Synchronized
  override fun initChannel() {
    Log.d(TAG, "initChannel")
    // sendInitMessage is not called here. It is handed to the channel together with the receive,
    // error and disconnect handlers.
    dataX.openChannelForService(
        PARTNER_ECOSYSTEM_SERVICE_ID,
        this::onMessageReceived,
        this::onError,
        this::onChannelDisconnected,
        this::sendInitMessage)
  }

  /**
   * Checks whether the following conditions have been met:
   * 1. An AIActionsSession has been initially associated with this handler, and still exists.
   * 2. The DataX channel that was created in [initChannel] still exists and is ready to use.
   *
   * If not, the channel is terminated and the listener is told that the connection was lost.
   *
   * @return True if all of the above conditions have been met.
   */
  @Synchronized
  override fun isConnectionValid(): Boolean {
    Log.d(TAG, "checking if handler and session to device $deviceName is valid")
    // Short-circuits, so the channel is not queried once the session has been collected.
    val isConnectionValid = sessionRef.get() != null && dataX.isChannelValidForService(
        PARTNER_ECOSYSTEM_SERVICE_ID)
    if (!isConnectionValid) {
      Log.e(TAG, "handler or session associate with device $deviceName is invalid")

      // The channel is removed before the disconnected state is queued, so a listener reacting to
      // that state never sees the old channel still registered.
      terminate()
      onStateUpdateCallback(
          AIActionsState.AI_ACTIONS_DISCONNECTED,
          "Connection to AIActions service lost for device $deviceName, but will reconnect automatically once the service is available again.")
    }
    return isConnectionValid
  }

  /**
   * This method sends a message back to the server indicating that executing the specified
   * AIAction resulted in an error.
   *
   * The error code is read from the reason when it is a JSON object, and the reason itself is sent
   * as the failure description.
   */
  @Synchronized
  override fun reportFailure(requestId: String, reason: String) {
    Log.d(TAG, "reporting Failure Response to server with description:: $reason, device: $deviceName")
    var errorCode = ""

    try {
      // A plain-text reason such as "timeout" throws JSONException and leaves errorCode "". With
      // {"error_code":"E42"} the code is "E42" and the whole JSON string still goes out as the
      // description. A JSON object without the key also gives "".
      errorCode = JSONObject(reason).optString(ERROR_CODE, "")
    } catch (e: JSONException) {
      Log.e(TAG, "Error parsing error code from failure description: $reason, device: $deviceName")
      // JSONException indicates that error description is not JSON message, it's fine to proceed
      // and send error description as is, while error_code set to empty.
    }

    val successResponse =
        AIActionResponse.newBuilder()
            .setRequestId(requestId)
            .setActionResult(
                AIActionResponse.ActionResult.newBuilder()
                    .setResultCode(AIActionResponse.ResultCode.FAILURE)
                    .setErrorCode(errorCode)
                    .setFailureDescription(reason)
                    .build())
            .build()

    sendResponse(successResponse)
  }

  /**
   * This method sends a message back to the server indicating that executing the specified
   * AIAction was successful.
   */
  @Synchronized
  override fun reportSuccess(requestId: String) {
    Log.d(TAG, "reporting Success Response to server, device: $deviceName")
    val successResponse =
        AIActionResponse.newBuilder()
            .setRequestId(requestId)
            .setActionResult(
                AIActionResponse.ActionResult.newBuilder()
                    .setResultCode(AIActionResponse.ResultCode.SUCCESS)
                    .build())
            .build()

    sendResponse(successResponse)
  }

  /**
   * This method sends the output of an action back to the server, together with a success result.
   */
  @Synchronized
  override fun sendMessage(requestId: String, actionOutput: String) {
    Log.d(TAG, "Sending message to service, device: $deviceName")
    val successResponse =
        AIActionResponse.newBuilder()
            .setRequestId(requestId)
            .setActionResult(
                AIActionResponse.ActionResult.newBuilder()
                    .setResultCode(AIActionResponse.ResultCode.SUCCESS)
                    .build())
            .setActionOutput(
              AIActionResponse.ActionOutput.newBuilder().setActionOutput(actionOutput))
            .build()

    sendResponse(successResponse)
  }

  /**
   * Serializes the response into a TypedBuffer of the response type and sends it to the AI Actions
   * service on the wearable device.
   *
   * This is called by reportSuccess(), reportFailure() and sendMessage().
   */
  @Synchronized
  private fun sendResponse(response: AIActionResponse) {
    // This may terminate the channel and queue a disconnected state. @Synchronized is reentrant on
    // this handler, so the nested call does not deadlock.
    if (!isConnectionValid()) {
      onErrorCallback(AIActionsError.CONNECTION_CLOSED)
      return
    }

    // Sized exactly to the serialized message. flip() then sets the limit to the bytes written and
    // the position to zero, so the whole message is readable.
    val buffer = ByteBuffer.allocateDirect(response.serializedSize)
    response.writeTo(ByteBufferOutputStream(buffer))
    buffer.flip()
    val typedBuffer = TypedBuffer(5, buffer)

    // The trailing lambda maps a failed send to SEND_MESSAGE_FAILED.
    dataX.sendMessageToDataXService(PARTNER_ECOSYSTEM_SERVICE_ID, typedBuffer) {
      onErrorCallback(AIActionsError.SEND_MESSAGE_FAILED)
    }
  }

  /**
   * This method cleans up and unregisters the channel to the AI Actions service on the wearable
   * device in order to prevent any further communication on this channel.
   */
  @Synchronized
  override fun terminate() {
    Log.d(TAG, "terminate, device: $deviceName")
    dataX.closeAndRemoveDataXChannel(PARTNER_ECOSYSTEM_SERVICE_ID)
  }

  /**
   * This method creates and sends an init message, holding the app package id and the SDK version,
   * to the AI Actions service on the wearable device over the channel opened in initChannel().
   *
   * The service answers with an init response, which is handled in onMessageReceived().
   */
  @Synchronized
  private fun sendInitMessage() {
    Log.d(TAG, "sendInitMessage")
    val initRequest =
        AIActionsInitRequest.newBuilder()
            .setAppPackageId(sessionRef.get()?.packageName ?: "")
            .setSdkVersion(
                AIActionsInitRequest.SDKVersion.newBuilder()
                    .setRelease(SDK_RELEASE)
                    .setHotfix(SDK_HOTFIX)
                    .setExperimentation(SDK_EXPERIMENT)
                    .setBeta(SDK_BETA)
                    .setAlpha(SDK_ALPHA)
                    .build())
            .build()

    val buffer = ByteBuffer.allocateDirect(initRequest.serializedSize)
    initRequest.writeTo(ByteBufferOutputStream(buffer))
    buffer.flip()
    val typedBuffer = TypedBuffer(TYPE_INIT_REQUEST, buffer)

    // A failed init send is reported as CONNECTION_NOT_READY rather than SEND_MESSAGE_FAILED.
    dataX.sendMessageToDataXService(PARTNER_ECOSYSTEM_SERVICE_ID, typedBuffer) {
      onErrorCallback(AIActionsError.CONNECTION_NOT_READY)
    }
  }

  @Synchronized
  private fun onStateUpdateCallback(state: AIActionsState, stateReason: String = state.reason) {
    // The lock is held only while scheduling. The listener runs later in callbackScope, outside
    // this handler's monitor.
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
  private fun onErrorCallback(e: AIActionsError) {
    callbackScope.launch {
        listener.onAIActionsError(sessionRef, e)
    }
  }

  /**
   * This method is called by the channel when a message is received from the AI Actions service on
   * the wearable device. An init response tells whether initialization of the channel was
   * successful, and an action message holds an AI Action to be passed on to the listener.
   */
  @Synchronized
  private fun onMessageReceived(buffer: TypedBuffer) {
    Log.d(TAG, "handlePartnerEcosystemChannelOnReceived partner payload received, type: ${buffer.type}")
    // Payload types other than the init response and an action are ignored without any callback.
    when (buffer.type) {
      TYPE_INIT_RESPONSE -> {
        try {
          val initResponse = AIActionsInitResponse.parseFrom(buffer.bytes)
          initResponse?.apply {
            Log.d(TAG, "Received AIActions Init Response for device: $deviceName")
            // Any result other than SUCCESS is reported as a version incompatibility.
            if (initResult == AIActionsInitResponse.InitResult.SUCCESS) {
              onStateUpdateCallback(AIActionsState.AI_ACTIONS_CONNECTED)
              Log.i(TAG, "AI Actions connected for device: $deviceName")
            } else {
              onStateUpdateCallback(
                  AIActionsState.AI_ACTIONS_DISCONNECTED,
                  "This version of AIActions is not compatible with the AIActions Service on the wearable device.")
            }
          }
        } catch (e: InvalidProtocolBufferException) {
          Log.e(TAG, "Error parsing AIActionsInitResponse, ${e.message}")
          val actionsError = AIActionsError.INVALID_MESSAGE
          actionsError.msg = ("Error parsing AIActionsInitResponse, ${e.message}")
          onErrorCallback(actionsError)
        }
      }
      TYPE_ACTION -> {
        try {
          val aiAction = AiAction.parseFrom(buffer.bytes)
          aiAction?.apply {
            Log.d(
                TAG,
                "Received [requestId: $requestId, action: $action, clientData: $clientData]",
            )
            // requestId is checked first, so an action missing both fields reports only
            // INVALID_MESSAGE_ID. This return leaves onMessageReceived, because apply is inline.
            if (requestId.isEmpty()) {
              onErrorCallback(AIActionsError.INVALID_MESSAGE_ID)
              return
            } else if (action.isEmpty()) {
              onErrorCallback(AIActionsError.MISSING_MESSAGE_DATA)
              return
            }
            // If the session is gone, the action is dropped with no error callback.
            sessionRef.get()?.let {
                callbackScope.launch {
                    listener.onAIActionReceived(
                      sessionRef,
                      AIAction(requestId, this@AIActionsProtocolHandler).apply {
                        // Qualified with aiAction because inside this apply block the bare name
                        // would resolve to the new AIAction.
                        action = (aiAction.action)
                        clientData = (aiAction.clientData)
                      },
                    )
                }
            }
          }
        } catch (e: InvalidProtocolBufferException) {
          Log.e(TAG, "Error parsing AIAction, ${e.message}")
          val actionsError = AIActionsError.INVALID_MESSAGE
          actionsError.msg = ("Error parsing AI Action received from the wearable device, ${e.message}")
          onErrorCallback(actionsError)
        }
      }
    }
  }

  @Synchronized
  private fun onChannelDisconnected() {
    Log.d(TAG, "retry connecting to aiactions service for device: $deviceName")

    onStateUpdateCallback(
        AIActionsState.AI_ACTIONS_DISCONNECTED,
        "Connection to AIActions service lost, but will reconnect automatically once the service is available again.")
  }

  @Synchronized
  private fun onError(e: ProtocolException) {
    Log.d(TAG, "parseProtocolException: ${e.message}")
    when (val error = e.error) {
      // Ok carries no failure and produces no state change.
      Error.Ok -> return
      Error.BadType -> {
        val session = sessionRef.get()
        // Reinitialisation is delegated to the session. If the session has been collected, nothing
        // happens.
        session?.reinitProtocolHandler(true)
      }
      Error.ServiceRestored -> {
        Log.i(
            TAG,
            "AI Actions Service Restored, trying to reconnect the device: $deviceName.",
        )
        // The old channel for this service id is removed before a new one is opened for the same
        // id.
        terminate()
        initChannel()
      }
      // These errors only report a disconnected state. The channel is not terminated here, unlike
      // the fallback branch.
      Error.BadRequest,
      Error.ServiceNotFound,
      Error.ServiceLost,
      Error.OutOfChannels -> {
        Log.e(
            TAG,
            "Failed to connect to the AI Actions service for device $deviceName. " +
                "Error: $error")
        onStateUpdateCallback(
            AIActionsState.AI_ACTIONS_DISCONNECTED,
            "Device $deviceName's connection to AIActions service lost, but will reconnect automatically once the service is available again.")
      }
      else -> {
        Log.w(
            TAG, "Received unexpected error code from AIAction channel: ${e.error}, device: $deviceName")
        // Unrecognised errors close the channel and are surfaced as INVALID_MESSAGE.
        terminate()

        val actionsError = AIActionsError.INVALID_MESSAGE
        actionsError.msg = ("Received unexpected error: ${e.error}")
        onErrorCallback(actionsError)
      }
    }
  }

  companion object {
    private const val TAG = "MWSDK:AIActionsProtocolHandler"

    /**
     * Every open, send, validity check and close in this handler uses this one service id.
     */
    private const val PARTNER_ECOSYSTEM_SERVICE_ID = 9012

    /**
     * Type tags on TypedBuffer. They decide which message an incoming payload is parsed as, and
     * they label the outgoing init request.
     */
    private const val TYPE_INIT_REQUEST = 1
    private const val TYPE_ACTION = 4
    private const val TYPE_INIT_RESPONSE = 2

    /**
     * Sent in the init request. The service's init result decides whether this version is
     * accepted.
     */
    private const val SDK_RELEASE = 14
    private const val SDK_HOTFIX = 3
    private const val SDK_EXPERIMENT = 0
    private const val SDK_BETA = 3
    private const val SDK_ALPHA = 0

    /**
     * The JSON key read from a failure reason in reportFailure.
     */
    private const val ERROR_CODE = "error_code"
  }
}
