/*
 * Listens for an app-private broadcast carrying a port and a device code, and publishes the local
 * host address with that port into the WiredPortProvider flow for the matching device type.
 * register creates and starts a background HandlerThread and registers the receiver with a Handler
 * on it, so onReceive runs on that thread and not on the main thread. unregister removes the
 * receiver and shuts down the thread and looper. Both share the thread and handler fields under
 * one lock. If unregister runs without a prior registration, the resulting
 * IllegalArgumentException is logged and the rest of the teardown is skipped.
 */
package com.meta.wearable.acdc.sdk.wiredport.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.HandlerThread

import androidx.core.content.ContextCompat

import com.meta.wearable.acdc.sdk.api.DeviceTypeRegistry
import com.meta.wearable.acdc.sdk.log.ACDCLog
import com.meta.wearable.acdc.sdk.wiredport.WiredPortProvider

import java.net.InetAddress

/**
 * BroadcastReceiver that listens for port change broadcasts and publishes the new local address and
 * port to [WiredPortProvider] for the given device type.
 */
public class WiredPortBroadcastReceiver(
    private val context: Context,
    private val handlerThreadFactory: (name: String) -> HandlerThread
) : BroadcastReceiver() {
    /**
     * Serializes register and unregister, which both replace updateHandlerThread and
     * updateHandler.
     */
    private val lock: Any = Any()
    private var updateHandlerThread: HandlerThread? = null
    private var updateHandler: Handler? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        val validIntent: Intent = intent ?: return
        // A missing port extra reads as -1, which the check below rejects.
        val port = validIntent.getIntExtra(PORT_EXTRA, -1)
        // A broadcast without the device code extra is treated as device code 3.
        val deviceCode = validIntent.getIntExtra(DEVICE_CODE_EXTRA, 3)
        ACDCLog.i(
            TAG,
            "Received broadcast with port=$port device_type=$deviceCode"
        )
        // Any negative port, including a missing extra, is dropped without touching the flow.
        if (port < 0) {
            return
        }

        // Assigning value replaces the pair the flow held. The address is always the local host,
        // never one taken from the intent.
        WiredPortProvider.INSTANCE.getAddressPortFlow(DeviceTypeRegistry.fromDeviceCode(deviceCode)).value = Pair(InetAddress.getLocalHost(), port)
    }

    public fun register() {
        synchronized(lock) {
            updateHandlerThread = handlerThreadFactory("WiredPortBroadcastReceiver")
            // The factory may hand back a thread that is already running, and starting it again
            // would throw IllegalThreadStateException.
            if (!checkNotNull(updateHandlerThread).isAlive) {
                updateHandlerThread?.start()
            }
            updateHandler = Handler(checkNotNull(updateHandlerThread).looper)

            val filter = IntentFilter().apply { addAction(PORT_CHANGED_ACTION) }
            // With RECEIVER_NOT_EXPORTED, other apps cannot deliver this action to the receiver.
            ContextCompat.registerReceiver(
                context,
                this,
                filter,
                null,
                checkNotNull(updateHandler),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    public fun unregister() {
        synchronized(lock) {
            try {
                // This throws IllegalArgumentException if the receiver is not registered, and then
                // the thread and handler cleanup below does not run.
                context.unregisterReceiver(this)
                updateHandlerThread?.interrupt()
                updateHandlerThread = null

                // Pending messages are cleared before the looper is quit.
                updateHandler?.removeCallbacksAndMessages(null)
                updateHandler?.looper?.quit()
                updateHandler = null
            } catch (e: IllegalArgumentException) {
                ACDCLog.e(
                    TAG,
                    "Broadcast receiver failed to unregister",
                    e
                )
            }
        }
    }

    companion object {
        private const val TAG = "WiredPortBroadcastReceiver"

        private const val PORT_CHANGED_ACTION = "com.meta.wearable.acdc.sdk.port_changed_action"
        private const val PORT_EXTRA = "port"
        private const val DEVICE_CODE_EXTRA = "device-type"
    }
}
