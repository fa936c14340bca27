/*
 * Keeps bounded, timestamped histories of link state changes: one for the main link and one each
 * for the LOW, MEDIUM and HIGH auxiliary links. Callers add entries through logMainLinkState and
 * logAuxiliaryLinkState, and each entry is stamped from one shared formatter. dump takes the last
 * entry of each history as that link's current state, then prints that state followed by the full
 * history.
 */
package com.meta.wearable.acdc.sdk.log.linkstate

import com.facebook.common.collectlite.RingBuffer
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import com.meta.wearable.acdc.sdk.api.ACDCReason
import com.meta.wearable.acdc.sdk.api.LinkState
import com.meta.wearable.acdc.sdk.dump.Dumpable
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Class designed to help log link state history to a ring buffer of all link states during app
 * runtime. Causal events are included for each state change to help with debugging.
 */
internal class LinkStateLogger : Dumpable {
  /**
   * Prints as the timestamp and state, then indented result code and message lines, so every
   * change in a dump shows its reason beneath it.
   */
  @DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.OMIT)
  private data class MainLinkStateLog(
      val dateTime: String,
      val state: LinkState,
      val reason: ACDCReason,
  ) {
    override fun toString(): String {
      return "$dateTime - $state\n" +
          "    Result Code: ${reason.resultCode}\n" +
          "    Reason: ${reason.resultMessage}"
    }
  }

  /**
   * Same layout as the main-link entry, but prints the auxiliary state's value property rather
   * than the state object itself.
   */
  @DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.OMIT)
  private data class AuxiliaryLinkStateLog(
      val dateTime: String,
      val state: AuxiliaryLinkState,
      val reason: ACDCReason,
  ) {
    override fun toString(): String {
      return "$dateTime - ${state.value}\n" +
          "    Result Code: ${reason.resultCode}\n" +
          "    Reason: ${reason.resultMessage}"
    }
  }

  /**
   * A fixed US locale keeps timestamps formatted the same whatever the device locale is.
   */
  private val formatter = SimpleDateFormat(ISO_8601_FORMAT_STRING, Locale.US)

  private fun getCurrentDateTime(): String {
    val currentTime = Date()
    // SimpleDateFormat is not thread-safe, so this shared instance is only used while holding its
    // own lock.
    return synchronized(formatter) { formatter.format(currentTime) }
  }

  /**
   * Holds at most MAX_LINK_STATES_TO_KEEP entries; dump treats the last element of asList as the
   * newest.
   */
  private val mainLinkStateLogs = RingBuffer<MainLinkStateLog>(MAX_LINK_STATES_TO_KEEP)

  // Low = Bluetooth Low Energy (BLE)
  // Medium = Bluetooth Classic (BTC)
  // High = WifiDirect
  private val lowLinkStateLogs = RingBuffer<AuxiliaryLinkStateLog>(MAX_LINK_STATES_TO_KEEP)
  private val mediumLinkStateLogs = RingBuffer<AuxiliaryLinkStateLog>(MAX_LINK_STATES_TO_KEEP)
  private val highLinkStateLogs = RingBuffer<AuxiliaryLinkStateLog>(MAX_LINK_STATES_TO_KEEP)

  override fun dump(writer: PrintWriter) {
    val mainLinkStates = mainLinkStateLogs.asList()
    val lowLinkStates = lowLinkStateLogs.asList()
    val mediumLinkStates = mediumLinkStateLogs.asList()
    val highLinkStates = highLinkStateLogs.asList()
    // With no entries yet, the link is reported as DISCONNECTED. The ?. lets a null element
    // through, and it then prints as null.
    val currentMainLinkState =
        if (mainLinkStates.isEmpty()) LinkState.DISCONNECTED
        else mainLinkStates[mainLinkStates.size - 1]?.state
    val currentLowLinkState =
        if (lowLinkStates.isEmpty()) AuxiliaryLinkState.DISCONNECTED
        else lowLinkStates[lowLinkStates.size - 1]?.state
    val currentMediumLinkState =
        if (mediumLinkStates.isEmpty()) AuxiliaryLinkState.DISCONNECTED
        else mediumLinkStates[mediumLinkStates.size - 1]?.state
    val currentHighLinkState =
        if (highLinkStates.isEmpty()) AuxiliaryLinkState.DISCONNECTED
        else highLinkStates[highLinkStates.size - 1]?.state

    writer.println("Main Connection Status: $currentMainLinkState")
    writer.println("History:")
    mainLinkStates.forEach { writer.println("  $it") }

    writer.println("")

    // The current auxiliary state may be null from the lookup above, hence ?. before value.
    writer.println("LOW (BLE): ${currentLowLinkState?.value}")
    writer.println("History:")
    lowLinkStates.forEach { writer.println("  $it") }

    writer.println("")

    writer.println("MEDIUM (BTC): ${currentMediumLinkState?.value}")
    writer.println("History:")
    mediumLinkStates.forEach { writer.println("  $it") }

    writer.println("")

    writer.println("HIGH (Wi-Fi Direct): ${currentHighLinkState?.value}")
    writer.println("History:")
    highLinkStates.forEach { writer.println("  $it") }

    // Pushes any buffered text out to the writer's destination before dump returns.
    writer.flush()
  }

  /**
   * Routes an auxiliary state to the history of the link named by targetLinkState, so LOW goes to
   * lowLinkStateLogs.
   */
  fun logAuxiliaryLinkState(
      targetLinkState: LinkState,
      linkState: AuxiliaryLinkState,
      reason: ACDCReason,
  ) {
    when (targetLinkState) {
      LinkState.LOW ->
          lowLinkStateLogs.enqueue(AuxiliaryLinkStateLog(getCurrentDateTime(), linkState, reason))
      LinkState.MEDIUM ->
          mediumLinkStateLogs.enqueue(
              AuxiliaryLinkStateLog(getCurrentDateTime(), linkState, reason)
          )
      LinkState.HIGH ->
          highLinkStateLogs.enqueue(AuxiliaryLinkStateLog(getCurrentDateTime(), linkState, reason))
      else -> return
    }
  }

  /**
   * Each call adds one entry, so repeated identical states are all kept rather than merged.
   */
  fun logMainLinkState(linkState: LinkState, reason: ACDCReason) {
    mainLinkStateLogs.enqueue(MainLinkStateLog(getCurrentDateTime(), linkState, reason))
  }

  companion object {
    /**
     * Each of the four histories is capped separately, so a dump shows up to 80 entries in total.
     */
    private const val MAX_LINK_STATES_TO_KEEP = 20
    private const val ISO_8601_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
  }
}
