package app.device

import android.os.Handler

/**
 * A handle for an in-progress data transmission session.
 */
internal class PendingSession(
    private val sessionId: SessionId,
    payload: ByteArray,
    private val timeoutMillis: Int = 10000,
    private val onTimeout: (SessionId) -> Unit
) {
    var payload: ByteArray = payload
        private set

    /**
     * Binds to the creating thread's looper, which is where the timeout runs.
     */
    private val handler = Handler()

    private var timeoutTask: Runnable? = null

    init {
        timeoutTask = Runnable {
            onTimeout(sessionId)
        }

        // Fires after 10 seconds by default unless appendData or cancelTimeout intervenes.
        handler.postDelayed(timeoutTask!!, timeoutMillis.toLong())
    }

    fun cancelTimeout() {
        val task = timeoutTask
        if (task != null) {
            handler.removeCallbacks(task)
        }
        // After this, appendData ignores further chunks.
        timeoutTask = null
    }

    // Appends a chunk and restarts the timeout, unless the session was cancelled.
    fun appendData(data: ByteArray) {
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask!!)
            payload += data
            // The timeout is measured from the latest chunk.
            handler.postDelayed(timeoutTask!!, timeoutMillis.toLong())
        }
    }
}
