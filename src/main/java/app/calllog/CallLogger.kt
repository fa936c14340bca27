/*
 * Buffers call events in memory and uploads them as one batch under the call id set by prepare.
 * Events logged before prepare stay queued. onEvent may trigger an automatic flush, and flush can
 * also be called directly.
 */
package app.calllog

import com.dradario.networking.ApiService2
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import timber.log.Timber
import app.http.errors.retryWithBackoff
import java.util.concurrent.TimeUnit

class CallLogger(private val apiClientType: ApiService2) : CallLogListener {

    private val events: MutableList<CallLogItem> = mutableListOf()
    private var preparedId: Int? = null
    private var lastEventTime: DateTime? = null

    /**
     * Sends a copy made by toList, so clearing the buffer afterwards cannot change the payload.
     * Without a call id, the buffer is kept.
     */
    internal fun flush() {
        if (events.isEmpty()) return
        preparedId?.let { callId ->
            Timber.d("Will flush logger. Items: ${events.size}")

            apiClientType.setLabels(callId, events.toList())
                .retryWithBackoff(
                    initialDelay = 3,
                    timeUnit = TimeUnit.SECONDS,
                    maxRetries = 3,
                    multiplier = 2
                )
                .n0()
                .N0()

            events.clear()
        } ?: Timber.d("CallLogger not yet prepared")
    }

    override fun onEvent(event: CallLogEvent, extra: Any?) {
        val currentTime = DateTime.now(DateTimeZone.UTC)
        events.add(
            CallLogItem(
                timestamp = currentTime,
                title = event.id,
                extra = extra
            )
        )
        // Runs before lastEventTime is updated, so staleness is the gap since the previous event,
        // and the first event never flushes.
        flushIfStale()

        lastEventTime = DateTime.now()

        Timber.d("Event: ${event}, extra: $extra")
    }

    fun prepare(id: Int) {
        Timber.d("Prepared")
        preparedId = id
    }

    private fun flushIfStale() {
        lastEventTime?.let {
            // Example: a previous event 6 s ago with 21 buffered events flushes, but a 2 s gap or
            // only 20 events does not.
            val isLastEventStale =
                Duration(it, DateTime.now(DateTimeZone.UTC)).millis > 5000

            if (isLastEventStale && events.size > 20) {
                flush()
            }
        }
    }
}
