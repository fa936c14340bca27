package rx.adapters

import app.core.CurrentUser
import org.json.JSONObject

/**
 * Hands each event to the backend under its name, with its properties (an empty object when it
 * has none).
 */
class DefaultAnalyticsClient(
    private val backend: AnalyticsBackend,
    @Suppress("UNUSED_PARAMETER") currentUser: CurrentUser
) : AnalyticsClient {
    override fun track(event: AnalyticsEvent) {
        backend.send(event.eventName, event.properties ?: JSONObject())
    }
}
