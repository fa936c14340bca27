package com.meta.wearable.mwsdk.mediastreaming.state.intf

import com.meta.wearable.mwsdk.mediastreaming.events.Event

/** A state that also takes the session's events while it is current. */
interface CanHandleEvent {
  fun handleEvent(event: Event)
}
