/*
 * Gives connectivity code one logging entry point with two overloads per level (v, i, d, w, e): a
 * plain one and one that also takes a Throwable. Each passes tag, throwable, message and arguments
 * unchanged to BLog.
 */
package com.facebook.wearable.companion.connectivity.debug

import com.facebook.debug.log.BLog

object ConnectivityAppLog {
    fun v(tag: String, msg: String, vararg args: Any?) {
        // The vararg array is spread with * so BLog receives each format argument separately, not
        // one array as a single argument.
        BLog.v(tag, msg, *args)
    }

    /**
     * The Throwable goes before the message here, in the same position as in the BLog call it
     * forwards to.
     */
    fun v(tag: String, t: Throwable, msg: String, vararg args: Any?) {
        BLog.v(tag, t, msg, *args)
    }

    fun i(tag: String, msg: String, vararg args: Any?) {
        BLog.i(tag, msg, *args)
    }

    fun i(tag: String, t: Throwable, msg: String, vararg args: Any?) {
        BLog.i(tag, t, msg, *args)
    }

    fun d(tag: String, msg: String, vararg args: Any?) {
        BLog.d(tag, msg, *args)
    }

    fun d(tag: String, t: Throwable, msg: String, vararg args: Any?) {
        BLog.d(tag, t, msg, *args)
    }

    fun w(tag: String, msg: String, vararg args: Any?) {
        BLog.w(tag, msg, *args)
    }

    fun w(tag: String, t: Throwable, msg: String, vararg args: Any?) {
        BLog.w(tag, t, msg, *args)
    }

    fun e(tag: String, msg: String, vararg args: Any?) {
        BLog.e(tag, msg, *args)
    }

    fun e(tag: String, t: Throwable, msg: String, vararg args: Any?) {
        BLog.e(tag, t, msg, *args)
    }
}
