/*
 * Predicate matching any lease metadata whose leaseId equals that of the captured lease.
 */
package com.meta.wearable.acdc.sdk.device

internal class LinkSwitchJobMwaWiFiLeaseMatcher(
    private val leaseMetadata: MwaLeaseMetadata
) : (MwaLeaseMetadata) -> Boolean {
    override fun invoke(it: MwaLeaseMetadata): Boolean {
        return it.leaseId == leaseMetadata.leaseId
    }

}
