package com.meta.wearable.acdc.sdk.api

import java.io.PrintWriter

/**
 * start and stop return nothing. State changes are observed through state or monitorState.
 */
interface LinkedAppManager {
  val state: ACDCState

  val version: String

  fun dump(writer: PrintWriter)

  fun monitorDevices(deviceCallback: (LinkedDevice, Boolean) -> Unit): Subscription

  fun monitorState(stateCallback: (ACDCState) -> Unit): Subscription

  fun start()

  fun stop()
}
