package app.audio

import android.content.Context
import em.a_2
import em.d_2
import logging.Logger

class AudioRouter(private val context: Context) {
    /**
     * The four classes are passed as one list, and their order is kept as written.
     */
    private val router = d_2(context, classes = listOf(
        a_2.a_3::class.java,
        a_2.d_2::class.java,
        a_2.c_2::class.java,
        a_2.b_2::class.java,
    ))

    /**
     * A null chosen device is logged as the text "null".
     */
    private fun logDevices(audioDevices: List<a_2>, chosenDevice: a_2?) {
        Logger.log("Audiodevices: $audioDevices")
        Logger.log("Selected device: $chosenDevice")
    }

    /**
     * Logs before calling the router.
     */
    fun start() {
        Logger.log("AudioRouter: Started")
        router.o { audioDevices, chosenDevice -> logDevices(audioDevices, chosenDevice) }
        router.f()
    }

    fun stop() {
        Logger.log("AudioRouter: Stopped")
        router.p()
        router.j()
    }
}
