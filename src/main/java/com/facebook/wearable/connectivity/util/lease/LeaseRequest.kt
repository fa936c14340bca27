package com.facebook.wearable.connectivity.util.lease

/**
 * Interface for requests to leases.
 */
interface LeaseRequest<T : Any> {
  /**
   * What to do, for a particular request, when it succeeds.
   */
  fun success(t: T)

  /**
   * What to do, for a particular request. when it fails.
   */
  fun failure(e: Throwable)

  /**
   * When a request is interrupted (forcibly disconnected)
   */
  fun interrupt(error: Throwable): Unit {}

  /**
   * When a request gets released.
   */
  fun dispose(): Unit {}
}
