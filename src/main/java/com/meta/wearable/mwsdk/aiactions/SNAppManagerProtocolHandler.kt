/*
 * Watches the glasses' app-manager service channel over DataX and asks the session to rebuild its
 * protocol handler once the Assistant app is reported as registered. initChannel opens the channel
 * and hands over callbacks, so sendInitMessage runs when DataX invokes it and subscribes to device
 * state. Every incoming buffer is parsed by the shared device state provider, and registered-app
 * messages are then scanned for the Assistant id. Both a non-Ok error and the close callback lead
 * to terminate. Each entry point is synchronized on the handler instance, and message sending and
 * reporting keep the interface's empty defaults.
 */
package com.meta.wearable.mwsdk.aiactions

import com.facebook.wearable.datax.Error
import com.facebook.wearable.datax.ProtocolException
import com.facebook.wearable.datax.TypedBuffer
import com.meta.wearable.mwsdk.aiactions.debug.Log
import com.lorletix.snappmanager.`CompanionDeviceAppIDOuterClass$CompanionDeviceAppID` as CompanionDeviceAppID
import com.lorletix.snappmanager.`CompanionDeviceInitOuterClass$CompanionDeviceInit` as CompanionDeviceInit
import com.lorletix.snappmanager.`CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions` as CompanionDeviceSubscriptions
import com.lorletix.snappmanager.`CompanionDeviceMessageTypeOuterClass$CompanionDeviceMessageType` as CompanionDeviceMessageType
import com.lorletix.snappmanager.`DeviceStateOuterClass$DeviceState` as DeviceState
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

internal class SNAppManagerProtocolHandler(
    private val sessionRef: WeakReference<AIActionsSession>,
    private val dataX: AIActionsDataX,
    private val listener: AIActionsEventListener,
    private val callbackScope: CoroutineScope,
    private val deviceStateProvider: IDeviceStateProvider
) : IProtocolHandler {

    /**
     * Read once at construction and used only in log text; it is null if the session is already
     * gone or lacks metadata.
     */
    private val deviceName: String? = sessionRef.get()?.metaWearableDevice?.metadata?.deviceName

    @Synchronized
    private fun onError(e: ProtocolException) {
        // Exceptions carrying Error.Ok are ignored, so the channel stays open.
        if (e.error != Error.Ok) {
            Log.e(
                TAG,
                "Device $deviceName received unexpected error code from SNAppManager channel:$e"
            )

            terminate()
        }
    }

    @Synchronized
    private fun onMessageReceived(buffer: TypedBuffer) {
        Log.d(TAG, "handle Message OnReceived for device $deviceName")
        // Extract and process the received message from the peer
        val deviceState: DeviceState = deviceStateProvider.getDeviceState(buffer)

        // forNumber gives null for an unknown type number, which never equals the constant, so
        // such messages are dropped after parsing.
        if (CompanionDeviceMessageType.forNumber(buffer.type) ==
            CompanionDeviceMessageType.SEND_STATE_REGISTERED_SNAPPS
        ) {
            for (registeredSNApp in deviceState.registeredSNAppsList) {
                if (registeredSNApp.registeredSNApp == CompanionDeviceAppID.ASSISTANT) {
                    // Only re-connect for the Assistant app.
                    Log.d(
                        TAG,
                        "Service restored, device $deviceName is reconnecting to AIAction"
                    )
                    // If the session has been collected, the safe call makes this a no-op.
                    sessionRef.get()?.reinitProtocolHandler(false)
                }
            }
        }
    }

    @Synchronized
    private fun sendInitMessage() {
        // Create the initialization message with the desired features/capabilities
        Log.d(TAG, "sendSNAppInitMessage")
        val initMessage =
            CompanionDeviceInit.newBuilder().addSubscriptions(CompanionDeviceSubscriptions.DEVICE_STATE)
                .build()
        // The buffer carries the type tag 1000 and the serialized subscription request.
        val message =
            TypedBuffer(1000, initMessage.toByteArray().copyOf())

        // Send the initialization message to the peer over DataX
        dataX.sendMessageToDataXService(SMARTGLASSES_APPMANAGER_SERVICE_ID, message) {}
    }

    @Synchronized
    override fun initChannel() {
        Log.d(TAG, "initChannel")
        // The service id is the key for every channel call in this class, so opening, validity
        // checks and closing all address the same channel.
        dataX.openChannelForService(
            SMARTGLASSES_APPMANAGER_SERVICE_ID,
            ::onMessageReceived,
            ::onError,
            ::terminate,
            ::sendInitMessage,
        )
    }

    /**
     * Both conditions are needed, because the channel can outlive the session it serves.
     */
    @Synchronized
    override fun isConnectionValid(): Boolean {
        // Check if the channel is valid by verifying the weak reference to the session and the status of the DataX channel
        return sessionRef.get() != null && dataX.isChannelValidForService(SMARTGLASSES_APPMANAGER_SERVICE_ID)
    }

    @Synchronized
    override fun terminate() {
        // Close the channel and remove it from the DataX instance
        dataX.closeAndRemoveDataXChannel(SMARTGLASSES_APPMANAGER_SERVICE_ID)
    }

    companion object {
        /**
         * Shared by open, send, validity check and close, so changing it moves all of them
         * together.
         */
        private const val SMARTGLASSES_APPMANAGER_SERVICE_ID = 28
        private const val TAG = "MWSDK:SNAppManager"
    }

}
