/*
 * Lease that refuses every chained block and has nothing to release.
 */
package com.facebook.wearable.connectivity.util.lease

object NoOpLease : Lease {
  override fun chain(block: () -> Unit): Boolean = false

  override fun dispose() {
    // Does nothing
  }
}
