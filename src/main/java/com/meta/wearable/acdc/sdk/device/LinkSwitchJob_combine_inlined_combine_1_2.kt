package com.meta.wearable.acdc.sdk.device

import kotlinx.coroutines.flow.Flow

/**
 * This class represents the Function 0 for a specific combine scope: it creates the array that
 * holds the latest value of each combined flow.
 */
class LinkSwitchJob_combine_inlined_combine_1_2(private val flows: Array<Flow<*>>) : () -> Array<Any?> {
  /**
   * One slot per combined flow, each starting null.
   */
  override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
