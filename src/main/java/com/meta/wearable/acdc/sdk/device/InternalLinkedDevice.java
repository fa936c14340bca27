package com.meta.wearable.acdc.sdk.device;

import com.facebook.wearable.airshield.security.PublicKey;
import com.meta.wearable.acdc.sdk.api.ACDCReason;
import com.meta.wearable.acdc.sdk.api.LinkedDevice;

import java.io.PrintWriter;

/**
 * {@link InternalLinkedDevice} provides additional internal operations of the {@link
 * LinkedDevice} interface like clean up.
 */
public interface InternalLinkedDevice extends LinkedDevice {

  /**
   * Dispose this public instance of this linked device.
   *
   * @param reason the reason for disposing the device
   * @return whether the device disposal was successful or not
   */
  boolean dispose(ACDCReason reason);

  /**
   * Dump the internal state of this device. The caller provides a writer where the state of the
   * device is logged into.
   */
  void dump(PrintWriter writer);

  /** Gets the public key for the device. */
  PublicKey getDevicePublicKey();
}
