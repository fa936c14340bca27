package app.request

/**
 * One socket.io namespace of the chat gateway: connect, listen and emit.
 */
interface NamespaceChannel {
    fun connect(connectedCompletion: (Result<Unit>) -> Unit, authenticatedCompletion: (Result<Unit>) -> Unit)

    fun on(event: String, callback: (List<Any?>) -> Unit)

    fun once(event: String, callback: (List<Any?>) -> Unit)

    fun emit(event: String, payload: Map<String, Any?>)

    fun onEventType(event: SocketEvent, callback: (List<Any?>) -> Unit)

    fun onAuthenticated(callback: (List<Any?>) -> Unit)

    fun disconnect()

    /** Runs [callback] on every (re)connection of the socket. */
    fun onConnect(callback: () -> Unit) = on(SocketEvent.CONNECT.eventName()) { callback() }
}
