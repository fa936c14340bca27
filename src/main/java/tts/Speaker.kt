package tts

import jm.g_2

/**
 * This interface describes a TTS mechanism elements have to adhere to to speak to the user.
 */
interface Speaker {
    /**
     * Releases the engine. A later speak cannot recover it.
     */
    fun shutdown()
    /**
     * Cuts off current and queued speech without releasing the engine.
     */
    fun stop()

    fun observeReady(): g_2<Boolean>
    fun speak(textToSpeak: String, uniqueId: String?, interrupt: Boolean): g_2<TextToSpeechSpeaker.UtteranceState>
}
