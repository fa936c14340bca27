package app.session

import java.util.concurrent.ConcurrentHashMap

/**
 * Values that live as long as the signed-in session, in memory; the session's end clears them.
 */
object SessionData {
    private val values = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun clear() = values.clear()
}
