/*
 * Analytics event for viewing an organization, recording its id, name and availability. The
 * model's availability value is mapped one-to-one onto this class's own Availability enum. That
 * enum's label is the string sent.
 */
package analytics.events

import rx.adapters.AnalyticsEvent
import com.dradario.model.Organization
import logging.Logger
import org.json.JSONException
import org.json.JSONObject

class OrganizationViewEvent internal constructor(
  organizationId: Int,
  organizationName: String,
  availability: Organization.Availability,
) : AnalyticsEvent {

  override val properties = JSONObject().apply {
    try {
      put("Organization Id", organizationId)
      put("Organization Name", organizationName)
      // Each model value maps to the constant of the same name, e.g.
      // Organization.Availability.ALWAYS_OPEN is stored as "Always Open". A JSONException is
      // logged and leaves later keys unset.
      when (availability) {
        Organization.Availability.OPEN -> put("Availability", Availability.OPEN.label)
        Organization.Availability.CLOSED -> put("Availability", Availability.CLOSED.label)
        Organization.Availability.ALWAYS_OPEN -> put("Availability", Availability.ALWAYS_OPEN.label)
        Organization.Availability.MAYBE_OPEN -> put("Availability", Availability.MAYBE_OPEN.label)
      }
    } catch (e: JSONException) {
      Logger.error(e)
    }
  }

  override val eventName: String
    get() = "Organization View"

  override fun toString(): String = "Event:$eventName[$properties]"

  /**
   * Labels sent as the Availability property. There is one constant per model availability value
   * that the when above handles.
   */
  enum class Availability(val label: String) {
    OPEN("Open"),
    CLOSED("Closed"),
    ALWAYS_OPEN("Always Open"),
    MAYBE_OPEN("Maybe Open")
  }

  private companion object
}
