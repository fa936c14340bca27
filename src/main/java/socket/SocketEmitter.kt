/*
 * Adapts a Socket.IO Socket to NamespaceChannel. connect reports connection and authentication
 * through two callbacks, and it tracks both in local flags. The on, once and emit methods convert
 * listener argument arrays to lists. onEventType listens once, while onAuthenticated keeps its
 * listener for every later AUTHENTICATED event.
 */
package socket

import app.request.NamespaceChannel
import app.request.SocketEvent
import io.socket.client.Socket

class SocketEmitter(
    private val socket: Socket
) : NamespaceChannel {

    /**
     * Set only on a connect event or when connect finds the socket already connected; a
     * connect_error leaves it false.
     */
    private var connected = false
    /**
     * Becomes true only after an AUTHENTICATED event that arrived through a connect call on this
     * emitter.
     */
    private var authenticated = false

    override fun connect(
        connectedCompletion: (Result<Unit>) -> Unit,
        authenticatedCompletion: (Result<Unit>) -> Unit
    ) {
        // Already connected: report at once instead of waiting for events
        if (socket.connected()) {
            connected = true
            connectedCompletion(Result.success(Unit))
            // If authentication was not seen before, this path neither calls
            // authenticatedCompletion nor registers a listener for it.
            if (authenticated) authenticatedCompletion(Result.success(Unit))
            return
        }

        socket.once("connect") { connected = true; connectedCompletion(Result.success(Unit)) }
        // The failure message carries the event arguments, and the pending connect listener stays
        // registered.
        socket.once("connect_error") { args -> connectedCompletion(Result.failure(Exception("connect_error: ${args.asList()}"))) }
        socket.once(SocketEvent.AUTHENTICATED.eventName()) { authenticated = true; authenticatedCompletion(Result.success(Unit)) }
        socket.connect()
    }

    override fun on(event: String, callback: (List<Any?>) -> Unit) {
        socket.on(event) { args -> callback(args.asList()) }
    }

    override fun once(event: String, callback: (List<Any?>) -> Unit) {
        socket.once(event) { args -> callback(args.asList()) }
    }

    override fun emit(event: String, payload: Map<String, Any?>) {
        socket.emit(event, payload)
    }

    override fun onEventType(event: SocketEvent, callback: (List<Any?>) -> Unit) {
        // Uses once, so the callback fires for the first matching event only.
        once(event.eventName()) { args -> callback(args) }
    }

    override fun onAuthenticated(callback: (List<Any?>) -> Unit) {
        onEvent(SocketEvent.AUTHENTICATED) { args -> callback(args) }
    }

    override fun disconnect() {
        socket.disconnect()
    }

    fun onEvent(event: SocketEvent, callback: (List<Any?>) -> Unit) {
        on(event.eventName()) { args -> callback(args) }
    }
}
