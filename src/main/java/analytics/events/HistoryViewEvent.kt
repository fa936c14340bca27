/*
 * Analytics event with a fixed name and no properties, so toString yields Event:History
 * view[null].
 */
package analytics.events

import rx.adapters.AnalyticsEvent
import org.json.JSONObject

class HistoryViewEvent : AnalyticsEvent {

    override val properties: JSONObject?
        get() = null

    override val eventName: String
        get() = EVENT_NAME

    override fun toString(): String = "Event:$eventName[$properties]"

    private companion object {

        private const val EVENT_NAME = "History view"
    }
}
