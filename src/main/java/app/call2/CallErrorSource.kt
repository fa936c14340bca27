package app.call2

import app.errors.TextPair
import jm.g_2

/** The errors a call screen shows, and the presses of its end-call button. */
interface CallErrorSource {
    fun getErrorEvents(): g_2<TextPair>

    fun getEndCallButtonPressed(): g_2<Unit>
}
