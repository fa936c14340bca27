package app.request

/**
 * The gateway's socket events that the app listens for by type.
 */
enum class SocketEvent(private val eventName: String) {
    CONNECT("connect"),
    DISCONNECT("disconnect"),
    AUTHENTICATED("AUTHENTICATED");

    fun eventName(): String = eventName
}
