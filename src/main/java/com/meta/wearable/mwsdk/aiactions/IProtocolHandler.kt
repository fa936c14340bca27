package com.meta.wearable.mwsdk.aiactions

// interface for different connection protocols used to communicate with the glasses
interface IProtocolHandler {
    /**
     * Every method except isConnectionValid defaults to a no-op, so handlers override only what
     * they use.
     */
    fun isConnectionValid(): Boolean

    fun initChannel() {}

    fun sendMessage(requestId: String, actionOutput: String) {}

    fun reportSuccess(requestId: String) {}

    fun reportFailure(requestId: String, reason: String) {}

    fun terminate() {}
}
