package com.facebook.wearable.connectivity.util.lease

import android.annotation.SuppressLint
import com.facebook.debug.log.BLog
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A handler that registers observers.
 * Unsubscribes from the source when all observers are unregistered.
 * Subscribes to the source when at least one observer is registered.
 */
@SuppressLint("NewApi")
class ObservableLeaseHandler<T>(
    private val name: String,
    private val start: (observer: (T) -> Unit, failureCallback: (Throwable) -> Unit) -> Unit,
    private val tearDown: () -> Unit
) {

  companion object {
    private const val TAG = "ObservableLeaseHandler"
  }

  private val debugTag: String = "$TAG-$name"
  private val observing = AtomicBoolean()

  private val observerLeases = mutableMapOf<UUID, Observer<T>>()
  private var lastEvent: T? = null

  /**
   * Checks if there are any unreleased observers, if not, calls teardown.
   * Assumes we're already holding the lock on observerLeases.
   */
  private fun checkAndTearDown() {
    // synchronized is reentrant, so callers that already hold this lock can call in without
    // deadlock.
    synchronized(observerLeases) {
      if (observerLeases.isEmpty()) {
        observing.set(false)
        tearDown()
      }
    }
  }

  /** Remembers the latest event and forwards it to every registered observer. */
  internal fun eventDispatch(lastEvent: T) {
    synchronized(observerLeases) {
      // Cached before dispatch so that observers registering later are replayed the newest event.
      this.lastEvent = lastEvent
      for (observer in observerLeases.values) {
        observer.observer(lastEvent)
      }
    }
  }

  /**
   * If any receptacle failed, we need to reset the state, and let errors be propagated on to all
   * pending observers.
   */
  internal fun handleFailure(e: Throwable) {
    synchronized(observerLeases) {
      BLog.e(TAG,
          "Received failure from observer, tearing down leases - LeaseCount = ${observerLeases.size}",
          e)
      observing.set(false)
      lastEvent = null
      // Each observer gets the failure once and is removed, leaving the map empty so
      // checkAndTearDown tears down.
      val iterator = observerLeases.iterator()
      while (iterator.hasNext()) {
        iterator.next().value.failure(e)
        iterator.remove()
      }
      checkAndTearDown()
    }
  }

  private fun release(uuid: UUID) {
    synchronized(observerLeases) {
      // Reference comparison works because the lease captures the same UUID instance stored as the
      // key.
      val removed = observerLeases.entries.removeIf { it.key === uuid }
      BLog.i(debugTag, "Releasing a lease, leaseCount=${observerLeases.size}")
      if (removed) {
        checkAndTearDown()
      }
    }
  }

  fun dispose() {
    synchronized(observerLeases) {
      // Clears state without calling tearDown or notifying the removed observers.
      observing.set(false)
      lastEvent = null
      observerLeases.clear()
    }
  }

  /**
   * Subscribes to the source if its not subscribed yet. Returns a lease.
   * when the source is available and obtained successfully, it will be pushed to the receptacle
   * without waiting for the lease to be released.
   * The lease must be released when the observer no longer wants to use the source.
   */
  fun observe(observerCallback: (T) -> Unit, failure: (Throwable) -> Unit): CompositeLease {
    synchronized(observerLeases) {
      val token = UUID.randomUUID()
      val compositeLease = CompositeLease.create {
        release(token)
      }

      BLog.i(debugTag, "Requesting lease - leaseCount=${observerLeases.size}")
      observerLeases[token] = Observer(observerCallback, failure)
      // A new observer gets the cached event at once, before any start call.
      lastEvent?.let { observerCallback(it) }
      // Only the first observer after teardown, failure or dispose triggers start.
      if (observing.compareAndSet(false, true)) {
        start(::eventDispatch, ::handleFailure)
      }
      return compositeLease
    }
  }
}
