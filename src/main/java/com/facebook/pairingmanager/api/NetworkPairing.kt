/*
 * Describes a pairing reached by network address and port as a Pairing subtype, with no range
 * check on port.
 */
package com.facebook.pairingmanager.api

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode

@DataClassGenerate(toString = Mode.KEEP)
data class NetworkPairing(val address: String, val port: Int) : Pairing()
