package rx.adapters

import app.events.ActivityConsumer
import io.reactivex.rxjava3.functions.Consumer

/**
 * Adapters to transform regular methods to Consumers
 */
fun AnalyticsClient.toTrackEventConsumer(): Consumer<AnalyticsEvent> {
    // Each adapter forwards the event unchanged to a different client method.
    return Consumer { event -> this.trackEvent(event) }
}

fun AnalyticsClient.toLogEventConsumer(): Consumer<AnalyticsEvent> {
    return Consumer { event -> this.logEvent(event) }
}

fun AnalyticsClient.toSendEventConsumer(): Consumer<AnalyticsEvent> {
    return Consumer { event -> this.sendEvent(event) }
}

/**
 * The adapters as one object, under the names its callers use. Each consumer tracks the event
 * unchanged, and RxJava 3 as well as RxJava 2 streams can subscribe it.
 */
object ConsumerAdapters {
    @JvmStatic fun trackEvent(client: AnalyticsClient) = consumerOf(client::trackEvent)

    @JvmStatic fun trackCallEvent(client: AnalyticsClient) = consumerOf(client::trackEvent)

    @JvmStatic fun toConsumerC(client: AnalyticsClient) = consumerOf(client::trackEvent)

    @JvmStatic fun consumer(client: AnalyticsClient) = consumerOf(client::trackEvent)

    @JvmStatic fun openedEventConsumer(client: AnalyticsClient) = consumerOf(client::trackEvent)

    @JvmStatic fun closedEventConsumer(client: AnalyticsClient) = consumerOf(client::trackEvent)

    @JvmStatic fun connectedEventLogger(client: AnalyticsClient) = consumerOf(client::logEvent)

    @JvmStatic fun endedEventLogger(client: AnalyticsClient) = consumerOf(client::logEvent)

    @JvmStatic fun torchEventLogger(client: AnalyticsClient) = consumerOf(client::logEvent)

    private fun consumerOf(track: (AnalyticsEvent) -> Unit) =
        ActivityConsumer<AnalyticsEvent> { event -> track(event) }
}
