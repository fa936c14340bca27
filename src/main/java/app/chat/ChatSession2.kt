/*
 * Keeps the message list of one chat. The list is seeded from stored presentations or raw
 * messages, grows with messages from the socket stream for this chat, and gets a placeholder while
 * the user's own text or image is being sent. Every change ends in publishMessages, which sorts by
 * sortOrder. A pending message has sortOrder Int.MAX_VALUE, so it sorts last until the server
 * reply gives it the message id as its sortOrder.
 */
package app.chat

import android.graphics.BitmapFactory
import app.events.flatMapResultIntent
import app.image.codec.IptcMetadataWriter
import com.dradario.model.ChatImageUpload
import com.dradario.model.ChatMessage
import com.dradario.model.ChatMessageRole
import com.dradario.model.ChatParameters
import com.dradario.networking.ApiService2
import com.dradario.networking.RequestFactory
import jm.g_2
import io.reactivex.rxjava3.disposables.CompositeDisposable
import on.a
import qn.a_2

class ChatSession2(
  private val chatId: Int,
  private val sessionId: String?,
  private val isPrivate: Boolean?,
  private val isMuted: Boolean?,
  private val isArchived: Boolean?,
  initialMessages: List<ChatMessage>?,
  initialPresentations: List<ChatMessagePresentation>?,
  private val apiClient: ApiService2,
  socket: ChatMessageStream,
  private val params: ChatParameters,
  private val chatImageUploader: RequestFactory,
  private val disposables: CompositeDisposable,
) {

  /**
   * Lookup by server id. It holds only entries that have a message, so a placeholder is absent
   * until its reply arrives.
   */
  private val messagesById = mutableMapOf<Int, ChatMessagePresentation>()
  /**
   * All entries, pending placeholders included, in insertion order; sorting happens only when
   * publishing.
   */
  private var messages = mutableListOf<ChatMessagePresentation>()
  /**
   * Receives each sorted list from publishMessages and is what getMessages returns.
   */
  private val messagesSubject = a_2.t1<List<ChatMessagePresentation>>(emptyList())

  init {
    // Presentations are used only if every one carries a message, because the id map needs message
    // ids. A single entry without a message makes the whole set fall back to initialMessages.
    if (initialPresentations != null && initialPresentations.all { it.message != null }) {
      messages.addAll(initialPresentations)
      messagesById.putAll(initialPresentations.associateBy { it.message!!.id.toInt() })
      publishMessages()
    } else {
      // If both sources are unusable, nothing is published at construction.
      initialMessages?.let { incomingMessages ->
        messages.addAll(incomingMessages.map(ChatMessageMapper::toItem))
        messagesById.putAll(incomingMessages.associate { it.id.toInt() to ChatMessageMapper.toItem(it) })
        publishMessages()
      }
    }
    // Every message that messagesFor(chatId) delivers is passed to addMessage.
    socket.messagesFor(chatId)
      .O0 { addMessage(it) }
      .a(disposables)
  }

  /**
   * Sorts in ascending sortOrder. Sent messages therefore order by server id, and placeholders at
   * Int.MAX_VALUE go last.
   */
  class MessageOrderComparator : Comparator<ChatMessagePresentation> {
    override fun compare(left: ChatMessagePresentation, right: ChatMessagePresentation) =
      compareValues(left.sortOrder, right.sortOrder)
  }

  /**
   * Sorts a copy, so messages keeps insertion order. sortedWith is stable, so entries with equal
   * sortOrder stay in insertion order.
   */
  private fun publishMessages() {
    messagesSubject.a(messages.sortedWith(MessageOrderComparator()))
  }

  private fun addMessage(chatMessage: ChatMessage) {
    // While any placeholder is pending, incoming USER messages are dropped, not stored for later.
    if (chatMessage.role == ChatMessageRole.USER && messages.findLast { it.sortOrder == Int.MAX_VALUE } != null) {
      return // A user message is still being sent
    }
    // A known id is ignored, so a repeat delivery, or the reply sendMessage has already attached,
    // leaves the list unchanged. The existing entry is not replaced with the newer copy.
    val existingMessage = messagesById[chatMessage.id.toInt()]
    if (existingMessage == null) {
      val chatMessagePresentation = ChatMessagePresentation(
        initialImage = null,
        initialText = null,
        message = chatMessage,
        sortOrder = chatMessage.id.toInt(),
        isSending = false,
        role = chatMessage.role
      ).also {
        messagesById[chatMessage.id.toInt()] = it
        messages.add(it)
      }
      publishMessages()
    }
  }

  fun getSessionId() = sessionId

  fun getChatId() = chatId

  fun getIsPrivate() = isPrivate

  fun getIsMuted() = isMuted

  fun getIsArchived() = isArchived

  fun getMessages(): g_2<List<ChatMessagePresentation>> {
    return messagesSubject
  }

  fun sendMessage(
    text: String?,
    imageBytes: ByteArray?,
    imageWidth: Int?,
    imageHeight: Int?,
    appVersion: String,
    imageUploadSalt: String
  ): g_2<Pair<ChatMessage, String?>> {
    // decodeByteArray returns null for bytes it cannot decode, so the placeholder may show no
    // image even though the bytes are still uploaded.
    val image = imageBytes?.let { BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size) }

    // Add a temporary message to the stream
    val chatMessagePresentation = ChatMessagePresentation(
      initialImage = image,
      initialText = text,
      message = null,
      sortOrder = Int.MAX_VALUE,
      isSending = true,
      role = ChatMessageRole.USER
    ).also {
      // The placeholder goes only into messages because it has no id yet.
      messages.add(it)
    }
    publishMessages()

    // The image path needs the bytes and both dimensions. If any of them is null, the message goes
    // out as text with a null image id and the bytes are never uploaded.
    val sendApiRequest: g_2<Pair<ChatMessage, String?>> = if (imageBytes != null && imageWidth != null && imageHeight != null) {
      // The image path first obtains an upload slot with an id, a UUID, a URL and form fields. It
      // uploads the bytes to that slot, then posts the message with chatImageId.
      apiClient.sendFeedback(chatId, "jpeg", imageWidth, imageHeight).T0 { chatImageUpload: ChatImageUpload ->
        val chatImageId = chatImageUpload.chatImageId
        val imageUUID = chatImageUpload.imageUUID

        // If writing the metadata returns null, the original bytes are uploaded instead.
        val imageToUpload = IptcMetadataWriter.withVersionAndSpecialInstructions(
          imageData = imageBytes,
          appVersion = appVersion,
          imageUUID = imageUUID,
          salt = imageUploadSalt
        ) ?: imageBytes

        chatImageUploader.createRequest(chatImageUpload.uploadUrl, chatImageUpload.fields, imageToUpload)
          .T0 { response ->
            (response as okhttp3.Response).close()
            // The message is posted only after the upload response arrives, and only after that
            // response has been closed.
            apiClient.updateCallProvider(chatId, text, chatImageId)
          }.m0 { Pair<ChatMessage, String?>(it, imageUUID) }
      }.F0()
    } else {
      // On the text path, text may be null as well.
      apiClient.updateCallProvider(chatId, text, null)
        .m0 { Pair<ChatMessage, String?>(it, null) }.F0()
    }

    // On a reply, the placeholder object is reused. It is stored under the server id and its
    // sortOrder becomes that id, which moves it from last place to its place by id, for example
    // from Int.MAX_VALUE to 42.
    val updateAction = sendApiRequest.n0().flatMapResultIntent()
      .O0 { (chatMessage, _) ->
        messagesById[chatMessage.id.toInt()] = chatMessagePresentation
        chatMessagePresentation.apply {
          this.message = chatMessage
          this.isSending = false
          this.sortOrder = chatMessage.id.toInt()
        }
        publishMessages()
      }

    updateAction.a(disposables)

    // The caller receives the server message with the image UUID, and the UUID is null on the text
    // path.
    return sendApiRequest
  }

}
