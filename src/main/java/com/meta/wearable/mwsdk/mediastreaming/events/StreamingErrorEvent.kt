/*
 * Groups stream start, runtime and stop errors as one sealed family under ErrorEvent. Each enum id
 * carries a numeric code, a category and a message. The three event classes wrap any Error, and
 * toExternalErrorEvent passes an event to the app unchanged.
 */
package com.meta.wearable.mwsdk.mediastreaming.events

/** Errors of starting, running and stopping a stream, reported to the app's error listener. */
sealed class StreamingErrorEvent(override val errorId: Error) : ErrorEvent(errorId) {

  /**
   * Codes 1301 to 1306 belong to starting a stream and 1401 to 1412 to its stop. 1302 and 1303
   * share one message, so only the code tells them apart.
   */
  enum class StreamingErrorID(private val code: Int, private val category: Error.ErrorCategory, private val msg: String) : Error {
    STREAM_START_ERROR(1301, Error.ErrorCategory.STREAM_START, "The stream could not be started"),
    STREAM_START_DOFF(1302, Error.ErrorCategory.STREAM_START, "The glasses are not worn"),
    STREAM_START_DEVICE_NOT_WORN(1303, Error.ErrorCategory.STREAM_START, "The glasses are not worn"),
    STREAM_START_BATTERY_LOW(1304, Error.ErrorCategory.STREAM_START, "The glasses' battery is too low to stream"),
    STREAM_START_VERSION_INCOMPATIBILITY(1305, Error.ErrorCategory.STREAM_START, "The glasses' streaming service version is not supported"),
    /**
     * This id is numbered with the start errors but has the USER_INPUT category, so grouping by
     * code range and grouping by category disagree here.
     */
    PHOTO_CAPTURE_NOT_ENABLED(1306, Error.ErrorCategory.USER_INPUT, "Photo capture is not enabled for this session"),
    STREAM_STOPPED_ERROR(1401, Error.ErrorCategory.STREAM_STOP, "The stream stopped on an error"),
    STREAM_STOPPED_REASON_USER_PAUSE(1402, Error.ErrorCategory.STREAM_STOP, "The wearer paused the stream"),
    STREAM_STOPPED_REASON_DOFF(1403, Error.ErrorCategory.STREAM_STOP, "The glasses were taken off"),
    STREAM_STOPPED_REASON_HINGE_CLOSED(1404, Error.ErrorCategory.STREAM_STOP, "The glasses were folded"),
    STREAM_STOPPED_REASON_BATTERY_LOW(1405, Error.ErrorCategory.STREAM_STOP, "The glasses' battery is low"),
    STREAM_STOPPED_REASON_THERMAL_HOT(1406, Error.ErrorCategory.STREAM_STOP, "The glasses are too hot"),
    STREAM_STOPPED_REASON_INACTIVE(1407, Error.ErrorCategory.STREAM_STOP, "The stream was inactive too long"),
    STREAM_STOPPED_REASON_DEVICE_IN_USE(1408, Error.ErrorCategory.STREAM_STOP, "Another app took the glasses' camera"),
    STREAM_STOPPED_REASON_CAMERA_FAILURE(1409, Error.ErrorCategory.STREAM_STOP, "The glasses' camera failed"),
    STREAM_STOPPED_REASON_AUDIO_FAILURE(1410, Error.ErrorCategory.STREAM_STOP, "The glasses' audio failed"),
    STREAM_STOPPED_REASON_TAMPER_DETECTED(1411, Error.ErrorCategory.STREAM_STOP, "Tampering was detected on the glasses"),
    STREAM_STOPPED_REASON_MOBILE_STREAM_ERROR(1412, Error.ErrorCategory.STREAM_STOP, "The phone side of the stream failed");

    override fun getCode() = code

    override fun getCategory() = category

    override fun getMsg() = msg
  }

  /**
   * Each event class takes any Error, not only a StreamingErrorID, so an ErrorEvent.ErrorID such
   * as the Bluetooth one fits too.
   */
  class StartStreamError(errorId: Error) : StreamingErrorEvent(errorId)

  class StreamingError(errorId: Error) : StreamingErrorEvent(errorId)

  class StopStreamError(errorId: Error) : StreamingErrorEvent(errorId)

  /**
   * Returns the very same instance; no mapping or copy takes place.
   */
  companion object {
    /** The error as the app's listener sees it; the internal and external ids are one set here. */
    fun toExternalErrorEvent(event: ErrorEvent): ErrorEvent = event
  }
}
