/*
 * Reports a disconnection for one session as an analytics event, reading device identity and
 * target link state from the job when called.
 */
package com.meta.wearable.acdc.sdk.device

import com.meta.wearable.acdc.sdk.analytics.api.ACDCLinkConnectionEvent
import com.meta.wearable.acdc.sdk.api.ACDCReason
import java.util.UUID

internal class LinkDisconnectedLogger(
    private val job: LinkConnectionJob,
    private val session: UUID
) : (ACDCReason) -> Unit {
  override fun invoke(it: ACDCReason) {
    // The timestamp is taken at call time, and the reason's code value and message become the
    // event's result fields.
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
