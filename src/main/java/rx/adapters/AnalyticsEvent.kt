package rx.adapters

import org.json.JSONObject

/**
 * An event for the analytics client: a name and its properties. Events state them either as
 * properties (eventName, properties) or as functions (eventName(), getEventName(), toJson());
 * each form reads the other, so an event states one name form and one properties form.
 */
interface AnalyticsEvent {
    val eventName: String
        get() = eventName()

    fun eventName(): String = eventName

    val properties: JSONObject?
        get() = toJson()

    fun toJson(): JSONObject? = properties

    companion object {
        /** Marks a request that the user started, as opposed to one the app started. */
        const val USER_INITIATED = "user_initiated"
    }
}
