/*
 * Combines an array of flows with combineTransform and passes each set of latest values to a
 * twelve-argument transform, emitting its result downstream.
 */
package com.meta.wearable.acdc.sdk.device

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

internal class LinkSwitchJobCombineFlow(val flows: Array<out Flow<Any?>>, private val transform: Function12<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val arrayTransform = LinkSwitchJobCombineTransform(transform)
        // Emits only after every source flow has emitted at least once.
        combineTransform<Any?, Any?>(*flows) { os -> arrayTransform.apply(this, os) }.collect(collector)
    }
}
