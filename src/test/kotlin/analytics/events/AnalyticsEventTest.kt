package analytics.events

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rx.adapters.AnalyticsEvent

@RunWith(RobolectricTestRunner::class)
class AnalyticsEventTest {
    @Test
    fun eventsOfEitherShapeSendTheirNameAndProperties() {
        // A Java event (getEventName/toJson) read as the client reads any event.
        val answer: AnalyticsEvent = AnswerEvent.success(12, null)
        assertEquals("Answer", answer.eventName)
        assertEquals("12", answer.properties!!.getString("Call Id"))
        assertEquals("Success", answer.properties!!.getString("Result"))
        assertFalse(answer.properties!!.has("Organization"))

        // A Kotlin event (eventName/properties) read through the function forms.
        val toggle: AnalyticsEvent = SpeechToggleEvent(true)
        assertEquals("BMAI Speech Toggle", toggle.eventName())
        assertEquals(true, toggle.toJson()!!.getBoolean("Value"))
    }
}
