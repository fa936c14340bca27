/*
 * Routes events that arrive as Android handler messages to an optional state strategy and to
 * app-supplied listeners. handleMessage runs on the handler's thread and casts each message's obj
 * to Event. For state-flow, lifecycle and error events it first calls the StateStrategy
 * synchronously. Lifecycle, glasses-state, gesture and error events then reach their listener
 * inside a coroutine launched on backgroundScope, so callbacks run off the handler thread and may
 * run after handleMessage returns. Each coroutine reads its listener field only when it runs, and
 * dispose clears those fields.
 */
package com.meta.wearable.mwsdk.mediastreaming.coordinator.handlers

import android.os.HandlerThread
import android.os.Message
import com.meta.wearable.mwsdk.mediastreaming.debug.Log
import com.meta.wearable.mwsdk.mediastreaming.events.ErrorEvent
import com.meta.wearable.mwsdk.mediastreaming.events.Event
import com.meta.wearable.mwsdk.mediastreaming.events.GlassesGestureEvent
import com.meta.wearable.mwsdk.mediastreaming.events.GlassesStateEvent
import com.meta.wearable.mwsdk.mediastreaming.events.LifecycleEvent
import com.meta.wearable.mwsdk.mediastreaming.events.StateFlowEvent
import com.meta.wearable.mwsdk.mediastreaming.listeners.MetaWearablesSDKErrorEventListener
import com.meta.wearable.mwsdk.mediastreaming.listeners.MetaWearablesSDKGestureEventListener
import com.meta.wearable.mwsdk.mediastreaming.listeners.MetaWearablesSDKLifecycleEventListener
import com.meta.wearable.mwsdk.mediastreaming.listeners.MetaWearablesSDKStateEventListener
import com.meta.wearable.mwsdk.mediastreaming.statestrategy.intf.StateStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class GenericEventsHandler(
  handlerThread: HandlerThread,
  private val backgroundScope: CoroutineScope,
  private val stateStrategy: StateStrategy?,
) : DisposableHandler(handlerThread) {

  companion object {
    private const val TAG = "MSG:GenericEventsHandler"
  }

  /**
   * Listeners can be reassigned at any time; a null listener means that kind of event is dropped
   * after the strategy has seen it.
   */
  var lifecycleEventListener: MetaWearablesSDKLifecycleEventListener? = null
  var glassesStateEventListener: MetaWearablesSDKStateEventListener? = null
  var glassesGestureEventListener: MetaWearablesSDKGestureEventListener? = null
  var errorEventListener: MetaWearablesSDKErrorEventListener? = null

  private fun handleGlassesGestureEventMessage(event: GlassesGestureEvent): Job {
    // handleMessage does not wait on this Job, so the order of callbacks across successive
    // messages depends on backgroundScope's dispatcher.
    return backgroundScope.launch {
      Log.d(TAG, "handleGlassesGestureEventMessage: ${event::class.simpleName}")
      when (event) {
        is GlassesGestureEvent.CapacitiveTouch -> {
          glassesGestureEventListener?.receivedGesture(event.touchType)
        }
        is GlassesGestureEvent.ToggleButtonPress -> {
          glassesGestureEventListener?.toggleButtonPressed(event.pressType)
        }
      }
    }
  }

  private fun handleGlassesStateEventMessage(event: GlassesStateEvent): Job {
    return backgroundScope.launch {
      Log.d(TAG, "handleGlassesEventMessage: ${event::class.simpleName}")
      when (event) {
        is GlassesStateEvent.BatteryUpdate -> {
          glassesStateEventListener?.batteryStateUpdateReceived(event.batteryState)
        }
        is GlassesStateEvent.ThermalUpdate -> {
          glassesStateEventListener?.thermalStateUpdateReceived(event.thermalState)
        }

        is GlassesStateEvent.MountUpdate -> {
          glassesStateEventListener?.mountStateUpdateReceived(event.mountState)
        }
        is GlassesStateEvent.HingeUpdate -> {
          glassesStateEventListener?.hingeStateUpdateReceived(event.hingeState)
        }
      }
    }
  }

  /**
   * Protected and open so a subclass can change error delivery; an override must still return the
   * launched Job.
   */
  protected open fun handleErrorEventMessage(event: ErrorEvent): Job {
    return backgroundScope.launch {
      Log.d(TAG, "handleErrorEventMessage: ${event::class.simpleName}")
      when (event) {
        is ErrorEvent.ConnectionError -> {
          errorEventListener?.connectionError(event.errorId)
        }
      }
    }
  }

  protected open fun handleLifecycleEventMessage(event: LifecycleEvent): Job {
    return backgroundScope.launch {
      Log.d(TAG, "handleLifecycleEventMessage: ${event::class.simpleName}")
      when (event) {
        is LifecycleEvent.Connected -> {
          lifecycleEventListener?.connected()
        }
        is LifecycleEvent.Disconnected -> {
          lifecycleEventListener?.disconnected()
        }
      }
    }
  }

  override fun handleMessage(msg: Message) {
    // Every message posted here must carry a non-null Event in obj: a null obj throws on this
    // line, and any other type throws ClassCastException on the cast below.
    Log.d(TAG, "handleMessage: ${msg.obj::class.simpleName}")
    val event = msg.obj as Event
    // There is no else branch, so an Event outside these five types is ignored.
    when (event) {
      is StateFlowEvent -> {
        // State-flow events go only to the strategy and never reach a listener.
        stateStrategy?.handleStateFlowEvent(event)
      }
      is LifecycleEvent -> {
        // The strategy is updated on the handler thread before the listener coroutine is launched.
        stateStrategy?.handleLifecycleEvent(event)
        handleLifecycleEventMessage(event)
      }
      is GlassesStateEvent -> {
        handleGlassesStateEventMessage(event)
      }
      is GlassesGestureEvent -> {
        handleGlassesGestureEventMessage(event)
      }
      is ErrorEvent -> {
        stateStrategy?.handleErrorEvent(event)
        handleErrorEventMessage(event)
      }
    }
  }

  /**
   * Coroutines already launched but not yet run will find null listeners and skip their callbacks.
   */
  override fun dispose() {
    super.dispose()
    lifecycleEventListener = null
    glassesStateEventListener = null
    glassesGestureEventListener = null
    errorEventListener = null
  }
}
