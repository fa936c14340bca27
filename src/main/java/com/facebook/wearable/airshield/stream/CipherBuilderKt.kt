package com.facebook.wearable.airshield.stream

/**
 * Creates a new instance of [CipherBuilder].
 */
inline fun buildCipher(build: CipherBuilder.() -> Unit = {}) =
    CipherBuilder().apply(build)
