/*
 * Turns an HTTP status code and optional response body into one of a closed set of throwable error
 * subclasses that also serve as a TextPair for display. The companion's create picks the subclass
 * from the code. getRight and getLocalizedMessage both read through joinMessages, which builds one
 * newline-joined string from the messages that parseMessages pulls out of a JSON object body with
 * Gson.
 */
package app.api.errors

import app.errors.TextPair
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

sealed class ApiError private constructor(private val body: String?) : Throwable(), TextPair {

    companion object ApiErrorFactory {
        fun create(statusCode: Int, body: String?): ApiError {
            return when (statusCode) {
                400 -> {
                    BadRequestError(body)
                }
                401 -> {
                    UnauthorizedError(body)
                }
                403 -> {
                    ForbiddenError(body)
                }
                404 -> {
                    NotFoundError(body)
                }
                405 -> {
                    MethodNotAllowedError(body)
                }
                429 -> {
                    TooManyRequestsError(body)
                }
                else -> {
                    // Codes not matched above land here: 500 and higher (e.g. 503) give
                    // ServerError, any other code (e.g. 402 or 302) gives UnknownApiError.
                    if (statusCode >= 500) ServerError(body)
                    else UnknownApiError(body)
                }
            }
        }
    }

    override fun getLeft(): String? {
        return null
    }

    override fun getRight(): String {
        // Server errors show a fixed title and never expose the body's messages.
        if (this is ServerError) {
            return "Server Error"
        } else {
            return joinMessages()
        }
    }

    override fun getLocalizedMessage(): String {
        return joinMessages()
    }

    fun getBody(): String? {
        return body
    }

    fun joinMessages(): String {

        // reduce throws on an empty array, so no messages must return early.
        if (parseMessages().isEmpty()) return ""

        // Only a blank leading entry is dropped: ["", "a", "b"] gives "a\nb", while a blank entry
        // later, as in ["a", ""], leaves "a\n".
        return parseMessages().reduce { current, next ->
            if (current.isBlank()) next
            else "$current\n$next"
        }
    }

    // collects the message strings of a JSON error body; an unparsable body gives none
    fun parseMessages(): Array<String> {

        if (body == null) return emptyArray()

        return try {
            val messages: MutableList<String> = ArrayList()
            val json = Gson().fromJson<HashMap<String, Any>>(body, object  : TypeToken<HashMap<String, Any?>>() {}.type)
            for (e in json.entries) {
                if (e.value is String) {
                    // A string under "detail" is taken as is; any other string field keeps its
                    // key, so {"email":"taken"} gives "email: taken".
                    if (e.key == "detail") {
                        messages.add(e.value as String)
                    } else {
                        messages.add(e.key + ": " + e.value)
                    }
                } else {
                    // Gson reads JSON arrays into ArrayList, so an array field adds each of its
                    // elements; numbers, booleans and nested objects match neither branch and are
                    // skipped.
                    val o = e.value as? ArrayList<String>
                    if (o != null) {
                        messages.addAll(o)
                    }
                }
            }
            messages.toTypedArray()
        } catch (e: Exception) {
            emptyArray()
        }
    }

    class BadRequestError(body: String?) : ApiError(body) {
    }

    class UnauthorizedError(body: String?) : ApiError(body) {
    }

    class ForbiddenError(body: String?) : ApiError(body)

    class NotFoundError(body: String?) : ApiError(body)

    class MethodNotAllowedError(body: String?) : ApiError(body)

    class TooManyRequestsError(body: String?) : ApiError(body)

    class UnknownApiError(body: String?) : ApiError(body)

    class ServerError(body: String?) : ApiError(body)
}
