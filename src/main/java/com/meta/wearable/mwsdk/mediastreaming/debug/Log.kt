package com.meta.wearable.mwsdk.mediastreaming.debug

/**
 * Utility object for logging within the application.
 *
 * The `Log` object provides methods for logging messages with various severity levels (debug, error,
 * info, warning).
 * It wraps the standard Android logging methods and provides an `enabled` flag to control whether
 * logging is active.
 */
object Log {

  /**
   * A flag indicating whether logging is enabled.
   *
   * If set to `true`, log messages will be output. If set to `false`, no logging will occur.
   */
  var enabled: Boolean = false

  /**
   * Outputs a debug log message.
   *
   * This method logs a message with the `DEBUG` level if logging is enabled.
   *
   * @param tag The tag to identify the source of the log message.
   * @param msg The message to log.
   */
  fun d(tag: String, msg: String) {
    // Checked on every call, so a change to enabled applies to the next message. It starts false,
    // so nothing is logged until a caller sets it.
    if (enabled) {
      // Fully qualified because inside this object a bare Log.d would resolve to this method and
      // call itself.
      android.util.Log.d(tag, msg)
    }
  }

  /**
   * Outputs an error log message.
   *
   * This method logs a message with the `ERROR` level if logging is enabled.
   *
   * @param tag The tag to identify the source of the log message.
   * @param msg The message to log.
   */
  fun e(tag: String, msg: String) {
    // The caller builds the msg argument before this check runs, so a disabled logger still pays
    // for building the string.
    if (enabled) {
      android.util.Log.e(tag, msg)
    }
  }

  /**
   * Outputs an info log message.
   *
   * This method logs a message with the `INFO` level if logging is enabled.
   *
   * @param tag The tag to identify the source of the log message.
   * @param msg The message to log.
   */
  fun i(tag: String, msg: String) {
    if (enabled) {
      android.util.Log.i(tag, msg)
    }
  }

  /**
   * Outputs a warning log message.
   *
   * This method logs a message with the `WARN` level if logging is enabled.
   *
   * @param tag The tag to identify the source of the log message.
   * @param msg The message to log.
   */
  fun w(tag: String, msg: String) {
    if (enabled) {
      android.util.Log.w(tag, msg)
    }
  }

  /**
   * Outputs a debug log message with an associated throwable.
   *
   * This method logs a message with the `DEBUG` level and an associated throwable if logging is
   * enabled.
   *
   * @param tag The tag to identify the source of the log message.
   * @param msg The message to log.
   * @param tr The throwable (e.g., exception) to log.
   */
  fun d(tag: String, msg: String, tr: Throwable) {
    if (enabled) {
      // The platform call appends the throwable's stack trace to the message.
      android.util.Log.d(tag, msg, tr)
    }
  }

  /**
   * Outputs an error log message with an associated throwable.
   *
   * This method logs a message with the `ERROR` level and an associated throwable if logging is
   * enabled.
   *
   * @param tag The tag to identify the source of the log message.
   * @param msg The message to log.
   * @param tr The throwable (e.g., exception) to log.
   */
  fun e(tag: String, msg: String, tr: Throwable) {
    if (enabled) {
      android.util.Log.e(tag, msg, tr)
    }
  }

  /**
   * Outputs an info log message with an associated throwable.
   *
   * This method logs a message with the `INFO` level and an associated throwable if logging is
   * enabled.
   *
   * @param tag The tag to identify the source of the log message.
   * @param msg The message to log.
   * @param tr The throwable (e.g., exception) to log.
   */
  fun i(tag: String, msg: String, tr: Throwable) {
    if (enabled) {
      android.util.Log.i(tag, msg, tr)
    }
  }

  /**
   * Outputs a warning log message with an associated throwable.
   *
   * This method logs a message with the `WARN` level and an associated throwable if logging is
   * enabled.
   *
   * @param tag The tag to identify the source of the log message.
   * @param msg The message to log.
   * @param tr The throwable (e.g., exception) to log.
   */
  fun w(tag: String, msg: String, tr: Throwable) {
    if (enabled) {
      // The platform call's return value is dropped, so callers cannot tell whether anything was
      // written.
      android.util.Log.w(tag, msg, tr)
    }
  }
}
