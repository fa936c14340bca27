package rx.adapters

import pm.e_2

/**
 * Adapters to transform regular methods to Consumers
 */
fun AnalyticsClient.toTrackEventConsumer(): e_2<AnalyticsEvent> {
    // Each adapter forwards the event unchanged to a different client method.
    return e_2 { event -> this.trackEvent(event) }
}

fun AnalyticsClient.toLogEventConsumer(): e_2<AnalyticsEvent> {
    return e_2 { event -> this.logEvent(event) }
}

fun AnalyticsClient.toSendEventConsumer(): e_2<AnalyticsEvent> {
    return e_2 { event -> this.sendEvent(event) }
}
