/*
 * Answers call invite i and yields the responder's MobileCall, reporting named timing steps to
 * callDebugger along the way. The network name is read first and sent with the call-settings
 * update. pollInvite then either fetches the responder's call or throws a CallAlertException
 * saying why there is none. A fetched call is waited on until its provider is ready and is then
 * checked for CANCELED or FAILED. handleCallError rethrows any other error as
 * UnknownCallException.
 */
package app.api

import android.content.res.Resources
import analytics.steps.StepTimingReporter
import app.api.CallAlertException.BviDisconnectedException
import app.api.CallAlertException.UnknownCallException
import app.api.CallAlertException.VolunteerTookCallException
import app.connectivity.ConnectivityMonitor
import app.events.retryWithDelay
import com.dradario.model.CallState
import com.dradario.model.DeviceSummary
import com.dradario.model.MobileCall
import com.dradario.model.MobileCallInvite
import com.dradario.networking.ApiService2
import jm.g_2
import com.google.common.base.Optional
import java.util.concurrent.TimeUnit

class CallStatusPoller
(private val apiClient: ApiService2,
      private val connectivity: ConnectivityMonitor,
      private val resources: Resources,
      private val callDebugger: StepTimingReporter): IndexedSource {
    // c1 is given 10 seconds, and handleCallError is passed to N.
    override fun getObservable(i: Int) =
            connectivity.networkName()
                    .Q { callDebugger.reportStep("GetNetworkName") }
                    .P { callDebugger.reportStep("AnswerAPIRequest") }
                    .V0(1)
                    .Y { updateCallSettings(i, it) }
                    .c1(10, TimeUnit.SECONDS)
                    .N { handleCallError(it) }
                    .P { callDebugger.reportStep("CallAnsweredDone") }

    // An absent network name becomes null through orNull before the device summary is built.
    private fun updateCallSettings(i: Int, it: Optional<String>): g_2<MobileCall> =
            apiClient.updateCallSettings(i,
                    true,
                    DeviceSummary.createWithNetworkType(it.orNull()))
                    .Y { pollInvite(it) }

    // A present responder call id means this device holds the call. Otherwise the method throws,
    // choosing the exception first by organization and then by the invite's call state.
    private fun pollInvite(mci: MobileCallInvite): g_2<MobileCall> {
        if (mci.responderMobileCallId().isPresent()) {
            callDebugger.reportStep("PollCall")
            // F0's result feeds both merged branches below.
            val mobileCall = apiClient.getCallStatus(mci.responderMobileCallId().get())
                    .F0()
            // Calls that are not ready yet pass straight through; the other branch waits for the provider.
            return g_2.p0(
                    mobileCall.W { it.callProviderIsNotReady() },
                    mobileCall.Y { it.waitForProvider() }
                            .P { callDebugger.reportStep("CallProviderReady") })
                    .P { checkCallFailure(it) }
        } else {
            // For the volunteer organization, a missing responder id always reads as someone else
            // taking the call, whatever the call state.
            if (mci.organization.isDradaRioVolunteers) {
                throw VolunteerTookCallException(true, resources)
            }
            // This when-expression has no else, so Kotlin needs a case for every CallState
            // constant. Canceled or failed invites mean the caller disconnected, and the rest mean
            // someone other than a volunteer took it.
            throw when (mci.callState) {
                CallState.CANCELED,
                CallState.FAILED -> {
                    BviDisconnectedException(resources)
                }
                CallState.CONNECTING,
                CallState.FINISHED,
                CallState.INVITING,
                CallState.IN_PROGRESS -> {
                    VolunteerTookCallException(false, resources)
                }
            }
        }
    }

    // CANCELED follows the same organization split as pollInvite, and FAILED becomes
    // UnknownCallException with no cause. All other states pass without effect.
    private fun checkCallFailure(it: MobileCall) {
        when (it.state) {
            MobileCall.State.CANCELED -> {
                throw when (it.organization.isDradaRioVolunteers) {
                    true -> VolunteerTookCallException(true, resources)
                    false -> BviDisconnectedException(resources)
                }
            }
            MobileCall.State.FAILED -> {
                throw UnknownCallException(null, resources)
            }
            else -> {}
        }
    }

    private fun MobileCall.callProviderIsNotReady(): Boolean = callProviderIsReady().not()

    // A call that is already ready is returned as is. Otherwise its status is fetched again
    // through retryWithDelay(500, 1), and the predicate keeps only ready results.
    private fun MobileCall.waitForProvider(): g_2<MobileCall> {
        return when (callProviderIsReady()) {
            true -> g_2.j0(this)
            false -> apiClient.getCallStatus(this.id)
                    .retryWithDelay(500, 1)
                    .W { it.callProviderIsReady() }
                    .V0(1)
        }
    }

    // CallAlertException is left alone so its own text survives, and any other throwable is
    // wrapped as the error of UnknownCallException.
    private fun handleCallError(it: Throwable) {
        when (it) {
            is CallAlertException -> {}
            else -> {
                throw UnknownCallException(it, resources)
            }
        }
    }
}
