/*
 * Success callback for an MWA Wi-Fi Direct lease request: it publishes the peer address and port,
 * marks the Wi-Fi Direct lease active and signals a CONNECTED event.
 */
package com.meta.wearable.acdc.sdk.device

import com.meta.wearable.acdc.WiFiLeaseResponse
import com.meta.wearable.acdc.sdk.log.ACDCLog
import com.meta.wearable.acdc.sdk.state.TransportEvent

import java.net.InetAddress

internal class LinkSwitchJobMwaWiFiLeaseSuccess(
    private val job: LinkSwitchJob,
    private val leaseMetadata: MwaLeaseMetadata
) : (WiFiLeaseResponse) -> Unit {
    override fun invoke(wiFiLeaseResponse: WiFiLeaseResponse) {
        ACDCLog.i(job.TAG, "[leaseId=" + leaseMetadata.leaseId + "] Successfully created MWA Wi-Fi Direct Link Lease")
        // getByAddress throws if the peer address bytes are neither 4 nor 16 long.
        job.wifiDirectAddressPortFlow.value = Pair(InetAddress.getByAddress(wiFiLeaseResponse.peerIPAddress), wiFiLeaseResponse.peerPort)
        job.activeWifiDirectLinkLeaseFlow.value = true
        job.wifiDirectEventFlow.tryEmit(TransportEvent.CONNECTED)
    }

}
