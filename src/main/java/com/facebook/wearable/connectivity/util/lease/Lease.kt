/*
 * Lease contract: chain runs a block and returns a Boolean, and dispose ends the lease.
 */
package com.facebook.wearable.connectivity.util.lease

interface Lease {
  fun chain(block: () -> Unit): Boolean

  fun dispose()
}
