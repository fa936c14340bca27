/*
 * Maps a ProtocolType to a concrete IProtocolHandler and wraps the session in a WeakReference so
 * that no handler keeps it alive. One lazily created instance owns a single DeviceStateProvider,
 * which it passes only to SNAppManager handlers, so every such handler built by that instance
 * shares it.
 */
package com.meta.wearable.mwsdk.aiactions

import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

// A factory class which creates the protocol handlers used to communicate with the glasses
// Singleton, so the device state provider is shared across calls.
class ProtocolFactory {

    enum class ProtocolType{
        AI_ACTIONS,
        SN_APP_MANAGER,
        LEGACY
    }

    companion object {
        private var instance: ProtocolFactory? = null

        /**
         * Synchronized on the companion, so concurrent first calls still create only one instance,
         * and later calls return that same object.
         */
        @Synchronized
        fun getInstance(): ProtocolFactory {
            if (instance == null) {
                instance = ProtocolFactory()
            }
            return instance as ProtocolFactory
        }
    }

    /**
     * Created once per factory and reused by each SNAppManagerProtocolHandler the factory builds.
     */
    private val deviceStateProvider = DeviceStateProvider()

    internal fun createProtocolHandler(
        protocolType: ProtocolType,
        aiActionsSession: AIActionsSession,
        dataX: AIActionsDataX,
        listener: AIActionsEventListener,
        callbackListenerScope: CoroutineScope,
    ) : IProtocolHandler {

        // The when is exhaustive over ProtocolType, so adding an enum constant fails to compile
        // until it gets a branch here.
        return when (protocolType) {
            ProtocolType.AI_ACTIONS -> {
                AIActionsProtocolHandler(
                    WeakReference(aiActionsSession),
                    dataX,
                    listener,
                    callbackListenerScope
                )
            }
            ProtocolType.SN_APP_MANAGER -> {
                SNAppManagerProtocolHandler(
                    WeakReference(aiActionsSession),
                    dataX,
                    listener,
                    callbackListenerScope,
                    deviceStateProvider
                )
            }

            ProtocolType.LEGACY -> {
                LegacyProtocolHandler(
                    WeakReference(aiActionsSession),
                    dataX,
                    listener,
                    callbackListenerScope
                )
            }
        }
    }

}
