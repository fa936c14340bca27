/*
 * Groups what a link setup yields into one value: the SetLinkResult info, the IOLink, and the
 * GenericSocket. The three fields are read-only, so callers can pass the result around as a single
 * unit.
 */
package com.meta.wearable.acdc.sdk.device

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import com.facebook.wearable.connectivity.iolinks.IOLink
import com.facebook.wearable.connectivity.security.linksetup.SetLinkResult
import com.meta.wearable.acdc.sdk.socket.GenericSocket

@DataClassGenerate(equalsHashCode = Mode.OMIT, toString_uniqueJvmName = Mode.KEEP)
data class LinkSetupResult(val info: SetLinkResult, val link: IOLink, val socket: GenericSocket)
