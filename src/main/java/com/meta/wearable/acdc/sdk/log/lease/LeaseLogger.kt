/*
 * Writes an info line to ACDCLog each time a lease is created or released, naming the device and
 * the requested target link state.
 */
package com.meta.wearable.acdc.sdk.log.lease

import com.meta.wearable.acdc.sdk.log.ACDCLog

/** Logs the link leases a device grants and releases. */
class LeaseLogger {
  /**
   * targetLinkState is logged as the raw int the caller passed.
   */
  fun logLeaseCreated(deviceName: String, targetLinkState: Int) {
    ACDCLog.i(TAG, "[$deviceName] lease created for target link state $targetLinkState")
  }

  fun logLeaseReleased(deviceName: String, targetLinkState: Int) {
    ACDCLog.i(TAG, "[$deviceName] lease released for target link state $targetLinkState")
  }

  companion object {
    private const val TAG = "LeaseLogger"
  }
}
