package com.facebook.wearable.common.disposable

/**
 * Returns a [Disposable] that runs [disposal] and then disposes this resource.
 */
inline fun Disposable.chain(
    crossinline disposal: () -> Unit,
): Disposable =
    object : Disposable {
      override fun dispose() {
        // Runs disposal before the wrapped resource is disposed, on every call.
        disposal()
        this@chain.dispose()
      }
    }
