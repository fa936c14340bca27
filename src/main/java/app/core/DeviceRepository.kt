package app.core

import com.dradario.model.Device
import jm.g_2
import com.google.common.base.Optional

/**
 * The device this install registered with the service.
 */
interface DeviceRepository {
    /** The stored device first, then each change; absent while none is stored. */
    fun observeDevice(): g_2<Optional<Device>>

    /** Stores the device the service registered. */
    fun saveDevice(device: Device)

    fun clear()
}
