/*
 * Holds a UUID lease identifier and an integer attribution together with the Subscription they
 * belong to, as one value whose string form prints only the two identifying fields.
 */
package com.meta.wearable.acdc.sdk.device

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import com.meta.wearable.acdc.sdk.api.Subscription
import java.util.UUID

@DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.OMIT)
data class MwaLeaseMetadata(
    val leaseId: UUID,
    val attribution: Int,
    val acdcLease: Subscription,
) {
  // The lease itself is left out of the string form
  override fun toString(): String {
    return "MwaLeaseMetadata(leaseId=$leaseId, attribution=$attribution)"
  }
}
