package com.meta.wearable.mwsdk.mediastreaming.events

/** Errors of a streaming session (a refused request, the connection to the glasses), reported to the app's error listener. */
open class ErrorEvent(open val errorId: Error) : Event {

  /** Code 1204 (the Bluetooth link failed) is the one the app answers by reconnecting. */
  enum class ErrorID(private val code: Int, private val category: Error.ErrorCategory, private val msg: String) : Error {
    INVALID_STATE_FLOW_REQUEST(1201, Error.ErrorCategory.SDK_SERVICE, "The request does not fit the current streaming state"),
    INVALID_APP_VERSION(1202, Error.ErrorCategory.SDK_SERVICE, "The companion app is too old for this SDK"),
    INVALID_FIRMWARE_VERSION(1203, Error.ErrorCategory.DEVICE_SYSTEM, "The glasses' firmware is not compatible with this SDK"),
    BLUETOOTH_CONNECTION_ERROR(1204, Error.ErrorCategory.CONNECTIVITY_BTC, "The Bluetooth connection to the glasses failed"),
    BLUETOOTH_PERMISSION_ERROR(1205, Error.ErrorCategory.CONNECTIVITY_BTC, "The Bluetooth permission is not granted");

    override fun getCode() = code

    override fun getCategory() = category

    override fun getMsg() = msg
  }

  data class ConnectionError(override val errorId: ErrorID) : ErrorEvent(errorId)
}
