/*
 * Scan timing and retry settings whose three timeouts must strictly increase, from initial wait to
 * missing results to the whole scan.
 */
package com.facebook.pairingmanager.api

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode

@DataClassGenerate(toString_uniqueJvmName = Mode.KEEP) data class ScanningConfig(
    val initialWaitTimeoutMs : Long = 2000L,
    val selectScanResultDelay: Long = 0L,
    val missingResultsTimeoutMs: Long = 5000L,
    val scanTimeoutMs: Long = 10000L,
    val autoRetryScan: Boolean = false
) {
  init {
    // `check` throws IllegalStateException, so equal values fail; for example,
    // initialWaitTimeoutMs of 5000 with the default missingResultsTimeoutMs of 5000 is rejected.
    check(missingResultsTimeoutMs > initialWaitTimeoutMs)
    check(missingResultsTimeoutMs < scanTimeoutMs)
  }
}
