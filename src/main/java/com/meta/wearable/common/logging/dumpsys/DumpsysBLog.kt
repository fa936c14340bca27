/*
 * Wraps another LoggingDelegate so that every log call goes to the wrapped logger under a tag that
 * may be prefixed. Each call also stores a timestamped "level/tag: message" line in a ring buffer
 * bounded by maxLinesToKeep, which dump prints. Lines are stored on every call, whatever the
 * level, even when the wrapped logger filters the message out. The minimum level is read and
 * written through the global BLog level, while isLoggable asks the wrapped logger. The ring buffer
 * and the date formatter are shared across threads and are only touched while holding the monitor
 * of this.
 */
package com.meta.wearable.common.logging.dumpsys

import android.annotation.SuppressLint

import com.facebook.common.collectlite.RingBuffer
import com.facebook.common.logging.LoggingDelegate
import com.facebook.debug.log.BLog
import com.facebook.debug.log.DefaultLoggingDelegate

import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Custom implementation of [LoggingDelegate] that allows storing the log messages.
 *
 * Keeps at most [maxLinesToKeep] lines, which can be written out with [dump].
 */
open class DumpsysBLog(
    private val maxLinesToKeep: Int,
    private val logger: LoggingDelegate = DefaultLoggingDelegate.getInstance(),
    private val tagPrefix: String? = null,
): LoggingDelegate {
    companion object {
        /**
         * ISO 8601 with milliseconds and a numeric zone offset such as +0000.
         */
        private const val ISO_8601_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    }

    // Guarded by 'this' lock
    private val localLogs: RingBuffer<String> = RingBuffer(maxLinesToKeep)

    /**
     * SimpleDateFormat is not thread-safe, so each format call runs under the lock on this.
     */
    private val dateTimeFormatter: SimpleDateFormat =
        SimpleDateFormat(ISO_8601_FORMAT_STRING, Locale.getDefault())

    private fun appendLocally(level: String, tag: String, message: String) {
        // The lock is released between formatting and enqueueing, so two threads can store their
        // lines in the opposite order to their timestamps.
        val timestamp: String = synchronized(this) { dateTimeFormatter.format(Date()) }
        // For example, with tagPrefix "ACDC", level D, tag "Net" and message "up", the stored line
        // is "<timestamp> - D/ACDC: Net: up".
        appendLocally("$timestamp - $level/$tag: $message")
    }

    override fun d(tag: String, message: String) {
        logger.d(buildTag(tag), message)
        appendLocally("D", buildTag(tag), message)
    }

    override fun e(tag: String, message: String) {
        logger.e(buildTag(tag), message)
        appendLocally("E", buildTag(tag), message)
    }

    override fun i(tag: String, message: String) {
        logger.i(buildTag(tag), message)
        appendLocally("I", buildTag(tag), message)
    }

    override fun v(tag: String, message: String) {
        logger.v(buildTag(tag), message)
        appendLocally("V", buildTag(tag), message)
    }

    override fun w(tag: String, message: String) {
        logger.w(buildTag(tag), message)
        appendLocally("W", buildTag(tag), message)
    }

    @SuppressLint("NonStaticStringsInBlogWtf")
    override fun wtf(tag: String, message: String) {
        logger.wtf(buildTag(tag), message)
        appendLocally("WTF", buildTag(tag), message)
    }

    /**
     * The value from enqueue is returned, but no caller uses it.
     */
    private fun appendLocally(lines: String): String {
        synchronized(this) { return localLogs.enqueue(lines) }
    }

    override fun log(priority: Int, tag: String, message: String) {
        logger.log(priority, buildTag(tag), message)
        // The priority is stored as its number, not a letter, so priority 3 is stored as "3/tag".
        appendLocally(priority.toString(), buildTag(tag), message)
    }

    override fun d(tag: String, message: String, tr: Throwable) {
        logger.d(buildTag(tag), message, tr)
        // The stack trace is stored inline, so one ring buffer entry can span many printed lines,
        // while the wrapped logger receives the throwable separately.
        appendLocally("D", buildTag(tag), "$message - ${tr.stackTraceToString()}")
    }

    override fun e(tag: String, message: String, tr: Throwable) {
        logger.e(buildTag(tag), message, tr)
        appendLocally("E", buildTag(tag), "$message - ${tr.stackTraceToString()}")
    }

    override fun i(tag: String, message: String, tr: Throwable) {
        logger.i(buildTag(tag), message, tr)
        appendLocally("I", buildTag(tag), "$message - ${tr.stackTraceToString()}")
    }

    override fun v(tag: String, message: String, tr: Throwable) {
        logger.v(buildTag(tag), message, tr)
        appendLocally("V", buildTag(tag), "$message - ${tr.stackTraceToString()}")
    }

    override fun w(tag: String, message: String, tr: Throwable) {
        logger.w(buildTag(tag), message, tr)
        appendLocally("W", buildTag(tag), "$message - ${tr.stackTraceToString()}")
    }

    @SuppressLint("NonStaticStringsInBlogWtf")
    override fun wtf(tag: String, message: String, tr: Throwable) {
        logger.wtf(buildTag(tag), message, tr)
        appendLocally("WTF", buildTag(tag), "$message - ${tr.stackTraceToString()}")
    }

    override fun setMinimumLoggingLevel(logLevel: Int) {
        // This changes the process-wide BLog level, not the wrapped logger's own setting.
        BLog.setLogLevel(logLevel)
    }

    override fun getMinimumLoggingLevel(): Int = BLog.getLogLevel()

    override fun isLoggable(logLevel: Int): Boolean {
        // The answer comes from the wrapped logger and can disagree with the BLog level set above.
        return logger.isLoggable(logLevel)
    }

    /**
     * A null prefix leaves the tag unchanged, and prefix "ACDC" with tag "Net" gives "ACDC: Net".
     */
    private fun buildTag(tag: String): String = if (tagPrefix != null) "$tagPrefix: $tag" else tag

    /**
     * The lock is held for the whole print, so concurrent log calls wait until the dump finishes.
     * A null prefix prints as the text "null" before each line.
     */
    fun dump(prefix: String?, pw: PrintWriter) {
        synchronized(this) {
            for (line in localLogs.asList()) {
                pw.println(prefix + line)
            }
        }
    }
}
