package socket

import app.request.ChatGateway
import app.request.NamespaceChannel
import sn.b_2
import sn.c_2
import sn.f_2
import java.net.URI

class SocketClient(
    private val url: String,
    private val headerPayload: Map<String, String>,
    private val autoConnect: Boolean
) : ChatGateway {

    // Each header value is sent as a single-element list, on the URL's path
    private val options = f_2.b(b_2())
        .d(headerPayload.mapValues { listOf(it.value) })
        .i(URI(url).path)
        .a()

    /**
     * URI(url) is parsed here and again for the options path, so a malformed url throws while the
     * client is constructed.
     */
    private val manager = c_2(URI(url), options)

    // One channel per namespace, created on first use
    private val channels = mutableMapOf<String, SocketEmitter>()

    /**
     * Repeated calls with the same namespace return the same SocketEmitter.
     */
    override fun openChannel(namespace: String): NamespaceChannel {
        return channels.getOrPut(namespace) {
            val s = manager.Y(namespace)
            SocketEmitter(s)
        }
    }
}
