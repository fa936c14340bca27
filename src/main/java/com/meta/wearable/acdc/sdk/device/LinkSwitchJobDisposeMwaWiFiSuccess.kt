/*
 * Success callback for disposing an MWA Wi-Fi Direct link lease; it logs the lease id at info
 * level and changes nothing else.
 */
package com.meta.wearable.acdc.sdk.device

import com.meta.wearable.acdc.sdk.log.ACDCLog

internal class LinkSwitchJobDisposeMwaWiFiSuccess(
    private val job: LinkSwitchJob,
    private val leaseMetadata: MwaLeaseMetadata
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        ACDCLog.i(job.TAG, "[leaseId=" + leaseMetadata.leaseId + "] Successfully disposed MWA Wi-Fi Direct Link Lease")
    }

}
