package rx.adapters

import org.json.JSONObject

/**
 * Delivers one named event with its properties.
 */
interface AnalyticsBackend {
    fun send(eventName: String, properties: JSONObject)
}
