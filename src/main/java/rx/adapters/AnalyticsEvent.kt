package rx.adapters

import org.json.JSONObject

/**
 * One event for the analytics client: a name and its properties. Events give them either as the
 * properties eventName/properties or as the calls eventName()/toJson(); each form reads the other.
 */
interface AnalyticsEvent {
    val eventName: String
        get() = eventName()

    fun eventName(): String = eventName

    val properties: JSONObject?
        get() = toJson()

    fun toJson(): JSONObject? = properties
}
