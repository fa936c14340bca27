/*
 * Creates a call on the server and joins two branches with g_2.p0 into one stream of MobileCall
 * values. One branch is the created call itself, filtered on its provider not being ready. The
 * other is pollCall, which asks for the call's status until the provider is ready.
 */
package app.api

import com.dradario.model.DeviceSummary
import com.dradario.model.MobileCall
import com.dradario.networking.ApiService2
import app.option.Option
import app.option.toOptional
import app.events.flatMapResultIntent
import app.events.retryWithDelay
import jm.g_2
import java.util.concurrent.TimeUnit

abstract class MobileCallPoller {
    companion object {
        fun statusFlow(
            organizationId: Option<Int>,
            chatSessionId: Option<Int>,
            callContext: String,
            deviceSummary: DeviceSummary,
            apiClient: ApiService2
        ): g_2<MobileCall> {
            // Option arguments become Optionals for the API; the F0 result is shared by both
            // branches below.
            val call = apiClient.createCall(
                deviceSummary,
                organizationId.toOptional(),
                chatSessionId.toOptional(),
                callContext
            )
                .F0()
            return g_2.p0(
                call
                    .n0()
                    .flatMapResultIntent()
                    .W {
                        // The opposite of pollCall's predicate, so a call that is not ready comes
                        // from this branch and a ready one from polling.
                        !it.callProviderIsReady()
                    },
                call.Y {
                    apiClient.pollCall(it)
                }.c1(20, TimeUnit.SECONDS)
            )
        }

        private fun ApiService2.pollCall(call: MobileCall): g_2<MobileCall> {
            // A call that is already ready makes no getCallStatus request.
            if (call.callProviderIsReady()) {
                return g_2.j0(call)
            }

            // One status request by id, passed to retryWithDelay with 500 ms and maxRetries 1,
            // then kept only if the provider is ready.
            return getCallStatus(call.id)
                .retryWithDelay(
                    delay = 500,
                    maxRetries = 1
                ).W {
                    it.callProviderIsReady()
                }.V0(1)
        }
    }
}
