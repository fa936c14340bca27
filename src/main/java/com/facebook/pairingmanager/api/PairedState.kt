/*
 * Bundles a Pairing with its PairingType and two flags: whether pairing finished and whether a
 * doze exemption was granted.
 */
package com.facebook.pairingmanager.api

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode

/**
 * Unlike the other classes, its annotation also sets equalsHashCode to KEEP.
 */
@DataClassGenerate(equalsHashCode = Mode.KEEP, toString = Mode.KEEP)
data class PairedState(
  val type: PairingType,
  val pairing: Pairing,
  val pairingComplete: Boolean,
  val grantedDozeExemption: Boolean,
)
