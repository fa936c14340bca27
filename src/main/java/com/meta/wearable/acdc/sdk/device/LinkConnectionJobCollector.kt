/*
 * Starts one connection attempt for each permission update emitted to it, under a new session id.
 * It first installs session-bound failure callbacks on the job. It then either logs why it will
 * not connect and returns, or locks the job's connection mutex. After that it reports CONNECTING
 * and builds a socket. The socket result then flows through the connect, link setup and link ready
 * stages, with handlers attached after the build and at the end of the chain.
 */
package com.meta.wearable.acdc.sdk.device

import com.meta.wearable.acdc.sdk.analytics.api.ACDCLinkConnectionEvent
import com.meta.wearable.acdc.sdk.api.ACDCReason
import com.meta.wearable.acdc.sdk.api.ACDCResultCode
import com.meta.wearable.acdc.sdk.api.LinkState
import com.meta.wearable.acdc.sdk.log.ACDCLog
import com.meta.wearable.acdc.sdk.log.linkstate.AuxiliaryLinkState
import com.meta.wearable.acdc.sdk.state.AllowedToConnectEvent
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

/**
 * Handles each connection permission update of the parent [LinkConnectionJob]: when connecting is
 * allowed and a link lease is active, it takes the connection mutex and runs one connection
 * attempt under a fresh session id.
 */
internal class LinkConnectionJobCollector(
    private val connectionJob: LinkConnectionJob,
) : FlowCollector<Triple<AllowedToConnectEvent, Boolean, ACDCReason>> {

    override suspend fun emit(value: Triple<AllowedToConnectEvent, Boolean, ACDCReason>) {
        // The Triple holds the permission event, whether a link lease is active (the log below
        // names a missing lease when it is false), and the reason passed on with the CONNECTING
        // state.
        val (event, shouldConnect, reason) = value

        // A fresh random UUID for every emission, so two emissions never share a session id in
        // logs, events or callbacks.
        val session = UUID.randomUUID()

        // Both failure callbacks are replaced before the permission check, so even an emission
        // that returns early leaves callbacks bound to its own session.
        connectionJob.onPreambleConnectionFailure =
            LinkConnectionJobOnPreambleConnectionFailure2(
                connectionJob,
                session
            )

        connectionJob.mainConnectionFailureCallback.set(
            LinkConnectionJobMainConnectionFailureCallback2(
                connectionJob,
                session
            )
        )

        val job = connectionJob
        // Only ALLOWED with shouldConnect true reaches the code after this when; each other case
        // shown logs an analytics event and a debug line, then returns.
        when (event) {
            AllowedToConnectEvent.ALLOWED -> {
                if (!shouldConnect) {
                    // Logged with the no-active-lease result code, so analytics can tell this
                    // early return apart from the not-allowed one.
                    job.eventLogger.logNotConnecting(
                        ACDCLinkConnectionEvent(
                            sessionUuid = session,
                            timeMillis = System.currentTimeMillis(),
                            deviceUuid = job.deviceMetadata.deviceUUID,
                            deviceType = job.deviceMetadata.deviceType,
                            linkType = job.logTargetLinkState,
                            resultCode = ACDCResultCode.DEVICE_NOT_CONNECTING_DUE_TO_NO_ACTIVE_LEASE.value,
                            resultMessage =
                                "[session=$session] Not connecting to socket because there is no active link lease",
                        )
                    )
                    ACDCLog.d(job.TAG, "Not connecting to socket because there is no active link lease")
                    return
                }

                // The mutex is taken only on the path that goes on to connect, after the lease
                // check has passed.
                job.connectionMutex.lock()
            }

            AllowedToConnectEvent.NOT_ALLOWED -> {
                // Logged with the not-allowed result code; this branch does not look at
                // shouldConnect.
                job.eventLogger.logNotConnecting(
                    ACDCLinkConnectionEvent(
                        sessionUuid = session,
                        timeMillis = System.currentTimeMillis(),
                        deviceUuid = job.deviceMetadata.deviceUUID,
                        deviceType = job.deviceMetadata.deviceType,
                        linkType = job.logTargetLinkState,
                        resultCode = ACDCResultCode.DEVICE_NOT_CONNECTING_DUE_TO_NOT_BEING_ALLOWED.value,
                        resultMessage = "[session=$session] Device was not allowed to connect",
                    )
                )
                ACDCLog.d(job.TAG, "Device was not allowed to connect")
                return
            }
        }

        // The job is told CONNECTING before the socket is built, together with the reason taken
        // from the emitted Triple.
        job.onLinkStateChanged(LinkStateWithReason(LinkState.CONNECTING, reason))
        job.eventLogger.logConnecting(
            ACDCLinkConnectionEvent(
                sessionUuid = session,
                timeMillis = System.currentTimeMillis(),
                deviceUuid = job.deviceMetadata.deviceUUID,
                deviceType = job.deviceMetadata.deviceType,
                linkType = job.logTargetLinkState,
                resultCode = null,
                resultMessage = null,
            )
        )
        // The auxiliary link state log records the same CONNECTING transition for the job's target
        // link state.
        job.linkStateLogger.logAuxiliaryLinkState(
            targetLinkState = job.targetLinkState,
            linkState = AuxiliaryLinkState.CONNECTING,
            reason = reason,
        )

        ACDCLog.i(job.TAG, "[session=$session] Building socket...")
        // Marks the start of socket creation, so its success or failure handler below can be
        // matched to this session.
        job.eventLogger.logCreateSocketStart(
            ACDCLinkConnectionEvent(
                sessionUuid = session,
                timeMillis = System.currentTimeMillis(),
                deviceUuid = job.deviceMetadata.deviceUUID,
                deviceType = job.deviceMetadata.deviceType,
                linkType = job.logTargetLinkState,
                resultCode = null,
                resultMessage = null,
            )
        )

        // The first onSuccess/onFailure pair reacts to the socket build alone. The three
        // thenSuspending stages then run in order with the same job and session. The last pair
        // reacts to the result of the whole chain.
        job
            .socketFactory
            .buildSocket(session)
            .onSuccess(
                LinkConnectionJobBuildSocketSuccess(
                    job,
                    session
                )
            )
            .onFailure(
                LinkConnectionJobBuildSocketFailure(
                    job,
                    session
                )
            )
            .thenSuspending(LinkConnectionJobConnectToSocket(job, session))
            .thenSuspending(LinkConnectionJobLinkSetup(job, session))
            .thenSuspending(LinkConnectionJobLinkReady(job, session))
            .onSuccess(
                LinkConnectionJobSocketSuccess(
                    job,
                    session
                )
            )
            .onFailure(
                LinkConnectionJobSocketFailure(
                    job,
                    session,
                )
            )
    }
}
