/*
 * Drives TextToSpeechSpeaker against Robolectric's shadow TextToSpeech. Each test builds a speaker
 * and finishes the engine's start-up by hand with a chosen status. It then checks the text the
 * engine was given and the utterance states the speaker reported. Engine progress callbacks are
 * fired on the shadow's listener by the test itself. The main looper is drained so that work
 * queued on it has run before the assertions.
 */
package tts

import android.content.res.Resources
import android.speech.tts.TextToSpeech
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class TextToSpeechSpeakerTest {
    /**
     * Returns the speaker together with the engine it created. The engine is found as the last
     * TextToSpeech instance, so it must be fetched right after the speaker is built. The test
     * calls onInit itself with the given status, which stands for the engine's start-up result.
     */
    private fun speakerWithEngine(status: Int): Pair<TextToSpeechSpeaker, TextToSpeech> {
        // The engine has the voice data of the device's language.
        ShadowTextToSpeech.addLanguageAvailability(Resources.getSystem().configuration.locales[0])
        val speaker = TextToSpeechSpeaker(ApplicationProvider.getApplicationContext())
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(engine).onInitListener.onInit(status)
        return speaker to engine
    }

    @Test
    fun anAnswerIsSpokenOnceTheEngineIsReady() {
        val (speaker, engine) = speakerWithEngine(TextToSpeech.SUCCESS)
        val states = mutableListOf<TextToSpeechSpeaker.UtteranceState>()
        speaker.speak("The picture is 640 by 480 pixels.", "answer-1", true).O0 { states.add(it) }
        // The test plays the engine, reporting the start and then the end of the same utterance id
        // that was passed to speak. The expected STARTED then DONE order mirrors these two calls.
        shadowOf(engine).utteranceProgressListener.onStart("answer-1")
        shadowOf(engine).utteranceProgressListener.onDone("answer-1")
        ShadowLooper.idleMainLooper()

        assertEquals("The picture is 640 by 480 pixels.", shadowOf(engine).lastSpokenText)
        // QUEUE_FLUSH makes the engine drop whatever it had queued and speak this utterance at
        // once.
        assertEquals(TextToSpeech.QUEUE_FLUSH, shadowOf(engine).queueMode)
        assertEquals(listOf(TextToSpeechSpeaker.UtteranceState.STARTED, TextToSpeechSpeaker.UtteranceState.DONE), states)
    }

    @Test
    fun anEngineThatFailedToStartSpeaksNothingAndReportsAnError() {
        val (speaker, engine) = speakerWithEngine(TextToSpeech.ERROR)
        val states = mutableListOf<TextToSpeechSpeaker.UtteranceState>()
        speaker.speak("Hello", null, false).O0 { states.add(it) }

        // After a failed start-up the engine never receives the text. ERROR is still reported with
        // no engine callback fired by the test.
        assertNull(shadowOf(engine).lastSpokenText)
        assertEquals(listOf(TextToSpeechSpeaker.UtteranceState.ERROR), states)
    }
}
