/*
 * Implements ChatGateway by delegating every member to a new SocketClient.
 */
package app.request

import socket.SocketClient

class NamespacedClient(url: String, headerPayload: Map<String, String>, autoConnect: Boolean) :
    ChatGateway by SocketClient(url, headerPayload, autoConnect)
