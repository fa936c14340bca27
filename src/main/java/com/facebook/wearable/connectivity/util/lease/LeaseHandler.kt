package com.facebook.wearable.connectivity.util.lease

import android.annotation.SuppressLint
import com.facebook.common.collectlite.RingBuffer
import com.facebook.debug.log.BLog
import com.facebook.wearable.companion.executors.FWAExecutors
import com.facebook.wearable.companion.healthreport.utils.TimestampPrefixedString
import java.io.IOException
import java.io.PrintWriter
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("NewApi")
class LeaseHandler<T : Any>
private constructor(
    /**
     * A tag for debugging purposes.
     */
    private val debugTag: String,
) {

  companion object {

    private const val TAG = "LeaseHandler"

    /**
     * Number of events kept in logs: the last 50.
     */
    private const val MAX_LOG_ENTRIES = 50

    /**
     * Initializes our LeaseHandler.
     *
     * @param tag a tag used for logging.
     */
    fun <T : Any> init(tag: String) = LeaseHandler<T>(debugTag = tag)
  }

  private val debugName = "$TAG-$debugTag"
  private val running = AtomicBoolean()
  private val previouslySucceeded = AtomicBoolean()
  /**
   * Guarded by the requestLeases lock and read only while previouslySucceeded is true.
   */
  private var previousSuccessValue: T? = null
  private var isReady: Boolean = false
  private val eventLogger =
      RingBuffer<TimestampPrefixedString>(MAX_LOG_ENTRIES)

  /** The executor on which all lease callbacks are run. */
  private val executor: ExecutorService = FWAExecutors.getBackgroundExecutor()
  private var start: ((String, (T) -> Unit, (Throwable) -> Unit) -> Unit)? = null
  private var tearDown: (() -> Unit)? = null
  private val requestLeases = mutableMapOf<UUID, LeaseRequest<T>>()

  /**
   * Sets up the LeaseHandler with a function used to initialize the underlying connection and
   * a function to call when all leases end.
   *
   * @param start a function that will be invoked when the first lease request is made. It is passed
   * a tag to allow logging source of lease requests and two callbacks : success, which can be
   * invoked to notify all leases that following requests will succeed and allow using resources,
   * and failure, which can be called to notify all Leases that they won't be able to succeed in
   * delivering their request.
   * @param tearDown a function that is invoked when all leases end.
   */
  fun setup(start: (tag: String, success: (T) -> Unit, failure: (Throwable) -> Unit) -> Unit,
      tearDown: () -> Unit) {
    eventLogger.enqueue(TimestampPrefixedString("Setting up lease handler for $debugTag"))
    // Only the first call after creation or a reset stores start and tearDown.
    if (isReady) {
      eventLogger.enqueue(TimestampPrefixedString("It is already setup"))
      return
    }
    isReady = true
    this.start = start
    this.tearDown = tearDown
  }

  /**
   * Resets the handler.
   */
  fun dispose() {
    synchronized(requestLeases) { reset() }
  }

  /**
   * Clears state without calling tearDown or notifying any request.
   */
  private fun reset() {
    eventLogger.enqueue(
        TimestampPrefixedString("Resetting $debugName - leaseCount=${requestLeases.size}"))
    previousSuccessValue = null
    previouslySucceeded.set(false)
    running.set(false)
    requestLeases.clear()
    tearDown = null
    start = null
    isReady = false
  }

  /**
   * Interrupts all leases and releases them.
   *
   * @param error failure reason
   */
  fun disposeWithReason(error: IOException) {
    synchronized(requestLeases) {
      BLog.i(debugName, "Tearing down leases with reason: ${error.message}, leaseCount=${requestLeases.size}")
      // Snapshot taken under the lock because releaseAll clears the map before the executor runs.
      val observers = requestLeases.values.toList()
      // interrupt runs on the executor, so a request may receive it after releaseAll has already
      // called its dispose.
      executor.execute { observers.forEach { it.interrupt(error) } }
      // Tears down only if a connection had succeeded; the handler stays set up, so a later
      // request calls start again.
      releaseAll()
    }
  }

  /**
   * Interrupts all leases and resets the handler.
   *
   * @param error failure reason
   */
  fun disconnectOnFailure(error: IOException) {
    synchronized(requestLeases) {
      eventLogger.enqueue(
        TimestampPrefixedString("Disconnection failure for: $debugName - leaseCount=${requestLeases.size}"))
      BLog.i(debugName, "Notifying disconnection failure to all leases, leaseCount=${requestLeases.size}")
      val observers = requestLeases.values.toList()
      executor.execute { observers.forEach { it.interrupt(error) } }
      // Unlike disposeWithReason, tearDown is not called and start and tearDown are dropped.
      reset()
    }
  }
  
  /**
   * Dumps events to print writer if available
   */
  fun dumpEvents(printWriter: PrintWriter) {
    val leaseBlockEvents = eventLogger.asList()
    printWriter.println("\t Events for $debugName: [")
    leaseBlockEvents.forEach { e -> printWriter.printf("\t \t $e \n") }
    printWriter.println("\t ]")
  }

  /**
   * Gets recorded events.
   */
  fun getEvents(): List<TimestampPrefixedString> {
    return eventLogger.asList()
  }

  /**
   * Whether any lease is currently held.
   */
  fun hasActiveLeases(): Boolean = synchronized(requestLeases) { requestLeases.isNotEmpty() }

  /**
   * Creates a lease and add it to the request.
   */
  @SuppressLint("NonStaticStringsInBlogWtf")
  fun request(tag: String, callback: LeaseRequest<T>, leaseId: UUID = UUID.randomUUID()): Lease {
    if (!isReady) {
      eventLogger.enqueue(TimestampPrefixedString("Tried to call request before setup"))
      BLog.wtf(debugName, "$tag tried to call request before setup")
      callback.failure(IllegalStateException("$tag tried to call request before setup"))
      return NoOpLease
    }
    val lease: CompositeLease
    synchronized(requestLeases) {
      // Disposing the returned lease, or its garbage collection, removes this entry; reusing a
      // leaseId replaces the earlier callback.
      lease = CompositeLease.create { release(leaseId = leaseId) }
      requestLeases[leaseId] = callback
      eventLogger.enqueue(TimestampPrefixedString("Requesting lease $leaseId for: $debugName - leaseCount=${requestLeases.size}"))
      BLog.i(debugName, "Requesting lease for: $tag - leaseCount=${requestLeases.size}, id=$leaseId")
      if (previouslySucceeded.get()) {
        // Already connected: the cached value is delivered synchronously on the calling thread
        // with the lock held, not through the executor.
        callback.success(checkNotNull(previousSuccessValue))
      } else {
        // running keeps start from being invoked again while an earlier start has not yet reported
        // success or failure.
        if (running.compareAndSet(false, true) && !previouslySucceeded.get()) {
          // start receives the tag of the request that triggered it; success and fail take the
          // lock, so either may be called from any thread.
          executor.execute { start?.invoke(tag, this::success, this::fail) }
        }
      }
    }
    return lease
  }

  /**
   * Releases all
   */
  private fun releaseAll() {
    synchronized(requestLeases) {
      eventLogger.enqueue(TimestampPrefixedString("Release all $debugName - leaseCount=${requestLeases.size}"))
      requestLeases.forEach { it.value.dispose() }
      requestLeases.clear()
      // Check if we should tear this down.
      checkAndTearDown()
    }
  }

  /**
   * Unregister callback by id. Teared down also
   */
  private fun release(leaseId: UUID) {
    synchronized(requestLeases) {
      eventLogger.enqueue(TimestampPrefixedString("Release for $leaseId for $debugName - leaseCount=${requestLeases.size}"))
      requestLeases[leaseId]?.dispose()// Need to dispose of the request itself.
      // False when the entry was already removed, for example by releaseAll, so a repeated release
      // does nothing more.
      val removed = requestLeases.entries.removeIf { it.key === leaseId }
      BLog.i(debugName, "Lease $leaseId removed: $removed")
      if (removed) {
        BLog.i(debugName, "Releasing a lease, leaseCount=${requestLeases.size}")
        // Check if we should tear this down.
        checkAndTearDown()
      }
    }
  }

  /**
   * Checks if there are any requests left: if not tears it down.
   */
  private fun checkAndTearDown() {
    synchronized(requestLeases) {
      if (requestLeases.isEmpty()) {
        // Only a succeeded connection is torn down; clearing the flag makes the next request call
        // start again.
        if (previouslySucceeded.compareAndSet(true, false)) {
          previousSuccessValue = null
          eventLogger.enqueue(TimestampPrefixedString("No leases left, tearing down connection"))
          BLog.i(debugName, "No leases left, tearing down connection")
          executor.execute { tearDown?.invoke() }
        }
      }
    }
  }

  /**
   * Tells all leases that they can now use the connection to do their jobs.
   */
  private fun success(previousSuccessValue: T) {
    synchronized(requestLeases) {
      this.previousSuccessValue = previousSuccessValue
      previouslySucceeded.set(true)
      running.set(false)
      eventLogger.enqueue(TimestampPrefixedString("Successful connection for $debugName - leaseCount=${requestLeases.size}"))
      BLog.i(debugName, "Notifying successful connection setup, leaseCount=${requestLeases.size}")
      val observers = requestLeases.values.toList()
      // Runs on the executor with a snapshot, so callbacks see the leases present at success time.
      executor.execute {
        observers.forEach {
          try {
            it.success(previousSuccessValue)
          } catch (e: Throwable) {
            // Potentially crash from a user callback.
            BLog.w(debugName, "Observer success callback failed", e)
          }
        }
      }
      BLog.i(debugName, "Observers notified of lease success, leaseCount=${requestLeases.size}")
      // If every lease was released while start was pending, the new connection is torn down right
      // away.
      checkAndTearDown()
    }
  }

  /**
   * Tells all leases that they won't be able to do anything.
   */
  private fun fail(e: Throwable) {
    synchronized(requestLeases) {
      running.set(false)
      eventLogger.enqueue(TimestampPrefixedString("Failure to setup connection for: $debugName - leaseCount=${requestLeases.size}"))
      BLog.i(debugName, "Notifying failure to setup connection, leaseCount=${requestLeases.size}")
      val observers = requestLeases.values.toList()
      executor.execute {
        observers.forEach {
          try {
            it.failure(e)
          } catch (ex: Throwable) {
            // Potentially crash from a user callback.
            BLog.w(debugTag, "Observer failure callback failed", ex)
          }
        }
      }
      BLog.i(debugName, "Observers notified of lease failure, leaseCount=${requestLeases.size}")
      // Failed requests are disposed and removed; running is false, so a later request calls start
      // again.
      releaseAll()
    }
  }
}
