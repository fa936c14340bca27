/*
 * Turns call streams into view outputs. General errors and remote call endings each become an
 * error outcome, merged into actions as presentable error text. End-call clicks pass through
 * unchanged, and torch clicks are gated by a stored preference.
 */
package app.callui

import android.content.res.Resources
import app.api.CallOutcome
import app.api.CallStatus
import app.api.createAlert
import app.errors.GenericError
import app.errors.TextPair
import app.errors.toUserFacingErrorOrDefault
import com.dradario.model.UserType
import jm.g_2
import preferences.BooleanPreference

internal class CallViewModel(
  resources: Resources,
  generalError: g_2<Throwable>,
  callEndedRemotelyReason: g_2<CallStatus>,
  endCallButtonClicked: g_2<Unit>,
  torchButtonClicked: g_2<Unit>,
  hasAskedForTorchConfirmPreference: BooleanPreference,
) : CallViewModelContract {

  val torchStatus: g_2<Unit>
  val endCallClicks: g_2<Unit>
  val actions: g_2<TextPair>

  init {
    // Errors are converted with GenericError passed as the default. Remote endings become an alert
    // built for the sighted user type.
    val remoteCallEnded = g_2.p0(
        generalError.m0 { it.toUserFacingErrorOrDefault(GenericError(resources)) }.m0 { CallOutcome.ErrorOutcome(it) },
        callEndedRemotelyReason.m0 { callStatus -> callStatus.createAlert(UserType.SIGHTED, resources) }.m0 { CallOutcome.ErrorOutcome(it) }
    )

    // Only the first torch click before the confirmation was asked passes through.
    torchStatus = torchButtonClicked
        .k1(hasAskedForTorchConfirmPreference.asObservable()) { _, hasAskedForTorchConfirmation -> hasAskedForTorchConfirmation }
        .W { !it }
        .P { hasAskedForTorchConfirmPreference.set(true) }
        .m0 { }
    endCallClicks = endCallButtonClicked
    actions = remoteCallEnded
        .m0 { it.presentableError }
  }
}
