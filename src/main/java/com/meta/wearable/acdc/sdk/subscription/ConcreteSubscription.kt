/*
 * Wraps a cleanup block as a Subscription that runs it at most once, either on an explicit dispose
 * or when finalize is called on an instance that is no longer strongly referenced.
 */
package com.meta.wearable.acdc.sdk.subscription

import com.meta.wearable.acdc.sdk.api.Subscription
import com.meta.wearable.acdc.sdk.log.ACDCLog
import java.util.concurrent.atomic.AtomicBoolean

class ConcreteSubscription(private val block: () -> Unit) : Subscription {
  private val disposed = AtomicBoolean(false)

  override fun dispose(): Boolean {
    // compareAndSet lets only the first caller, even across threads, run the block; every later
    // call returns false.
    if (disposed.compareAndSet(false, true)) {
      ACDCLog.i(TAG, "Disposing of subscription")
      block.invoke()
      return true
    } else {
      return false
    }
  }

  @Suppress("DEPRECATION")
  protected fun finalize() {
    ACDCLog.i(
        TAG, "Subscription is garbage collected since there is no-longer a strong reference to it")
    dispose()
  }

  companion object {
    private const val TAG = "ConcreteSubscription"
  }
}
