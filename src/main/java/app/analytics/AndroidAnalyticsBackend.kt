package app.analytics

import android.app.Application
import logging.Logger
import org.json.JSONObject
import rx.adapters.AnalyticsBackend

/**
 * Stand-in for the analytics service, which this build does not have: each event is written to
 * the app's log.
 */
class AndroidAnalyticsBackend(@Suppress("unused") private val application: Application) : AnalyticsBackend {
    override fun send(eventName: String, properties: JSONObject) {
        Logger.log("Analytics event $eventName $properties")
    }
}
