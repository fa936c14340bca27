/*
 * Forwards messages and caught throwables to Timber's planted trees at info, debug or error level;
 * log, error, logError and logException differ only in name and level.
 */
package logging

import timber.log.Timber

/**
 * The app's log: messages and caught errors go to Timber's planted trees.
 */
object Logger {
    /**
     * Returns the object itself, giving Java code an instance handle.
     */
    @JvmStatic
    val shared: Logger
        get() = this

    @JvmStatic
    fun log(message: String) = Timber.i(message)

    @JvmStatic
    fun log(throwable: Throwable) = Timber.i(throwable)

    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    @JvmStatic
    fun error(message: String) = Timber.e(message)

    @JvmStatic
    fun error(throwable: Throwable) = Timber.e(throwable)

    @JvmStatic
    fun logError(message: String) = Timber.e(message)

    @JvmStatic
    fun logError(throwable: Throwable, message: String) = Timber.e(throwable, message)

    @JvmStatic
    fun logException(throwable: Throwable) = Timber.e(throwable)
}
