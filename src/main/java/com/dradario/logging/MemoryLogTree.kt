/*
 * Keeps a bounded in-memory tail of Timber log lines, INFO and above, each stamped with the local
 * time, tag and priority, and exposes it as text or clears it.
 */
package com.dradario.logging

import android.util.Log.INFO
import app.wearable2.TailWriter
import java.text.SimpleDateFormat
import java.util.Date
import timber.log.Timber

class MemoryLogTree : Timber.Tree() {

    private val buffer = TailWriter(50000)

    private fun currentTimestamp(): String {
        // A new formatter is built per call, so log calls never share formatter state.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return formatter.format(Date())
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Lower priorities, such as VERBOSE and DEBUG, are dropped.
        if (priority >= INFO) {
            buffer.write("[${currentTimestamp()}];$tag;$priority;$message")
        }
    }

    fun clear() {
        buffer.clear()
    }

    fun getLog(): String {
        return buffer.toString()
    }
}
