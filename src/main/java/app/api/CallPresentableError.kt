/*
 * Turns a CallStatus into the title and message shown for a call that failed or ended. The wording
 * depends on the user's type and, when no helpers were available, on whether volunteers were
 * requested. getRight gives the title and getLeft the message, and both read string resources each
 * time they are called.
 */
package app.api

import android.content.res.Resources
import app.errors.TextPair
import com.dradario.dradario.R
import com.dradario.model.UserType

internal class CallPresentableError(
    private val userType: UserType,
    private val reason: CallStatus,
    private val resources: Resources
) : TextPair {

    /**
     * Message text; ConnectTimedOutStatus is the only status with no message, so callers must
     * handle null.
     */
    override fun getLeft(): String? {
            return when (reason) {
                is CallStatus.NoHelpersAvailableStatus -> {
                    // Example: NoHelpersAvailableStatus(true) gives the no-volunteers message, and
                    // NoHelpersAvailableStatus(false) gives the no-agents one.
                    if (reason.isVolunteerRequest) {
                        resources.getString(R.string.bvi_mobile_call_no_volunteers_available_message)
                    } else {
                        resources.getString(R.string.bvi_mobile_call_no_agents_available_message)
                    }
                }

                is CallStatus.InProgressTimedOutStatus -> {
                    resources.getString(R.string.mobile_call_timeout_in_progress_message)
                }

                is CallStatus.ConnectTimedOutStatus -> {
                    null
                }

                is CallStatus.EndedStatus,
                is CallStatus.DisconnectedStatus -> {
                    // Ended and Disconnected give the same message; only userType picks between
                    // the two strings.
                    when (userType) {
                        UserType.BVI -> {
                            resources.getString(R.string.bvi_mobile_call_disconnect_sighted_encountered_error)
                        }

                        UserType.SIGHTED -> {
                            resources.getString(R.string.sighted_mobile_call_disconnect_bvi_encountered_error)
                        }
                    }
                }

                is CallStatus.PartnerDisconnectedStatus -> {
                    resources.getString(R.string.mobile_call_other_part_disconnected_message)
                }

                is CallStatus.FailedStatus -> {
                    when (userType) {
                        UserType.BVI -> {
                            resources.getString(R.string.bvi_mobile_call_error)
                        }

                        // A SIGHTED user gets the same string here as for Ended or Disconnected,
                        // so a failed call and a dropped one read alike.
                        UserType.SIGHTED -> {
                            resources.getString(R.string.sighted_mobile_call_disconnect_bvi_encountered_error)
                        }
                    }
                }
            }
        }


    /**
     * Title text, never null; NoHelpersAvailableStatus gets one title whatever isVolunteerRequest
     * says.
     */
    override fun getRight(): String {
            return when (reason) {
                is CallStatus.NoHelpersAvailableStatus -> {
                    resources.getString(R.string.bvi_mobile_call_no_sighted_available_title)
                }

                is CallStatus.InProgressTimedOutStatus -> {
                    resources.getString(R.string.mobile_call_timeout_in_progress_title)
                }

                is CallStatus.ConnectTimedOutStatus -> {
                    resources.getString(R.string.mobile_call_timeout_connect_title)
                }

                is CallStatus.EndedStatus, is CallStatus.DisconnectedStatus, is CallStatus.PartnerDisconnectedStatus -> {
                    resources.getString(R.string.mobile_call_other_part_disconnected_title)
                }

                is CallStatus.FailedStatus -> {
                    resources.getString(R.string.general_error)
                }
            }
        }

}
