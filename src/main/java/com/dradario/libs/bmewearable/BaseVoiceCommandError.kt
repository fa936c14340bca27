/*
 * Wraps an ErrorCode2 as an exception, exposing its JSON form, its code string, and a message that
 * prefixes that code with "VoiceCommandError: ".
 */
package com.dradario.libs.bmewearable

import org.json.JSONObject
import app.wearable2.ErrorCode2

open class BaseVoiceCommandError(private val error: ErrorCode2) : Exception() {

    val errorJson: JSONObject get() = error.toJson()
    val errorMessage: String get() = error.getErrorCode()

    override val message: String
        get() = "VoiceCommandError: ${error.getErrorCode()}"
}
