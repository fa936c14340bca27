/*
 * Defines the contract a session's strategy implements: it owns the shared state data, takes
 * events by kind through its handle methods, and has initialize and terminate for its lifetime.
 */
package com.meta.wearable.mwsdk.mediastreaming.statestrategy.intf

import android.os.Handler
import com.meta.wearable.mwsdk.mediastreaming.events.ErrorEvent
import com.meta.wearable.mwsdk.mediastreaming.events.Event
import com.meta.wearable.mwsdk.mediastreaming.events.LifecycleEvent
import com.meta.wearable.mwsdk.mediastreaming.events.StateFlowEvent
import com.meta.wearable.mwsdk.mediastreaming.state.statedata.shared.SharedStateData

/** Drives a session's states: takes events from the states and hands them to the app's handlers. */
interface StateStrategy {
  /**
   * This is nullable, so callers have to cope with no data being assigned.
   */
  var sharedStateData: SharedStateData?

  fun registerEventHandler(handler: Handler?)

  fun checkPermissionsGranted(): Boolean

  fun handleErrorEvent(event: ErrorEvent)

  fun handleLifecycleEvent(event: LifecycleEvent)

  fun handleStateFlowEvent(event: StateFlowEvent)

  fun initialize()

  /**
   * Takes any Event, unlike the three handlers that are each typed to one kind.
   */
  fun sendEvent(event: Event)

  fun terminate()
}
