/*
 * Handles a successful link setup for one session: it logs that the session is ready, publishes
 * the setup result through the job's flow, and then reports a connected analytics event.
 */
package com.meta.wearable.acdc.sdk.device

import com.meta.wearable.acdc.sdk.analytics.api.ACDCLinkConnectionEvent
import com.meta.wearable.acdc.sdk.log.ACDCLog
import java.util.UUID

internal class LinkSecuredLogger(
    private val job: LinkConnectionJob,
    private val session: UUID
) : (linkSetupResult: LinkSetupResult) -> Unit {
  override fun invoke(linkSetupResult: LinkSetupResult) {
    ACDCLog.i(
        job.TAG, "[session=$session] Connection session is secure, authenticated, and ready to use")
    // The result is published before the analytics event, so the flow already holds it even if the
    // event logging that follows throws.
    job.linkSetupResultFlow.value = linkSetupResult
    job.eventLogger.logConnected(
        ACDCLinkConnectionEvent(
            linkSessionId = session,
            linkSessionTimestampMs = System.currentTimeMillis(),
            deviceUuid = job.deviceMetadata.deviceUUID,
            deviceType = job.deviceMetadata.deviceType,
            targetLinkState = job.logTargetLinkState,
            linkSessionResultCode = null,
            resultMessage = null))
  }
}
