package logging

import timber.log.Timber

/**
 * The app's log: every call hands on to Timber, whose planted trees decide where lines go.
 */
object Logger {
    @JvmStatic
    val shared: Logger
        get() = this

    @JvmStatic
    fun log(message: String) = Timber.i(message)

    @JvmStatic
    fun log(t: Throwable) = Timber.i(t)

    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    @JvmStatic
    fun error(message: String) = Timber.e(message)

    @JvmStatic
    fun error(t: Throwable) = Timber.e(t)

    @JvmStatic
    fun logException(t: Throwable) = Timber.e(t)

    @JvmStatic
    fun logError(t: Throwable, message: String) = Timber.e(t, message)
}
