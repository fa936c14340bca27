package com.meta.wearable.acdc.sdk.device

import com.facebook.wearable.airshield.security.PublicKey
import com.meta.wearable.acdc.sdk.api.ACDCReason
import com.meta.wearable.acdc.sdk.api.LinkedDevice
import java.io.PrintWriter

/**
 * [InternalLinkedDevice] provides additional internal operations of the [LinkedDevice] interface
 * like clean up.
 */
interface InternalLinkedDevice : LinkedDevice {
  /** Gets the public key for the device. */
  val devicePublicKey: PublicKey

  /**
   * Dispose this public instance of this linked device.
   *
   * @param reason the reason for disposing the device
   * @return whether the device disposal was successful or not
   */
  fun dispose(reason: ACDCReason): Boolean

  /**
   * Dump the internal state of this device. The caller provides a writer where the state of the
   * device is logged into.
   */
  fun dump(writer: PrintWriter)
}
