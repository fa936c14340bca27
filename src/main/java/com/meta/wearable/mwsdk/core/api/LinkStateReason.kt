package com.meta.wearable.mwsdk.core.api

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode

/**
 * Represents the reason why a device link state has changed.
 *
 * @property resultCode The underlying reason for the link state change
 * @property resultMessage A human-readable message accompanying the reason code
 */
@DataClassGenerate(equalsHashCode = Mode.OMIT, toString_uniqueJvmName = Mode.KEEP)
public data class LinkStateReason(val resultCode: Int, val resultMessage: String) {
  /**
   * Equality compares only resultCode. Two reasons with the same code but different messages are
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is LinkStateReason) return false
    return resultCode == other.resultCode
  }

  override fun hashCode(): Int = resultCode
}
