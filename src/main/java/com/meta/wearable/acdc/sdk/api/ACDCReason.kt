package com.meta.wearable.acdc.sdk.api

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode

/**
 * A way to tell the client that the result of some calls was successful or
 * not.
 * @property resultCode The unique code to define a result.
 * @property resultMessage The related message of a result.
 */
@DataClassGenerate(equalsHashCode = Mode.OMIT, toString_uniqueJvmName = Mode.KEEP)
data class ACDCReason(val resultCode: ACDCResultCode, val resultMessage: String) {
  /**
   * Equality compares only resultCode; reasons that differ only in resultMessage are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is ACDCReason) return false
    return resultCode == other.resultCode
  }

  override fun hashCode(): Int = resultCode.hashCode()
}
