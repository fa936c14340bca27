/*
 * Sets the shared leasesCreated flag to true whenever it is invoked.
 */
package com.meta.wearable.acdc.sdk.device

import kotlin.jvm.internal.Ref

internal class LinkSwitchJobMwaLeaseCreated(
    private val leasesCreated: Ref.BooleanRef
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        leasesCreated.element = true
    }

}
