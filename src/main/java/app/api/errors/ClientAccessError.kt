/*
 * Maps an access status string from the server to a throwable subclass: "client_too_old" and
 * "blocked" get their own types, and any other string gives UnknownAccessError.
 */
package app.api.errors

sealed class ClientAccessError private constructor() : Throwable() {

    companion object ClientAccessErrorFactory {
        fun create(string: String): ClientAccessError {
            return when (string) {
                "client_too_old" -> ClientTooOldError()
                "blocked" -> BlockedError()
                else -> UnknownAccessError()
            }
        }
    }

    class ClientTooOldError: ClientAccessError()

    class BlockedError: ClientAccessError()

    class UnknownAccessError:ClientAccessError()
}
