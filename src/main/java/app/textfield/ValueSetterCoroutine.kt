/*
 * Suspends until awaitValue yields a result from source, then stores it in savedState.
 */
package app.textfield

import h2.z1_2

internal class ValueSetterCoroutine(
    private val savedState: z1_2,
    private val source: y1.f0_2,
) {
    suspend fun invokeSuspend() {
        this.savedState.value = awaitValue(this.source)
    }
}
