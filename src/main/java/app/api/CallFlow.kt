/*
 * Builds recovery chains from connection-state streams and maps server call records to CallStatus
 * values. observeCallFlow merges the disconnected and failure streams, each mapped to Unit, and
 * hands off to retryConnect. retryConnect starts from a single Unit, passes one second to D and
 * then polls the status of call i, sending true and false to activityObserver from the callbacks
 * around that polling. mapCallState and createAlert turn a state into a CallStatus and then into a
 * TextPair for display.
 */
package app.api

import android.content.res.Resources
import app.errors.TextPair
import com.dradario.model.MobileCall
import com.dradario.model.MobileCallFailedReason
import com.dradario.model.UserType
import com.dradario.networking.ApiService2
import jm.f_2
import jm.g_2
import jm.m_2
import nm.c_2
import java.util.concurrent.TimeUnit

/**
 * The receiver is ignored; both helpers only push a Boolean into m.
 */
private fun c_2.setActivityTrue(m: m_2<Boolean>) = m.a(true)
private fun setActivityFalse(m: m_2<Boolean>) = m.a(false)

fun ConnectionStateStreams.observeCallFlow(
    i: Int,
    activityObserver: m_2<Boolean>,
    apiClient: ApiService2
) = g_2.p0(
    disconnected()
        .m0 {},
    failure()
        .m0 {}
)
    .V0(1)
    .Y {
        retryConnect(
            apiClient,
            i,
            activityObserver
        )
    }

private fun retryConnect(
    apiClient: ApiService2,
    i: Int,
    activityObserver: m_2<Boolean>
) = g_2.j0(Unit)
    .D(1, TimeUnit.SECONDS)
    .Y {
        pollCallState(
            apiClient,
            i
        )
    }
    .Q { it.setActivityTrue(activityObserver) }
    .R { setActivityFalse(activityObserver) }

/**
 * The predicate given to W holds only when f() is false, and each result goes through callStateOf.
 */
private fun pollCallState(apiClient: ApiService2, i: Int) =
    apiClient.getCallStatus(i)
        .c1(2, TimeUnit.SECONDS)
        .n0()
        .W { !it.f() }
        .m0(::callStateOf)

/**
 * A null from e() gives FailedStatus, the same status an unlisted failure reason produces.
 */
private fun callStateOf(it: f_2<MobileCall>): CallStatus =
    it.e()?.mapCallState()
        ?: CallStatus.FailedStatus

/**
 * Only FAILED looks at failedReason. For example, FAILED with TIMEOUT_INVITING gives
 * NoHelpersAvailableStatus carrying whether the organization is the volunteer group. CANCELED and
 * FINISHED both mean the partner left, and any other state counts as ended.
 */
fun MobileCall.mapCallState(): CallStatus = when (state) {
    MobileCall.State.FAILED -> when (failedReason) {
        MobileCallFailedReason.TIMEOUT_INVITING -> CallStatus.NoHelpersAvailableStatus(organization.isDradaRioVolunteers)
        MobileCallFailedReason.TIMEOUT_CONNECTING -> CallStatus.ConnectTimedOutStatus
        MobileCallFailedReason.TIMEOUT_IN_PROGRESS -> CallStatus.InProgressTimedOutStatus
        MobileCallFailedReason.PARTICIPANT -> CallStatus.DisconnectedStatus
        else -> CallStatus.FailedStatus
    }
    MobileCall.State.CANCELED,
    MobileCall.State.FINISHED -> CallStatus.PartnerDisconnectedStatus
    else -> CallStatus.EndedStatus
}

/**
 * The alert text depends on both userType and this status.
 */
fun CallStatus.createAlert(userType: UserType, resources: Resources): TextPair = CallPresentableError(userType, this, resources)
