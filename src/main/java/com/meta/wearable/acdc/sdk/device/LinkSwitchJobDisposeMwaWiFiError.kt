/*
 * Error callback for disposing an MWA Wi-Fi Direct link lease; it only logs the error with the
 * lease id and changes no job state.
 */
package com.meta.wearable.acdc.sdk.device

import com.meta.wearable.acdc.common.ACDCLinkError
import com.meta.wearable.acdc.sdk.log.ACDCLog

internal class LinkSwitchJobDisposeMwaWiFiError(
    private val job: LinkSwitchJob,
    private val leaseMetadata: MwaLeaseMetadata
) : (ACDCLinkError) -> Unit {
    override fun invoke(error: ACDCLinkError) {
        ACDCLog.e(job.TAG, "[leaseId=" + leaseMetadata.leaseId + "] Failed to dispose MWA Wi-Fi Direct Link Lease for error: " + error)
    }

}
