package app.request

/**
 * The chat gateway's connection: one [NamespaceChannel] per socket.io namespace.
 */
interface ChatGateway {
    fun openChannel(namespace: String): NamespaceChannel
}
