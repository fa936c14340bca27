/*
 * Records a successful socket creation for one session as an analytics event; nothing is read from
 * the socket itself.
 */
package com.meta.wearable.acdc.sdk.device

import com.meta.wearable.acdc.sdk.analytics.api.ACDCLinkConnectionEvent
import com.meta.wearable.acdc.sdk.socket.GenericSocket
import java.util.UUID

internal class SocketCreatedLogger(
    private val job: LinkConnectionJob,
    private val session: UUID
) : (GenericSocket) -> Unit {
  override fun invoke(socket: GenericSocket) {
    // With no failure, the result code and message are left null, and the other fields come from
    // the job and the current time.
    job.eventLogger.logCreateSocketSuccess(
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
