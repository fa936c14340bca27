/*
 * Loops through signals: D gets delay in milliseconds, Y maps to this stream, P feeds Unit back
 * into signals, and z0 gets maxRetries.
 */
package app.events

import jm.g_2
import qn.b_2
import java.util.concurrent.TimeUnit

fun <T : Any> g_2<T>.retryWithDelay(
    delay: Long,
    maxRetries: Long
): g_2<T> {
    val signals: b_2<Unit> = b_2.s1()
    return signals.D(
        delay,
        TimeUnit.MILLISECONDS
    )
        .M0(Unit)
        .Y {
            this@retryWithDelay
        }.P {
            signals.a(Unit)
        }.z0(maxRetries)
}
