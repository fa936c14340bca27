package rx.adapters

/**
 * Where the app reports its analytics events.
 */
interface AnalyticsClient {
    fun track(event: AnalyticsEvent)

    fun trackEvent(event: AnalyticsEvent) = track(event)

    fun logEvent(event: AnalyticsEvent) = track(event)

    fun sendEvent(event: AnalyticsEvent) = track(event)
}
