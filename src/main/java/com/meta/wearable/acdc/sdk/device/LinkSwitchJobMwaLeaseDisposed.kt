/*
 * Sets the shared leasesDisposed flag to true whenever it is invoked.
 */
package com.meta.wearable.acdc.sdk.device

import kotlin.jvm.internal.Ref

internal class LinkSwitchJobMwaLeaseDisposed(
    private val leasesDisposed: Ref.BooleanRef
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        leasesDisposed.element = true
    }

}
