/*
 * Listens on a socket channel for chat messages and serves them per session. subscribe registers
 * the handlers, connects and sends ENABLE_CHAT, reporting success when CHAT_ENABLED arrives. Every
 * parsed message goes to messageSubject. While its session is untracked, it is also stored in
 * messagesBySession, so messagesFor can combine the stored list with live messages for that
 * session.
 */
package app.chat

import com.dradario.model.ChatMessage
import com.google.gson.Gson
import jm.g_2
import org.json.JSONObject
import app.request.NamespaceChannel
import app.request.SocketEvent
import qn.b_2

class ChatMessageStream(
    private val socket: NamespaceChannel,
    private val gson: Gson,
) {

    private var messagesBySession = mutableMapOf<Int, List<ChatMessage>>()
    private val messageSubject = b_2.s1<ChatMessage>()
    private var sessionIds = mutableListOf<Int>()

    /**
     * Each call appends sessionId again; the list is only read through contains(), so duplicates
     * change nothing.
     */
    fun messagesFor(sessionId: Int): g_2<ChatMessage> =
        g_2.C {
            trackSessionId(sessionId)
            val existingMessages = messagesBySession[sessionId] ?: listOf()

            val tmp = messageSubject.W { it.sessionId == sessionId }

            g_2
                .e0(existingMessages)
                .y(tmp)
        }

    private fun trackSessionId(sessionId: Int) {
        sessionIds.add(sessionId)
    }

    private fun enableChat() {
        socket.emit("ENABLE_CHAT", mapOf())
    }

    fun subscribe(completion: (Result<Unit>) -> Unit) {
        // completed stays false until CHAT_ENABLED arrives, so a DISCONNECT before that reports
        // EnableChatError, while later disconnects report nothing.
        var completed = false
        socket.onEventType(SocketEvent.DISCONNECT) {
            if (completed.not()) {
                completion(Result.failure(ChatError.EnableChatError()))
            }
        }
        socket.once("CHAT_ENABLED") {
            completed = true
            completion(Result.success(Unit))
        }
        // A first argument that is not a JSONObject becomes the string "null", which Gson parses
        // to null, so that message is dropped.
        socket.on("NEW_CHAT_MESSAGE") {

            (it.first() as? JSONObject)
                .toString()
                .let { gson.fromJson(it, ChatMessage::class.java) }
                ?.let {
                    // Example: a message for session 7 that arrives before any messagesFor(7) is
                    // stored and emitted; after that call, such a message is only emitted.
                    if (sessionIds.contains(it.sessionId).not()) {
                        val messages = messagesBySession[it.sessionId] ?: listOf()
                        messagesBySession[it.sessionId] = messages + it
                    }
                    messageSubject.a(it)
                }
        }
        socket.connect(
            { result: Result<Unit> ->
                result
                    .exceptionOrNull()
                    ?.let { completion(Result.failure(it)) }
            },
            { result: Result<Unit> ->
                result
                    .onSuccess {
                        // After a successful connect, this registers onConnect to send ENABLE_CHAT
                        // and also sends it once right away.
                        socket.onConnect {
                            enableChat()
                        }
                        this.enableChat()
                    }
                    .exceptionOrNull()
                    ?.let { completion(Result.failure(it)) }
            }
        )
    }
}
