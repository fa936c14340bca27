/*
 * Adds a Mutex helper that only unlocks a mutex while it is locked.
 */
package com.meta.wearable.acdc.sdk.device

import com.meta.wearable.acdc.sdk.log.ACDCLog

import kotlinx.coroutines.sync.Mutex

private const val TAG = "Extensions"

internal fun Mutex.unlockSafely() {
  // If an unlock fails, it logs a warning instead of throwing.
  if (isLocked) {
    try {
      unlock()
    } catch (e: IllegalMonitorStateException) {
      ACDCLog.w(TAG, "Failed to unlock mutex ${this}", e)
    } catch (e: IllegalStateException) {
      ACDCLog.w(TAG, "Failed to unlock mutex ${this}", e)
    }
  }
}
