/*
 * Lists the failure kinds delivered to listeners through onAIActionsError, each with a fixed
 * numeric code and a message.
 */
package com.meta.wearable.mwsdk.aiactions

/**
 * msg is a var on shared enum constants, so changing it affects every later use of that error.
 */
enum class AIActionsError(val code: Int, var msg: String) {
    CONNECTION_NOT_READY(1, "Connection not ready"),
    SEND_MESSAGE_FAILED(2, "Error sending message from app to device"),
    INVALID_MESSAGE(3, "Invalid message"),
    INVALID_MESSAGE_ID(4, "Invalid request ID received from the wearable device"),
    MISSING_MESSAGE_DATA(5, "The message received from the wearable device is missing essential data."),
    CONNECTION_CLOSED(
        6,
        "AI Actions service is disconnected. The request will be dropped. Try again when the service is reconnected"),
    DEVICE_UNPAIRED(7, "The wearable device was unpaired."),
    UPDATE_REQUIRED(8, "An update is required to continue using AI Actions."),
}
