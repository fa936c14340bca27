/*
 * Reasons a call can fail or end; only NoHelpersAvailableStatus carries data, namely whether
 * volunteers were requested.
 */
package app.api

sealed class CallStatus {
    object FailedStatus : CallStatus()

    object DisconnectedStatus : CallStatus()

    object PartnerDisconnectedStatus : CallStatus()

    object EndedStatus : CallStatus()

    object ConnectTimedOutStatus : CallStatus()

    object InProgressTimedOutStatus : CallStatus()

    class NoHelpersAvailableStatus(val isVolunteerRequest: Boolean) : CallStatus()
}
