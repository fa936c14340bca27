package socket

import app.request.ChatGateway
import app.request.NamespaceChannel
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.SocketOptionBuilder
import java.net.URI

class SocketClient(
    private val url: String,
    private val headerPayload: Map<String, String>,
    private val autoConnect: Boolean
) : ChatGateway {

    // Each header value is sent as a single-element list, on the URL's path
    private val options = SocketOptionBuilder.builder(IO.Options())
        .setExtraHeaders(headerPayload.mapValues { listOf(it.value) })
        .setPath(URI(url).path)
        .build()

    /**
     * URI(url) is parsed here and again for the options path, so a malformed url throws while the
     * client is constructed.
     */
    private val manager = Manager(URI(url), options)

    // One channel per namespace, created on first use
    private val channels = mutableMapOf<String, SocketEmitter>()

    /**
     * Repeated calls with the same namespace return the same SocketEmitter.
     */
    override fun openChannel(namespace: String): NamespaceChannel {
        return channels.getOrPut(namespace) {
            val s = manager.socket(namespace)
            SocketEmitter(s)
        }
    }
}
