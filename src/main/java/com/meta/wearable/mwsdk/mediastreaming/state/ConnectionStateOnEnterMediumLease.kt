/*
 * Lease-state listener for a MEDIUM link lease that logs each state change and does nothing else.
 */
package com.meta.wearable.mwsdk.mediastreaming.state

import com.meta.wearable.mwsdk.core.api.LeaseState
import com.meta.wearable.mwsdk.mediastreaming.debug.Log

internal object ConnectionStateOnEnterMediumLease : (LeaseState) -> Unit {
  override fun invoke(leaseState: LeaseState) {
    Log.d("MSG:ConnectionState", "created MEDIUM LinkLease: linkStateChanged: $leaseState")
  }
}
