/*
 * Analytics event for a partner launch that sends only the partner id, under the partner_id key.
 */
package analytics.events

import rx.adapters.AnalyticsEvent
import org.json.JSONObject

class PartnerLaunchEvent internal constructor(partnerId: String) : AnalyticsEvent {

  override val properties = JSONObject().apply {
    put("partner_id", partnerId)
  }

  override val eventName: String
    get() = EVENT_NAME

  /**
   * Builds the same Event:name[properties] text as the string templates in the other events.
   */
  override fun toString(): String {
    return "Event:" + eventName + "[" + properties + "]"
  }

  private companion object {

    private const val EVENT_NAME: String = "Partner Launch"
  }
}
