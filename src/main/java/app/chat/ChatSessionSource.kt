/*
 * Opens a socket channel, wraps it in a ChatMessageStream and builds ChatSession2 objects on top
 * of it from API results. connectSocket emits the stream only after ChatMessageStream.subscribe
 * reports success; sessionsFor and sessionsById then create or load a session through apiClient.
 * Every channel and every ChatSession2 shares one CompositeDisposable, so dispose() disconnects
 * all channels opened here along with anything the sessions add to it.
 */
package app.chat

import com.dradario.model.ChatContext
import com.dradario.model.ChatParameters
import com.dradario.networking.ApiService2
import com.dradario.networking.RequestFactory
import com.google.gson.Gson
import jm.g_2
import app.request.ChatGateway
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class ChatSessionSource(
    private val gateway: ChatGateway,
    private val apiClient: ApiService2,
    private val params: ChatParameters,
    private val gson: Gson,
    private val chatImageUploader: RequestFactory,
) {
    private val disposables = CompositeDisposable()

    fun dispose() {
        disposables.dispose()
    }

    /**
     * Creates a new session with createChatSession(id, chatContext); with the defaults, id is null
     * and chatContext is CHAT. Fields are copied from the response as written, and initialMessages
     * and initialPresentations stay null.
     */
    fun sessionsFor(id: Int? = null, chatContext: ChatContext = ChatContext.CHAT): g_2<ChatSession2> {
        return connectSocket()
            .Y { socket ->
                apiClient
                    .createChatSession(id, chatContext)
                    .m0 { chatSession ->
                        ChatSession2(
                            chatId = chatSession.id,
                            sessionId = chatSession.callButtonTitle,
                            isPrivate = chatSession.isRatingRequested,
                            isMuted = chatSession.isSaved,
                            isArchived = chatSession.isShared,
                            initialMessages = null,
                            initialPresentations = null,
                            apiClient = apiClient,
                            socket = socket,
                            params = params,
                            chatImageUploader = chatImageUploader,
                            disposables = disposables,
                        )
                    }
            }
    }

    /**
     * Loads an existing session: getCallSummary supplies the session fields and
     * getUserStatus(sessionId) supplies initialMessages. Unlike sessionsFor, isPrivate is left
     * null here.
     */
    fun sessionsById(sessionId: Int): g_2<ChatSession2> {
        return connectSocket()
            .Y { socket ->
                apiClient
                    .getCallSummary(sessionId)
                    .T0 { chatSession ->
                        apiClient
                            .getUserStatus(sessionId)
                            .m0 { messages ->
                                ChatSession2(
                                    chatId = chatSession.id,
                                    sessionId = chatSession.callButtonTitle,
                                    isPrivate = null,
                                    isMuted = chatSession.isSaved,
                                    isArchived = chatSession.isShared,
                                    initialMessages = messages,
                                    initialPresentations = null,
                                    apiClient = apiClient,
                                    socket = socket,
                                    params = params,
                                    chatImageUploader = chatImageUploader,
                                    disposables = disposables,
                                )
                            }
                    }
            }
    }




    // private functions
    private fun connectSocket(): g_2<ChatMessageStream> =
        g_2.z { emitter ->
            var incomplete = false
            // ready turns true only once the stream is emitted, so the unsubscribe action leaves a
            // handed-out channel open; incomplete turns true on unsubscribe and silences any later
            // subscribe result.
            var ready = false
            val socket = gateway.openChannel("/")
            // A handed-out channel serves its session until dispose() closes it.
            disposables.add(Disposable.fromAction { socket.disconnect() })
            emitter.d {
                // Skip results from the listener once the subscriber has unsubscribed; a channel
                // that failed or was never handed out is closed.
                incomplete = true
                if (!ready) socket.disconnect()
            }

            // Each channel gets one ChatMessageStream, and its subscribe result decides whether
            // the stream or an error is emitted.
            val stream = ChatMessageStream(socket, gson)
            stream.subscribe { result ->
                when {
                    incomplete == true -> {
                        // Do nothing
                    }
                    else -> {
                        // Success maps the Result to the stream and emits it. Any failure, such as
                        // EnableChatError from an early disconnect, goes to onError with ready
                        // still false.
                        result
                            .map { stream }
                            .fold(
                                onSuccess = { ready = true; emitter.a(it) },
                                onFailure = { throwable ->
                                    throwable.let {
                                        emitter.onError(throwable)
                                    }
                                }
                            )
                    }
                }
            }
        }

}
