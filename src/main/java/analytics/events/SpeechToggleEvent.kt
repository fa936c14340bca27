/*
 * Analytics event recording the speech toggle's on/off state as a boolean under the Value key.
 */
package analytics.events

import rx.adapters.AnalyticsEvent
import org.json.JSONObject

class SpeechToggleEvent internal constructor(isOn: Boolean) : AnalyticsEvent {

  override val properties = JSONObject().apply {
    put("Value", isOn)
  }

  override val eventName: String
    get() = "BMAI Speech Toggle"

  override fun toString(): String = "Event:$eventName[$properties]"

  private companion object
}
