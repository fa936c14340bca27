package app.wearable2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.meta.wearable.mwsdk.core.MetaWearables
import com.meta.wearable.mwsdk.core.api.DeviceManager
import java.io.PrintWriter

/**
 * Collect information about the current state of registered devices.
 *
 * @property context Context used for the permission check and the device manager
 * @param maxLines Maximum number of lines to retain
 */
class DeviceDumpCollector(private val context: Context, maxLines: Int) {
    private val buffer = TailWriter(maxLines)
    private val printWriter = PrintWriter(buffer)
    private var deviceManager: DeviceManager? = null

    /** Clear the existing state */
    fun clearBuffer() = buffer.clear()


    /** Capture and return the current state of devices */
    fun dumpState(): String {
        // Cleared first so the result holds only this call's output.
        clearBuffer()

        // Dump device information
        if (context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // Fetched again on every dump rather than cached.
            deviceManager = MetaWearables.getInstance(context).getDeviceManager()
            deviceManager?.dump(printWriter)
        }

        return buffer.toString()
    }
}
