/*
 * Analytics event for viewing a web content page, recording its id and whether it was entered from
 * a link or a notification.
 */
package analytics.events

import rx.adapters.AnalyticsEvent
import logging.Logger
import org.json.JSONException
import org.json.JSONObject

class WebContentViewEvent internal constructor(
  pageId: String,
  entry: WebContentEntry,
) : AnalyticsEvent {

  /**
   * A JSONException is logged rather than thrown. If the put for Id fails, Entry is never written.
   */
  override val properties = JSONObject().apply {
    try {
      put("Id", pageId)
      put("Entry", entry.label)
    } catch (e: JSONException) {
      Logger.error(e)
    }
  }

  override val eventName: String
    get() = EVENT_NAME

  override fun toString(): String {
    return "Event:" + eventName + "[" + properties + "]"
  }

  enum class WebContentEntry(val label: String) {
    LINK("link"),
    NOTIFICATION("notification")
  }

  private companion object {

    private const val EVENT_NAME: String = "Web Content View"
  }
}
