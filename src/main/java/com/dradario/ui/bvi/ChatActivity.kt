/*
 * Shows one chat session's messages as plain text and sends replies through it. onCreate builds
 * the views first and then picks the session: the one in the shared holder when coming from ask
 * more with a matching id, else the first one the chat-session source loads for that id. Every
 * subscription, and the source's own disposal, goes into one CompositeDisposable that onDestroy
 * clears. The session field is filled as the session arrives and gates sendReply.
 */
package com.dradario.ui.bvi

import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.chat.ChatMessagePresentation
import app.chat.ChatSession2
import app.di2.AppModule
import app.di2.ChatModule
import app.di2.DaggerAppComponent2
import app.di2.ServiceBindingModule
import app.errors.toUserFacingError
import app.util.DeviceInfo
import com.dradario.app.BMEApplication
import com.dradario.dradario.R
import com.dradario.model.ChatMessageRole
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The AI chat of one session (extra "com.dradario.intent_chat_session_id"): its messages, and a
 * reply field. Coming from the AI tab's "ask more", the session that tab left in the shared holder
 * is taken as it is; otherwise the session is loaded by id.
 */
class ChatActivity : AppCompatActivity() {
    private val disposables = CompositeDisposable()
    private lateinit var messagesView: TextView
    private lateinit var replyField: EditText
    private var session: ChatSession2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // buildContent sets the lateinit messagesView and replyField, so it must run before
        // anything below reads them.
        setContentView(buildContent())

        val application = application as BMEApplication
        val appModule = AppModule(application)
        val chatSessions = DaggerAppComponent2.newBuilder()
            .setAppDependencies(application.rootComponent)
            .dataModule(ChatModule())
            .setServiceModule(appModule)
            .build()
            .getChatSessionSource()
        // Leaving the screen closes the socket of the session that this screen loaded.
        disposables.add(Disposable.fromAction { chatSessions.dispose() })
        val pending = ServiceBindingModule.provideVenueStore(appModule)

        val sessionId = intent.getIntExtra("com.dradario.intent_chat_session_id", 0)
        val fromAskMore = intent.getBooleanExtra("com.dradario.intent_from_ask_more", false)
        val held = pending.data
        // held is reused only when all three checks pass. take(1) keeps the loaded path to a
        // single session, so later emissions for that id are ignored.
        val sessions: Observable<ChatSession2> =
            if (fromAskMore && held != null && held.getChatId() == sessionId) Observable.just(held)
            else chatSessions.sessionsById(sessionId).take(1)

        // Messages are observed on the main thread because showMessages writes to messagesView. An
        // error from loading or from the messages ends the stream after one toast.
        disposables.add(
            sessions.doOnNext { session = it }
                .switchMap { it.getMessages() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showMessages(it) }, { showError(it) })
        )
        // requestFocus comes first so the keyboard has a focused field to open for.
        if (intent.getBooleanExtra("chat_activity_start_inputting_reply", false)) {
            replyField.requestFocus()
            getSystemService(InputMethodManager::class.java)?.showSoftInput(replyField, 0)
        }
    }

    override fun onDestroy() {
        // Disposing the composite also runs the fromAction added in onCreate, which disposes the
        // session source.
        disposables.dispose()
        super.onDestroy()
    }

    private fun buildContent(): ViewGroup {
        // setPadding takes pixels, so the padding is 32 px on each side at any density.
        messagesView = TextView(this).apply { setPadding(32, 32, 32, 32) }
        replyField = EditText(this).apply { setHint(R.string.chat_reply_hint) }
        val sendButton = Button(this).apply {
            setText(R.string.chat_send)
            setOnClickListener { sendReply() }
        }
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // Height 0 with weight 1 lets the scroll view take all the space left after the reply
            // field and button, which keeps them at the bottom.
            addView(ScrollView(this@ChatActivity).apply { addView(messagesView) },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(replyField)
            addView(sendButton)
        }
    }

    /** Blank text is not sent; nothing is sent before the session has loaded. */
    private fun sendReply() {
        val current = session ?: return
        val text = replyField.text.toString().trim()
        if (text.isEmpty()) return
        // The field is cleared before the send completes; on failure the error toast shows and the
        // text is not put back.
        replyField.setText("")
        disposables.add(
            current.sendMessage(text, null, null, null, DeviceInfo.getAppVersion(), "YOUR_CHAT_API_KEY")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { showError(it) })
        )
    }

    private fun showMessages(messages: List<ChatMessagePresentation>) {
        // Messages are separated by a blank line. For example, a USER message with text "hi"
        // becomes the chat_author_you string, then ": " and "hi". Any other role takes the
        // assistant label, and the text falls back to initialText, then to an empty string.
        messagesView.text = messages.joinToString("\n\n") { message ->
            val author = if (message.role == ChatMessageRole.USER) R.string.chat_author_you else R.string.chat_author_assistant
            getString(author) + ": " + (message.message?.text ?: message.initialText ?: "")
        }
    }

    private fun showError(error: Throwable) {
        Toast.makeText(this, error.toUserFacingError(resources).right, Toast.LENGTH_LONG).show()
    }
}
