/*
 * Keeps an AudioSwitch that sends call audio to the most preferred available device, and logs the
 * device list and choice on each update. Call start before stop; stop deactivates before it stops.
 */
package app.audio

import android.content.Context
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch
import logging.Logger

class AudioRouter(private val context: Context) {
    /**
     * The list order sets priority: a Bluetooth headset wins over a wired one, then speakerphone,
     * then earpiece.
     */
    private val router = AudioSwitch(context, preferredDeviceList = listOf(
        AudioDevice.BluetoothHeadset::class.java,
        AudioDevice.WiredHeadset::class.java,
        AudioDevice.Speakerphone::class.java,
        AudioDevice.Earpiece::class.java,
    ))

    private fun logDevices(audioDevices: List<AudioDevice>, chosenDevice: AudioDevice?) {
        Logger.log("Audiodevices: $audioDevices")
        Logger.log("Selected device: $chosenDevice")
    }

    fun start() {
        Logger.log("AudioRouter: Started")
        router.start { audioDevices, chosenDevice -> logDevices(audioDevices, chosenDevice) }
        router.activate()
    }

    fun stop() {
        Logger.log("AudioRouter: Stopped")
        router.deactivate()
        router.stop()
    }
}
