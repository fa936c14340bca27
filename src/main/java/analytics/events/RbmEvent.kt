/*
 * Analytics event that pairs a type (view or action) and a named step with the caller's session
 * id. It also records a fresh per-event id and the creation time on the device. Events built with
 * the same session id share Session Id, while each one gets its own Event Id.
 */
package analytics.events

import rx.adapters.AnalyticsEvent
import java.util.UUID
import logging.Logger
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import org.json.JSONException
import org.json.JSONObject

class RbmEvent internal constructor(
  sessionId: UUID,
  type: RbmEventType,
  name: RbmEventName,
) : AnalyticsEvent {

  override val properties = JSONObject().apply {
    // Timestamp taken once at construction, in the default time zone. It is formatted as ISO 8601
    // with milliseconds and zone offset.
    val createdAtOnDevice = ISODateTimeFormat.dateTime().print(DateTime.now())
    try {
      put("Type", type.label)
      put("Name", name.label)
      put("Session Id", sessionId.toString())
      // A new random UUID for each instance, so two events built with identical arguments still
      // differ.
      put("Event Id", UUID.randomUUID().toString())
      put("Created At On Device", createdAtOnDevice)
    } catch (e: JSONException) {
      // Logged rather than thrown; keys after the failing put are left out.
      Logger.error(e)
    }
  }

  override val eventName: String
    get() = "RBM Event"

  override fun toString(): String = "Event:$eventName[$properties]"

  enum class RbmEventType(val label: String) {
    VIEW("view"),
    ACTION("action")
  }

  enum class RbmEventName(val label: String) {
    INTRO_SETTINGS("intro_settings"),
    BUY_RBM("buy_rbm"),
    SETUP_RBM("setup_in_mwa"),
    MAYBE_LATER("click_maybe_later"),
    DONT_ASK("click_dont_ask"),
    SETUP_IN_MWA("click_setup_MWA"),
    BUY_NOW("click_buy_now"),
    CONNECT("connect"),
    CANCEL_CONNECT("click_cancel"),
    CONNECT_BUTTON_CLICK("click_connect"),
    REGISTRATION_SUCCESS("registration_success"),
    REGISTRATION_FAILED("registration_failed"),
    CONNECT_WRONG_USER_TYPE("connect_wrong_user_type"),
    CONNECT_USER_NOT_VERIFIED("connect_user_not_verified"),
    CONNECT_USER_NOT_LOGGED_IN("connect_user_not_logged_in"),
    CONNECT_FEATURE_UNAVAILABLE("connect_feature_unavailable")
  }

  private companion object
}
