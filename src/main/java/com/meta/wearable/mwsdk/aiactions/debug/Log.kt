/*
 * Forwards debug, info, warning and error messages, with or without a throwable, to
 * android.util.Log, but only while the shared enabled flag is true.
 */
package com.meta.wearable.mwsdk.aiactions.debug

internal object Log {
  /**
   * Starts false, so every method here does nothing until a caller sets it; one flag governs all
   * tags.
   */
  var enabled: Boolean = false

  fun d(tag: String, message: String) {
    if (enabled) {
      android.util.Log.d(tag, message)
    }
  }

  fun e(tag: String, message: String) {
    if (enabled) {
      android.util.Log.e(tag, message)
    }
  }

  fun w(tag: String, message: String) {
    if (enabled) {
      android.util.Log.w(tag, message)
    }
  }

  fun d(tag: String, msg: String, tr: Throwable) {
    if (enabled) {
      android.util.Log.d(tag, msg, tr)
    }
  }

  fun e(tag: String, msg: String, tr: Throwable) {
    if (enabled) {
      android.util.Log.e(tag, msg, tr)
    }
  }

  fun w(tag: String, msg: String, tr: Throwable) {
    if (enabled) {
      android.util.Log.w(tag, msg, tr)
    }
  }

  fun i(tag: String, message: String) {
    if (enabled) {
      android.util.Log.i(tag, message)
    }
  }
}
