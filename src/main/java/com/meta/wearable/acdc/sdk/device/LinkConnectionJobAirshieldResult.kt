/*
 * Handles the authentication result of one link connection attempt for one session, logging it and
 * sending an analytics event either way. On success it tries to claim the job's main link and
 * registers the link as MAIN or READY. On failure it hands the continuation, the socket and the
 * reason to the job's failure handler, guarded by the shared resume flag. The success branch does
 * not use the continuation or the socket.
 */
package com.meta.wearable.acdc.sdk.device

import com.meta.common.monad.railway.Result
import com.meta.wearable.acdc.sdk.analytics.api.ACDCLinkConnectionEvent
import com.meta.wearable.acdc.sdk.api.ACDCReason
import com.meta.wearable.acdc.sdk.api.LinkState
import com.meta.wearable.acdc.sdk.log.ACDCLog
import com.meta.wearable.acdc.sdk.socket.GenericSocket
import com.lorletix.atc.EndLinkSetup
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

internal class LinkConnectionJobAirshieldResult(
    private val connectionJob: LinkConnectionJob,
    private val session: UUID,
    private val resumeCalled: AtomicBoolean,
    private val continuation: Continuation<Result<LinkSetupResult, ACDCReason>>,
    private val socket: GenericSocket,
) : (Result<Unit, ACDCReason>) -> Unit {

    /**
     * Called with the result of the authentication step; the result is not returned, only acted
     * on.
     */
    override fun invoke(result: Result<Unit, ACDCReason>) {
        result
            .onSuccess {
                ACDCLog.d(connectionJob.TAG, "[session=$session] Constellation authentication succeeded")

                // compareAndSet succeeds only while mainLink is still DISCONNECTED, moving it to
                // the job's target state, and then this session gets MAIN; if mainLink holds any
                // other state, nothing changes and the session gets READY.
                val targetState =
                    if (connectionJob.mainLink.compareAndSet(
                            LinkState.DISCONNECTED,
                            connectionJob.targetLinkState,
                        )
                    ) {
                        EndLinkSetup.TargetState.MAIN
                    } else {
                        EndLinkSetup.TargetState.READY
                    }

                // resultCode is null on success, and the message records which target state was
                // chosen.
                connectionJob.eventLogger.logAuthSuccess(
                    ACDCLinkConnectionEvent(
                        sessionId = session,
                        eventTime = System.currentTimeMillis(),
                        deviceUUID = connectionJob.deviceMetadata.deviceUUID,
                        deviceType = connectionJob.deviceMetadata.deviceType,
                        targetLinkState = connectionJob.logTargetLinkState,
                        resultCode = null,
                        message =
                            if (targetState == EndLinkSetup.TargetState.MAIN) "MAIN link" else "READY link",
                    )
                )

                // If linkSetup is null, no link is set. The link is registered under the session id.
                connectionJob.linkSetup?.setLink(session, targetState)
            }
            .onFailure { reason ->
                ACDCLog.e(
                    connectionJob.TAG,
                    "[session=$session] Constellation authentication failed: $reason",
                )

                connectionJob.eventLogger.logAuthFailure(
                    ACDCLinkConnectionEvent(
                        sessionId = session,
                        eventTime = System.currentTimeMillis(),
                        deviceUUID = connectionJob.deviceMetadata.deviceUUID,
                        deviceType = connectionJob.deviceMetadata.deviceType,
                        targetLinkState = connectionJob.logTargetLinkState,
                        resultCode = reason.resultCode.value,
                        message = reason.resultMessage,
                    )
                )
                // Only the holder of the AtomicBoolean that flips it from false to true runs the
                // failure handler, so the continuation is handed over at most once per flag.
                if (resumeCalled.compareAndSet(false, true)) {
                    connectionJob.handleAirshieldFailure(continuation, socket, reason)
                }
            }
    }
}
