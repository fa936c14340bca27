/*
 * Converts app-state messages to and from UTF-8 wire text, "backgrounded" or "foregrounded". parse
 * returns null for any other text.
 */
package mobilecall.datamessaging

import app.state3.AppStateMessage
import app.state3.AppStateMessage.AppState

internal fun AppStateMessage.Companion.parse(data: ByteArray): AppStateMessage? {
    return when (String(data)) {
        "backgrounded" -> AppStateMessage(AppState.BACKGROUNDED)
        "foregrounded" -> AppStateMessage(AppState.FOREGROUNDED)
        else -> null
    }
}

internal fun AppStateMessage.toWireText(): ByteArray? {
    return when (appState) {
        AppState.BACKGROUNDED -> "backgrounded".toByteArray()
        AppState.FOREGROUNDED -> "foregrounded".toByteArray()
    }
}
