/*
 * Runs the socket-connect step for one session. It logs a start event, asks the job to connect the
 * socket, and attaches loggers for success and failure to the result. The job's result is
 * returned, so callers can keep chaining on it.
 */
package com.meta.wearable.acdc.sdk.device

import com.meta.common.monad.railway.Result
import com.meta.wearable.acdc.sdk.analytics.api.ACDCLinkConnectionEvent
import com.meta.wearable.acdc.sdk.api.ACDCReason
import com.meta.wearable.acdc.sdk.socket.GenericSocket
import java.util.UUID

internal class SocketConnectionStarter(
    private val job: LinkConnectionJob,
    private val session: UUID
) : suspend (GenericSocket) -> Result<GenericSocket, ACDCReason> {
  override suspend fun invoke(socket: GenericSocket): Result<GenericSocket, ACDCReason> {
    // The start event is logged before the connect call, so it comes ahead of any success or
    // failure event for this attempt.
    job.eventLogger.logSocketConnectionStart(
        ACDCLinkConnectionEvent(
            linkSessionId = session,
            linkSessionTimestampMs = System.currentTimeMillis(),
            deviceUuid = job.deviceMetadata.deviceUUID,
            deviceType = job.deviceMetadata.deviceType,
            targetLinkState = job.logTargetLinkState,
            linkSessionResultCode = null,
            resultMessage = null))
    return job
        .connectToSocket(
            sessionId = session,
            socket = socket,
        )
        .onSuccess(SocketConnectedLogger(job, session))
        .onFailure(SocketConnectFailedLogger(job, session))
  }
}
