// Facade: Twilio AudioSwitch (com.twilio.audioswitch.AudioSwitch) under the minified name em.d_2.
package em

import android.content.Context
import com.twilio.audioswitch.AudioSwitch

class d_2(context: Context, classes: List<Class<out a_2>>) {
    private val audioSwitch = AudioSwitch(context, preferredDeviceList = classes.map(a_2::realClass))

    /** start */
    fun o(listener: (List<a_2>, a_2?) -> Unit) =
        audioSwitch.start { devices, selected -> listener(devices.map(a_2::wrap), selected?.let(a_2::wrap)) }

    /** activate */
    fun f() = audioSwitch.activate()

    /** deactivate */
    fun p() = audioSwitch.deactivate()

    /** stop */
    fun j() = audioSwitch.stop()
}
