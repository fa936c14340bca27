/*
 * Wires the SDK's concrete dependencies together and forwards every LinkedAppManager call to a
 * LinkedAppManagerDelegate built from them. The constructor takes the Bluetooth adapter from the
 * system service, the shared ACDCStore, a registrar and version gating tied to the context, and
 * the caller's event logger. It also supplies small factories for threads and sockets. Each public
 * member only reads or calls the delegate, so state, monitoring, dump and start/stop behaviour all
 * live there.
 */
package com.meta.wearable.acdc.sdk

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.HandlerThread
import com.meta.wearable.acdc.sdk.analytics.api.ACDCEventLogger
import com.meta.wearable.acdc.sdk.api.ACDCState
import com.meta.wearable.acdc.sdk.api.LinkedAppManager
import com.meta.wearable.acdc.sdk.api.LinkedDevice
import com.meta.wearable.acdc.sdk.api.Subscription
import com.meta.wearable.acdc.sdk.api.internal.ISocketFactory
import com.meta.wearable.acdc.sdk.device.LinkSetupFactory
import com.meta.wearable.acdc.sdk.log.state.ACDCStateLogger
import com.meta.wearable.acdc.sdk.registrar.ACDCSecureRegistrarImpl
import com.meta.wearable.acdc.sdk.state.ConnectivityIndicator
import com.meta.wearable.acdc.sdk.store.ACDCStore
import com.meta.wearable.acdc.sdk.version.CompanionAppVersionGating
import kotlinx.coroutines.Dispatchers
import java.io.PrintWriter
import java.net.Socket

internal class LinkedAppManagerImpl(private val context: Context, private val logger: ACDCEventLogger) : LinkedAppManager {

  /**
   * Assigned once in init and never cleared in this class, which is why the !! reads below do not
   * fail after construction.
   */
  private var delegate : LinkedAppManagerDelegate? = null

  init {
    val bluetoothManager: BluetoothManager =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    val blueToothAdapter: BluetoothAdapter = bluetoothManager.adapter
    val stateStore = ACDCStore.getInstance(context)
    val connectivityIndicator = ConnectivityIndicator()
    // Both dispatchers are the same IO pool, though the delegate receives them as two separate
    // parameters.
    val stateDispatcher = Dispatchers.IO
    val devicesDispatcher = Dispatchers.IO
    val linkSetupFactory = LinkSetupFactory()
    // Creates a new, unstarted HandlerThread with the given name on each call.
    val threadFactory: (String) -> HandlerThread = { name: String -> HandlerThread(name) }
    val acdcRegistrar: ACDCSecureRegistrarImpl = ACDCSecureRegistrarImpl(context)
    // Each buildSocket call returns a fresh, unconnected Socket.
    val socketFactory: ISocketFactory = object : ISocketFactory {
          override fun buildSocket(): Socket {
            return Socket()
          }
        }
    val stateLogger : ACDCStateLogger = ACDCStateLogger()
    val versionGating = CompanionAppVersionGating(context)

    delegate = LinkedAppManagerDelegate(context,
          blueToothAdapter,
          stateStore,
          connectivityIndicator,
          stateDispatcher,
          devicesDispatcher,
          linkSetupFactory,
          threadFactory,
          acdcRegistrar,
          socketFactory,
          stateLogger,
          logger,
          versionGating,
    )
  }

  override val state: ACDCState
    get() = delegate!!.state

  override val version: String
    get() = delegate!!.version


  override fun monitorState(stateCallback : (ACDCState) -> Unit): Subscription {
    return delegate!!.monitorState(stateCallback)
  }

  override fun monitorDevices(deviceCallback : (LinkedDevice, Boolean) -> Unit): Subscription {
    return delegate!!.monitorDevices(deviceCallback)
  }

  override fun dump(writer: PrintWriter) {
    delegate!!.dump(writer)
  }

  override fun stop() {
    delegate!!.stop()
  }

  override fun start() {
    delegate!!.start()
  }
}
