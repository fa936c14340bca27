package socket

import app.request.NamespaceChannel
import app.request.SocketEvent
import sn.e_2

class SocketEmitter(
    private val socket: e_2
) : NamespaceChannel {

    /**
     * Both flags start false and are only ever set to true in this class, never reset.
     */
    private var connected = false
    private var authenticated = false

    override fun connect(
        connectedCompletion: (Result<Unit>) -> Unit,
        authenticatedCompletion: (Result<Unit>) -> Unit
    ) {
        // Already connected: report at once instead of waiting for events
        if (socket.x()) {
            connected = true
            connectedCompletion(Result.success(Unit))
            // The authenticated completion runs here only if an earlier authenticated handler
            // already set the flag.
            if (authenticated) authenticatedCompletion(Result.success(Unit))
            return
        }

        socket.f("connect") { connected = true; connectedCompletion(Result.success(Unit)) }
        socket.f("connect_error") { args -> connectedCompletion(Result.failure(Exception("connect_error: ${args.asList()}"))) }
        socket.f(SocketEvent.AUTHENTICATED.eventName()) { authenticated = true; authenticatedCompletion(Result.success(Unit)) }
        socket.w()
    }

    override fun on(event: String, callback: (List<Any?>) -> Unit) {
        socket.e(event) { args -> callback(args.asList()) }
    }

    override fun once(event: String, callback: (List<Any?>) -> Unit) {
        socket.f(event) { args -> callback(args.asList()) }
    }

    override fun emit(event: String, payload: Map<String, Any?>) {
        socket.a(event, payload)
    }

    override fun onEventType(event: SocketEvent, callback: (List<Any?>) -> Unit) {
        // Goes through once, whereas onEvent goes through on.
        once(event.eventName()) { args -> callback(args) }
    }

    override fun onAuthenticated(callback: (List<Any?>) -> Unit) {
        onEvent(SocketEvent.AUTHENTICATED) { args -> callback(args) }
    }

    fun onEvent(event: SocketEvent, callback: (List<Any?>) -> Unit) {
        on(event.eventName()) { args -> callback(args) }
    }
}
