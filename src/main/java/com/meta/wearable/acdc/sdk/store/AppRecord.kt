package com.meta.wearable.acdc.sdk.store

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import com.facebook.wearable.airshield.security.PrivateKey

/**
 * Raw structure of data persisted by the app record store.
 *
 * [appPrivateKey] is a mutable property so that the store can update the record in place.
 */
@DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.KEEP)
internal data class AppRecord(
    var appPrivateKey: PrivateKey?,
)
