/*
 * Keeps a short history of ACDCState values, each paired with the time it was logged, and prints
 * it into diagnostic dumps. logState stamps the state and enqueues it into a RingBuffer sized by
 * MAX_STATES_TO_KEEP. dump reads that buffer back, reports the last entry as the current state and
 * then lists every kept entry.
 */
package com.meta.wearable.acdc.sdk.log.state

import com.facebook.common.collectlite.RingBuffer
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.meta.wearable.acdc.sdk.api.ACDCState
import com.meta.wearable.acdc.sdk.dump.Dumpable
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class ACDCStateLogger : Dumpable {

  private val formatter = SimpleDateFormat(ISO_8601_FORMAT_STRING, Locale.US)
  private val stateLogs = RingBuffer<ACDCStateLog>(MAX_STATES_TO_KEEP)

  private fun getCurrentDateTime(): String {
    val now = Date()
    // SimpleDateFormat keeps mutable internal state, so concurrent format calls are serialized on
    // the shared instance.
    val formattedDate = synchronized(formatter) { formatter.format(now) }
    return formattedDate
  }

  override fun dump(writer: PrintWriter) {
    // A single snapshot makes the current-state line and the history come from the same contents.
    val stateLogs = stateLogs.asList()

    // With no logged states this prints "ACDC State: null".
    writer.println("ACDC State: ${stateLogs.lastOrNull()?.state}")

    writer.println("History:")
    stateLogs.forEach { writer.println("  $it") }

    writer.flush()
  }

  fun logState(state: ACDCState) {
    stateLogs.enqueue(ACDCStateLog(getCurrentDateTime(), state))
  }

  @DataClassGenerate
  private data class ACDCStateLog(val dateTime: String, val state: ACDCState) {
    /**
     * Renders as the timestamp, then " - ", then the state.
     */
    override fun toString(): String = "$dateTime - $state"
  }

  private companion object {
    const val MAX_STATES_TO_KEEP: Int = 15
    const val ISO_8601_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
  }
}
