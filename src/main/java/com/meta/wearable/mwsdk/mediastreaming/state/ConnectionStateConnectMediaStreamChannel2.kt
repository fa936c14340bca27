/*
 * Lease-state listener for a HIGH link lease that only logs each state change and changes no
 * connection state.
 */
package com.meta.wearable.mwsdk.mediastreaming.state

import com.meta.wearable.mwsdk.core.api.LeaseState
import com.meta.wearable.mwsdk.mediastreaming.debug.Log

internal object ConnectionStateConnectMediaStreamChannel2 : (LeaseState) -> Unit {
  override fun invoke(leaseState: LeaseState) {
    Log.d("MSG:ConnectionState", "created HIGH LinkLease: linkStateChanged: $leaseState")
  }
}
