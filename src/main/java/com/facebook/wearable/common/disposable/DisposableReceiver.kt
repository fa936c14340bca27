package com.facebook.wearable.common.disposable

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter

import com.facebook.debug.log.BLog
import com.facebook.secure.context.SecureContextHelper
import com.facebook.secure.receiver.BroadcastReceiverLike
import com.facebook.secure.receiver.ProtectedActionDynamicBroadcastReceiver
import com.facebook.secure.receiver.SecureActionReceiver

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A managed broadcast receiver to receive events for a given list of actions.
 *
 * @property context the context to register the receiver.
 * @property handlers a map of actions to the handlers to run when receiving events.
 */
class DisposableReceiver private constructor(
    private val context: Context,
    private val handlers: Map<String, (Intent) -> Unit>,
) : ProtectedActionDynamicBroadcastReceiver(
    object : SecureActionReceiver {

      override fun getIntentFilters(): ArrayList<IntentFilter> {
        val list = arrayListOf<IntentFilter>()
        // All actions go into one filter, so the returned list always holds exactly one entry.
        IntentFilter().apply {
          for (key in handlers.keys) {
            addAction(key)
          }
        }.also(list::add)

        return list
      }

      override fun onReceive(
          context: Context,
          intent: Intent,
          receiver: BroadcastReceiverLike,
      ) {
        val handler = handlers[intent.action]
        // Throws IllegalStateException for an action absent from the map; the filter only lists
        // the map's keys, so this means an unexpected broadcast.
        check(value = handler != null) { "No handler for ${intent.action}" }
        handler(intent)
      }
    }),
    Disposable {

  // Tracks whether the receiver is bound, so register and dispose each take effect at most once,
  // even across threads.
  private val registered = AtomicBoolean()

  /**
   * Binds the receiver to the context for all the actions of the handler map.
   */
  private fun register() {
    // A second register call is a no-op instead of a duplicate registration.
    if (registered.compareAndSet(false, true)) {
      SecureContextHelper.get().registerBroadcastReceiver(context, this)
    }
  }

  @SuppressLint("NonStaticStringsInBlogWtf", "CatchGeneralException")
  override fun dispose() {
    // Only a registered receiver is unregistered; repeated dispose calls do nothing. The flag is
    // cleared first, so a failed unregister is not retried.
    if (registered.compareAndSet(true, false)) {
      try {
        context.unregisterReceiver(this)
      } catch (e: Exception) {
        // Unregister failures are logged instead of rethrown, so dispose never throws; for a
        // ContextWrapper the base context is reported.
        if (context is ContextWrapper) {
          BLog.wtf(
              TAG,
              e,
              "Unable to unregister receiver from base context ${context.baseContext}",
          )
        } else {
          BLog.wtf(
              TAG,
              e,
              "Unable to unregister receiver from context $context",
          )
        }
      }
    }
  }

  companion object {

    private const val TAG = "DisposableReceiver"

    /**
     * Creates and registers a [DisposableReceiver] for a single action.
     *
     * @param context the context to register the receiver.
     * @param action the action to bind to when receiving events.
     * @param handler the handler to run when receiving events.
     * @return a [DisposableReceiver] to release the receiver.
     */
    fun register(
        context: Context,
        action: String,
        handler: (Intent) -> Unit,
    ): DisposableReceiver = register(context, mapOf(action to handler))

    /**
     * Creates and registers a [DisposableReceiver] for all the given actions.
     *
     * @param context the context to register the receiver.
     * @param handlers a map of actions to the handlers to run when receiving events.
     * @return a [DisposableReceiver] to release the receiver.
     */
    fun register(
        context: Context,
        handlers: Map<String, (Intent) -> Unit>,
    ): DisposableReceiver = DisposableReceiver(context, handlers).apply { register() }
  }
}
