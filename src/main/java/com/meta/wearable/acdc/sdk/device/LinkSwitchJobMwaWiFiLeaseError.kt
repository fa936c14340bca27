/*
 * Handles a failed MWA Wi-Fi Direct lease request: a non-retryable error disposes the owning
 * lease, while a retryable one queues the lease again.
 */
package com.meta.wearable.acdc.sdk.device

import com.meta.wearable.acdc.common.ACDCLinkError
import com.meta.wearable.acdc.sdk.log.ACDCLog

internal class LinkSwitchJobMwaWiFiLeaseError(
    private val job: LinkSwitchJob,
    private val leaseMetadata: MwaLeaseMetadata
) : (ACDCLinkError) -> Unit {
    override fun invoke(error: ACDCLinkError) {
        if (!error.isRetryable()) {
            ACDCLog.e(job.TAG, "[leaseId=" + leaseMetadata.leaseId + "] Failed to create MWA Wi-Fi Direct Link Lease for non-retryable error. Terminating HIGH link lease: " + error)
            leaseMetadata.acdcLease.dispose()
        } else {
            ACDCLog.w(job.TAG, "[leaseId=" + leaseMetadata.leaseId + "] Failed to create MWA Wi-Fi Direct Link Lease for retryable error. Scheduling to recreate HIGH link lease: " + error)
            // Copies and reassigns the list so the state flow sees a new value.
            val list = job.mwaWiFiLinkLeasesToCreateFlow.value.toMutableList()
            list.add(leaseMetadata)
            job.mwaWiFiLinkLeasesToCreateFlow.value = list
            // Clears the peer address and port until the lease is recreated.
            job.wifiDirectAddressPortFlow.value = null
        }
    }

}
