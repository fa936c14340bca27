/*
 * Logs a disconnect event through the job's event logger for one session, filling in device
 * identity and target link state from the job's current values.
 */
package com.meta.wearable.acdc.sdk.device

import com.meta.wearable.acdc.sdk.analytics.api.ACDCLinkConnectionEvent
import com.meta.wearable.acdc.sdk.api.ACDCReason
import java.util.UUID

internal class LinkDisconnectedSecondaryLogger(
    private val job: LinkConnectionJob,
    private val session: UUID
) : (ACDCReason) -> Unit {
  override fun invoke(it: ACDCReason) {
    // Each call stamps the current time and copies the reason's result code value and message into
    // the event.
    job.eventLogger.logDisconnected(
        ACDCLinkConnectionEvent(
            linkSessionId = session,
            linkSessionTimestampMs = System.currentTimeMillis(),
            deviceUuid = job.deviceMetadata.deviceUUID,
            deviceType = job.deviceMetadata.deviceType,
            targetLinkState = job.logTargetLinkState,
            linkSessionResultCode = it.resultCode.value,
            resultMessage = it.resultMessage,
        ))
  }
}
