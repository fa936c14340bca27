package com.facebook.wearable.common.disposable

/**
 * Represents a resource that can be disposed.
 */
interface Disposable {

  /**
   * Disposes the underlying resource.
   */
  fun dispose()

  companion object {

    /**
     * Creates a [Disposable] from the given [block].
     */
    inline fun create(crossinline block: () -> Unit): Disposable =
        object : Disposable {
          // Keeps no state, so each dispose call runs block again.
          override fun dispose() {
            block()
          }
        }
  }
}
