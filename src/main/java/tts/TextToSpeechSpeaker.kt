/*
 * Wraps the Android TextToSpeech engine behind Speaker. The constructor creates the engine, pushes
 * the result of its init callback and locale check into readySubject, and registers a progress
 * listener that pushes each utterance callback into the shared eventSubject as an id and state
 * pair. speak starts from readySubject and either answers ERROR or calls tts.speak under an id,
 * then matches events by that id. observeReady and initialState read the same ready value, while
 * stop and shutdown act on the one engine that every caller shares.
 */
package tts

import android.content.Context
import android.content.res.Resources
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import jm.f_2
import jm.g_2
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * This class is ultimately responsible for the TTS engine and processing anything it says.
 */
class TextToSpeechSpeaker(private val context: Context) : Speaker {

    /**
     * onStart gives STARTED, onDone gives DONE and onError gives ERROR. speak also yields ERROR
     * when the engine is not ready or when g() is true.
     */
    enum class UtteranceState {
        STARTED, DONE, ERROR
    }

    /**
     * This field gets true or false from the engine init callback, and speak, observeReady and
     * initialState all start from it.
     */
    private val readySubject: qn.a_2<Boolean> = qn.a_2.s1()
    /**
     * Every speak call shares this field, and each listener callback pushes its utterance id with
     * a wrapped state.
     */
    private val eventSubject: qn.b_2<Pair<String, f_2<UtteranceState>>> = qn.b_2.s1()
    private var tts: TextToSpeech
    private var progressListener: UtteranceProgressListener

    init {
        // Ready is true only when the status is SUCCESS and the system locale is accepted. Any
        // other outcome pushes false.
        tts = TextToSpeech(context) Init@{ status ->
            if (status == TextToSpeech.SUCCESS && isLanguageSupported()) {
                Timber.d("TTS initialized")
                readySubject.a(true)
                return@Init
            }

            Timber.d("TTS unable to initialize.")
            readySubject.a(false)
        }

        // onDone pushes two pairs for one id, DONE and then the stateless f_2.a() value. onStop
        // pushes only the stateless value, so a stopped utterance never reports DONE.
        progressListener = object : UtteranceProgressListener() {
            override fun onDone(utteranceId: String) {
                eventSubject.a(Pair(utteranceId, f_2.c(UtteranceState.DONE)))
                eventSubject.a(Pair(utteranceId, f_2.a()))
            }

            override fun onError(utteranceId: String) {
                eventSubject.a(Pair(utteranceId, f_2.c(UtteranceState.ERROR)))
            }

            override fun onStart(utteranceId: String) {
                eventSubject.a(Pair(utteranceId, f_2.c(UtteranceState.STARTED)))
            }

            override fun onStop(utteranceId: String, interrupted: Boolean) {
                eventSubject.a(Pair(utteranceId, f_2.a()))
            }

        }
        tts.setOnUtteranceProgressListener(progressListener)
    }

    override fun shutdown() {
        tts.shutdown()
    }

    /**
     * This stops the current utterance and discards queued ones for every caller, because all
     * speak calls share one engine.
     */
    override fun stop() {
        tts.stop()
    }

    override fun observeReady(): g_2<Boolean> {
        // The mapping lambda ignores its argument and returns a fresh isLanguageSupported()
        // result, so each value calls setLanguage again with the current system locale.
        return initialState()
            .W { it }
            .m0 { languageReady ->
                isLanguageSupported()
            }
    }

    override fun speak(textToSpeak: String, uniqueId: String?, interrupt: Boolean): g_2<UtteranceState> {
        return readySubject
            .Y { isReady ->
                if (!isReady) {
                    Timber.d("Unable to speak. TTS unable to initialize.")
                    g_2.j0(UtteranceState.ERROR)
                } else {
                    // Without a uniqueId a random UUID is used. Two calls passing the same
                    // uniqueId match each other's events, since events are compared by id alone.
                    val id = uniqueId ?: UUID.randomUUID().toString()
                    eventSubject
                        .W { // Filter down to just the utterances we care about
                            it.first == id
                        }
                        .m0 {
                            it.second // Avoid sending the utterance ID
                        }
                        .Q { // Start speaking once the events are being listened to
                            // QUEUE_FLUSH discards whatever the engine is saying or has queued,
                            // and QUEUE_ADD appends after it. The id ties the engine callbacks
                            // back to this call.
                            tts.speak(
                                textToSpeak,
                                if (interrupt) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD,
                                null,
                                id
                            )
                            Timber.d("Speak: $textToSpeak")
                        }
                        .F { // Turn the wrapped events back into plain states
                            it
                        }
                }
            }
            .c1(20, TimeUnit.SECONDS)
            .n0()
            .Y { // Unbox the value, map errors to ERROR and let the completion through
                // g() is checked before h(), so it wins when both are true. The h() branch asserts
                // that e() is non-null.
                when {
                    it.g() -> g_2.j0(UtteranceState.ERROR)
                    it.h() -> g_2.j0(it.e()!!)
                    else -> g_2.j0(it).F { it }
                }
            }
    }

    /**
     * Checks if the locale is supported by the TTS engine
     */
    private fun isLanguageSupported(): Boolean {
        // setLanguage also switches the engine to this locale. Any result other than
        // LANG_MISSING_DATA or LANG_NOT_SUPPORTED, such as LANG_AVAILABLE, counts as supported.
        val supported = tts!!.setLanguage(systemLocale())

        return if (supported == TextToSpeech.LANG_MISSING_DATA || supported == TextToSpeech.LANG_NOT_SUPPORTED) {
            Timber.d("TTS Language not supported or missing")
            return false
        } else true
    }

    /**
     * Fetches the default system locale
     */
    private fun systemLocale(): Locale = Resources.getSystem().configuration.locales[0]

    fun initialState(): g_2<Boolean> {
        return readySubject.M0(false)
    }

    companion object
}
