// Facade: Twilio AudioSwitch's AudioDevice (com.twilio.audioswitch.AudioDevice) under the minified name em.a_2; each subclass wraps the real device.
package em

import com.twilio.audioswitch.AudioDevice

sealed class a_2(val device: AudioDevice) {
    override fun toString(): String = device.toString()

    /** BluetoothHeadset */
    class a_3(device: AudioDevice) : a_2(device)

    /** Earpiece */
    class b_2(device: AudioDevice) : a_2(device)

    /** Speakerphone */
    class c_2(device: AudioDevice) : a_2(device)

    /** WiredHeadset */
    class d_2(device: AudioDevice) : a_2(device)

    companion object {
        fun realClass(cls: Class<out a_2>): Class<out AudioDevice> = when (cls) {
            a_3::class.java -> AudioDevice.BluetoothHeadset::class.java
            b_2::class.java -> AudioDevice.Earpiece::class.java
            c_2::class.java -> AudioDevice.Speakerphone::class.java
            else -> AudioDevice.WiredHeadset::class.java
        }

        fun wrap(device: AudioDevice): a_2 = when (device) {
            is AudioDevice.BluetoothHeadset -> a_3(device)
            is AudioDevice.Earpiece -> b_2(device)
            is AudioDevice.Speakerphone -> c_2(device)
            is AudioDevice.WiredHeadset -> d_2(device)
        }
    }
}
