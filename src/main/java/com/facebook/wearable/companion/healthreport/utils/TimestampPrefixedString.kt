/*
 * Prefixes a wrapped string with the date and time at which it was created.
 */
package com.facebook.wearable.companion.healthreport.utils

import java.text.DateFormat
import java.util.Date

class TimestampPrefixedString(private val string: String) {
  /**
   * Formatted once, at construction, so every later toString call repeats that same moment.
   */
  private val timeString = DateFormat.getDateTimeInstance().format(Date())
  override fun toString(): String {
    return "$timeString: $string"
  }
}
