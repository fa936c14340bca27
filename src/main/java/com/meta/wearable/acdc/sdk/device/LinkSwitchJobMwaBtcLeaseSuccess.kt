/*
 * Success callback for an MWA BTC lease request: it publishes the granted BTC MAC address and
 * marks a BTC link lease active in the job's state flows.
 */
package com.meta.wearable.acdc.sdk.device

import com.meta.wearable.acdc.BtcLeaseResponseSuccess
import com.meta.wearable.acdc.sdk.log.ACDCLog

internal class LinkSwitchJobMwaBtcLeaseSuccess(
    private val job: LinkSwitchJob,
    private val leaseMetadata: MwaLeaseMetadata
) : (BtcLeaseResponseSuccess) -> Unit {
    override fun invoke(btcLeaseResponse: BtcLeaseResponseSuccess) {
        ACDCLog.i(job.TAG, "[leaseId=" + leaseMetadata.leaseId + "] Successfully secured MWA BTC resource. This app is now allowed to connect over BTC.")
        // Decodes the MAC address bytes as UTF-8 text.
        job.btcMacAddressFlow.value = String(btcLeaseResponse.btcMacAddress, Charsets.UTF_8)
        job.activeBtcLinkLeaseFlow.value = true
    }

}
