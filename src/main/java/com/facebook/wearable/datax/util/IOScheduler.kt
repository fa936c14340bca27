/*
 * Runs read and write tasks on executors and records which thread is running a scheduled write, so
 * callers can check whether they may write directly. common shares one cached pool for both
 * directions. duplex gives each direction its own single-thread queue, so writes run in submission
 * order.
 */
package com.facebook.wearable.datax.util

import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

class IOScheduler private constructor(private val writeExecutor: Executor, private val readExecutor: Executor) {
  /**
   * Id of the thread running a scheduled write, or -1 when there is none.
   */
  private val currentOutputControlThread = AtomicLong(-1)
  private val scheduledWrites = AtomicInteger()

  /**
   * True only inside a block run by scheduleWrite, on that thread.
   */
  fun canWriteInPlace(): Boolean = currentOutputControlThread.get() == Thread.currentThread().id

  val hasScheduledWrites: Boolean
    get() = scheduledWrites.get() > 0

  fun scheduleRead(block: Runnable) = readExecutor.execute(block)

  fun scheduleWrite(block: Runnable) {
    // The count goes up before execute, so hasScheduledWrites is already true once the task is
    // queued.
    scheduledWrites.incrementAndGet()
    writeExecutor.execute(
        object : Runnable {
          override fun run() =
              try {
                // The count drops as the task starts, so it covers only tasks not yet started.
                scheduledWrites.decrementAndGet()
                currentOutputControlThread.set(Thread.currentThread().id)
                block.run()
              } finally {
                // Reset in finally, so a block that throws does not leave its thread marked as the
                // write owner.
                currentOutputControlThread.set(-1)
              }
        })
  }

  companion object {
    fun common(): IOScheduler {
      // A SynchronousQueue holds no tasks, so each task goes to an idle thread or a new one. Idle
      // threads end after 30 seconds.
      val executor =
          ThreadPoolExecutor(
                  0,
                  Int.MAX_VALUE,
                  30,
                  TimeUnit.SECONDS,
                  SynchronousQueue(),
                  ThreadFactory { runnable -> Thread(runnable) })
      // With one executor for both, reads and writes can run at the same time on different
      // threads.
      return IOScheduler(executor, executor)
    }

    fun duplex(): IOScheduler {
      val writeExecutor =
          ThreadPoolExecutor(
                  1,
                  1,
                  120,
                  TimeUnit.SECONDS,
                  LinkedBlockingDeque(),
                  ThreadFactory { runnable -> Thread(runnable) })
              .also {
                // The single thread exits after 120 seconds idle, and the next task starts a new
                // one.
                it.allowCoreThreadTimeOut(true)
              }

      val readExecutor =
          ThreadPoolExecutor(
                  1,
                  1,
                  120,
                  TimeUnit.SECONDS,
                  LinkedBlockingDeque(),
                  ThreadFactory { runnable -> Thread(runnable) })
              .also {
                it.allowCoreThreadTimeOut(true)
              }
      return IOScheduler(writeExecutor, readExecutor)
    }
  }
}
