/*
 * Turns call-alert failures into a pair of user-facing strings: getRight always gives a title and
 * getLeft gives an optional message. Each subclass carries only the data that picks its text.
 * Every string is read from the Resources at the moment it is asked for.
 */
package app.api

import android.content.res.Resources
import app.errors.TextPair
import com.dradario.dradario.R

sealed class CallAlertException(private val resources: Resources) : Throwable(),
    TextPair {

    /**
     * volunteerTookCall picks between two titles, and only true adds a message. False gives a
     * title with a null left side.
     */
    class VolunteerTookCallException(val volunteerTookCall: Boolean,
                                     resources: Resources) : CallAlertException(resources)

    class BviDisconnectedException(resources: Resources) : CallAlertException(resources)

    /**
     * Contains the cause of [UnknownCallException]
     */
    class UnknownCallException(private val error: Throwable?,
                               resources: Resources) : CallAlertException(resources)

    /**
     * The left side is null for UnknownCallException and for VolunteerTookCallException whose
     * volunteerTookCall is false.
     */
    override fun getLeft(): String? = when (this) {
            is VolunteerTookCallException -> when {
                volunteerTookCall -> resources.getString(R.string.volunteer_mobile_call_alert_message_someone_else_took_call)
                else -> null
            }
            is BviDisconnectedException -> resources.getString(R.string.mobile_call_session_error_bvi_already_disconnected_message)
            is UnknownCallException -> null
        }

    /**
     * Never null: each subclass maps to a title. UnknownCallException falls back to the general
     * unknown-error string and does not use its wrapped error here.
     */
    override fun getRight(): String = when (this) {
            is VolunteerTookCallException -> when {
                volunteerTookCall -> resources.getString(R.string.volunteer_mobile_call_alert_title_someone_else_took_call)
                else -> resources.getString(R.string.volunteer_mobile_call_alert_title_agent_took_call_title)
            }
            is BviDisconnectedException -> resources.getString(R.string.mobile_call_session_error_bvi_already_disconnected_title)
            is UnknownCallException -> resources.getString(R.string.general_unknown_error)
        }
}
