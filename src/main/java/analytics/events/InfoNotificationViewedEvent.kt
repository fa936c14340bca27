/*
 * Analytics event for a viewed info notification, carrying an optional title and an optional
 * outcome label. createEmpty passes both as null, which leaves the property object empty, so
 * toString ends in [{}].
 */
package analytics.events

import rx.adapters.AnalyticsEvent
import logging.Logger
import org.json.JSONException
import org.json.JSONObject

class InfoNotificationViewedEvent internal constructor(
  title: String?,
  outcome: Outcome?,
) : AnalyticsEvent {

  /**
   * Null arguments are skipped, so a key appears only when its value was given. A JSONException is
   * logged rather than thrown, which can leave the object partly filled.
   */
  override val properties = JSONObject().apply {
    try {
      title?.let { put("Title", it) }
      outcome?.let { put("Outcome", it.label) }
    } catch (e: JSONException) {
      Logger.error(e)
    }
  }

  override val eventName: String
    get() = "Info notification viewed"

  override fun toString(): String = "Event:$eventName[$properties]"

  enum class Outcome(val label: String) {
    NONE("none"),
    BUTTON("button"),
    URL("url")
  }

  companion object {
    fun createEmpty() = InfoNotificationViewedEvent(null, null)
  }
}
