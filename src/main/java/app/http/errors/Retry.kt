/*
 * Adds a backoff retry extension on g_2: buildRetry passes each error with a retry count to
 * checkRetryCount, which rethrows once the count passes maxRetries, and passes the surviving
 * counts to computeDelay for a timed wait.
 */
package app.http.errors

import java.util.concurrent.TimeUnit
import jm.g_2
import jm.k_2
import kotlin.math.pow

/**
 * Retries on error up to [maxRetries] times. The first retry waits [initialDelay],
 * the n-th waits initialDelay * (multiplier + 1)^(n - 1).
 */
fun <T> g_2<T>.retryWithBackoff(
    initialDelay: Int,
    timeUnit: TimeUnit,
    maxRetries: Int,
    multiplier: Int
) = B0 { error -> buildRetry(maxRetries, initialDelay, multiplier, timeUnit, error) }

private fun buildRetry(
    maxRetries: Int,
    initialDelay: Int,
    multiplier: Int,
    timeUnit: TimeUnit,
    error: g_2<Throwable>
): k_2<*> {
    return error.p1(g_2.x0(1, maxRetries + 1)) { err, retryCount ->
        checkRetryCount(maxRetries, err, retryCount)
    }
        .Y { retryCount ->
            computeDelay(
                initialDelay,
                multiplier,
                timeUnit,
                retryCount
            )
        }
}

private fun checkRetryCount(
    maxRetries: Int,
    err: Throwable,
    retryCount: Int
): Int {
    // The count range reaches maxRetries + 1, so this branch is what ends retrying and rethrows
    // the error.
    if (retryCount > maxRetries) {
        throw err
    }
    return retryCount
}

private fun computeDelay(
    initialDelay: Int,
    multiplier: Int,
    timeUnit: TimeUnit,
    retryCount: Int
): g_2<Long> {
    // Example: initialDelay 100, multiplier 2 gives 100, 300 and then 900. toLong drops fractions
    // and caps a huge Double at Long.MAX_VALUE.
    val delay =
        if (retryCount == 1) initialDelay else initialDelay * (multiplier + 1).toDouble().pow(retryCount - 1.0)
    return g_2.e1(delay.toLong(), timeUnit)
}
