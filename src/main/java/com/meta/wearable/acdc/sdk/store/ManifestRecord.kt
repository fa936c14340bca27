package com.meta.wearable.acdc.sdk.store

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import com.facebook.wearable.airshield.security.PublicKey

/** Represents the record that we persist by the [ManifestRecordStore]. */
@DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.KEEP)
internal data class ManifestRecord(
    var manifestFile: ByteArray = byteArrayOf(),
    var authorityPublicKey: PublicKey?,
)
