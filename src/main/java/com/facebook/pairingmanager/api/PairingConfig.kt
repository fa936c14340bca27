/*
 * Holds pairing settings with defaults: a timeout, whether in-progress pairs time out, two retry
 * counts, BLE-error retry and errors never retried.
 */
package com.facebook.pairingmanager.api

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode

@DataClassGenerate(toString = Mode.KEEP)
data class PairingConfig(
  val pairingTimeout: Long = 10000,

  val timeoutInProgressPairs: Boolean = true,

  val retryCount: Int = 0,
  val retryAclCount: Int = 0,

  val retryOnBleErrors: Boolean = false,

  val unRetryableErrors: List<String> = emptyList(),
)
