package com.meta.wearable.mwsdk.mediastreaming.state.intf

/** One state of a streaming session (connected, streaming), entered and left by its strategy. */
interface State {
  fun onEnter()

  fun onExit()
}
