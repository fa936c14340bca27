/*
 * Gathers call error sources into one stream of TextPair values and exposes it together with the
 * end-call button stream. A general Throwable becomes a CallErrorMessage. A remote end status
 * becomes an alert through createAlert for the BVI user type. A firmware error is already a
 * TextPair. Each is wrapped in CallOutcome.ErrorOutcome, the three streams are passed to g_2.q0,
 * and extractErrorMessage unwraps the presentableError.
 */
package app.call2

import android.content.Context
import app.api.CallOutcome
import app.api.CallStatus
import app.api.createAlert
import app.errors.TextPair
import com.dradario.model.UserType
import jm.g_2

class CallErrorStreams(
    context: Context,
    generalError: g_2<Throwable>,
    incompatibleFirmwareError: g_2<TextPair>,
    callEndedRemotelyReason: g_2<CallStatus>,
    private val endCallButtonPressed: g_2<Unit>
) : CallErrorSource {

    private val errorEvents: g_2<TextPair>

    init {
        // context.resources is read each time an error arrives, not once when the streams are
        // built.
        val generalErrorEvent = generalError.m0 { CallErrorMessage(it, context.resources) }
            .m0 { CallOutcome.ErrorOutcome(it) }
        val remoteEndServerError = callEndedRemotelyReason.m0 { it.createAlert(UserType.BVI, context.resources) }
            .m0 { CallOutcome.ErrorOutcome(it) }
        val remoteFirmwareError = incompatibleFirmwareError.m0 { CallOutcome.ErrorOutcome(it) }
        errorEvents = g_2.q0(
            generalErrorEvent,
            remoteEndServerError,
            remoteFirmwareError
        ).m0(::extractErrorMessage)
    }

    private fun extractErrorMessage(it: CallOutcome.ErrorOutcome): TextPair {
        return it.presentableError
    }

    /**
     * The same stream instance built in init is returned on every call.
     */
    override fun getErrorEvents(): g_2<TextPair> {
        return errorEvents
    }

    override fun getEndCallButtonPressed(): g_2<Unit> {
        return endCallButtonPressed
    }
}
