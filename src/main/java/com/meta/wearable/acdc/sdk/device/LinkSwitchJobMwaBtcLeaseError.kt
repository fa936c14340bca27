/*
 * Handles a failed MWA BTC link lease request in one of three ways. Non-retryable errors either
 * fall back to the non-MWA BTC path or dispose the owning lease; retryable errors queue the lease
 * for another try.
 */
package com.meta.wearable.acdc.sdk.device

import com.meta.wearable.acdc.common.ACDCLinkError
import com.meta.wearable.acdc.sdk.log.ACDCLog

internal class LinkSwitchJobMwaBtcLeaseError(
    private val job: LinkSwitchJob,
    private val leaseMetadata: MwaLeaseMetadata
) : (ACDCLinkError) -> Unit {
    override fun invoke(error: ACDCLinkError) {
        if (!error.isRetryable()) {
            if (error.requiresFallbackForBtcCoordination()) {
                ACDCLog.w(job.TAG, "[leaseId=" + leaseMetadata.leaseId + "] Failed to create MWA BTC Link Lease. Falling back to using the old BTC link lease creation witout MWA: " + error)
                job.activeBtcLinkLeaseFlow.value = true
            } else {
                ACDCLog.e(job.TAG, "[leaseId=" + leaseMetadata.leaseId + "] Failed to create MWA BTC Link Lease for non-retryable error. Terminating MEDIUM link lease: " + error)
                leaseMetadata.acdcLease.dispose()
            }
        } else {
            ACDCLog.w(job.TAG, "[leaseId=" + leaseMetadata.leaseId + "] Failed to create MWA BTC Link Lease for retryable error. Scheduling to recreate MEDIUM link lease: " + error)
            // Copies the queue and assigns a new list, so the state flow sees a changed value and
            // emits it.
            val list = job.mwaBtcLinkLeasesToCreateFlow.value.toMutableList()
            list.add(leaseMetadata)
            job.mwaBtcLinkLeasesToCreateFlow.value = list
            // Clears the MAC address while the lease waits to be recreated.
            job.btcMacAddressFlow.value = null
        }
    }

}
