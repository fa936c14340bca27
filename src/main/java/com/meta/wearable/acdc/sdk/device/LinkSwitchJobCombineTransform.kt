/*
 * Adapts the array of latest values from combineTransform into one call on the twelve-argument
 * transform.
 */
package com.meta.wearable.acdc.sdk.device

import kotlinx.coroutines.flow.FlowCollector

internal class LinkSwitchJobCombineTransform(private val transform: Function12<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>) {
    // Emits the transform result of the twelve latest combined values.
    suspend fun apply(collector: FlowCollector<Any?>, os: Array<Any?>) {
        // Reads indices 0 through 11, so the array must hold at least twelve values or get throws.
        collector.emit(transform.invoke(os.get(0), os.get(1), os.get(2), os.get(3), os.get(4), os.get(5), os.get(6), os.get(7), os.get(8), os.get(9), os.get(10), os.get(11)))
    }
}
