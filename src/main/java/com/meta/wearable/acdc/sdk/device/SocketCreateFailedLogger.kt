/*
 * Records a socket creation failure for one session as an analytics event through the job's event
 * logger.
 */
package com.meta.wearable.acdc.sdk.device

import com.meta.wearable.acdc.sdk.analytics.api.ACDCLinkConnectionEvent
import com.meta.wearable.acdc.sdk.api.ACDCReason
import java.util.UUID

internal class SocketCreateFailedLogger(
    private val job: LinkConnectionJob,
    private val session: UUID
) : (ACDCReason) -> Unit {
  override fun invoke(reason: ACDCReason) {
    // The reason supplies the result code value and message, while device identity and target link
    // state come from the job, with the timestamp taken at call time.
    job.eventLogger.logCreateSocketFailure(
        ACDCLinkConnectionEvent(
            linkSessionId = session,
            linkSessionTimestampMs = System.currentTimeMillis(),
            deviceUuid = job.deviceMetadata.deviceUUID,
            deviceType = job.deviceMetadata.deviceType,
            targetLinkState = job.logTargetLinkState,
            linkSessionResultCode = reason.resultCode.value,
            resultMessage = reason.resultMessage,
        ))
  }
}
