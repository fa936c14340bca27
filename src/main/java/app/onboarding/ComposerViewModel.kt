/*
 * Keeps a chat composer's draft in a shared ScopedStateHolder and exposes it through three
 * objects: sinks, states and flows. Each Consumer in actions pushes into its own relay. Refresh
 * events and lifecycle RESUME events both read the holder's PendingChatMessage. Typed text feeds
 * the send-enabled check, a send tap writes the latest text into the holder, and a clear sets the
 * holder to null. The holder is seeded in init, and the stream lambdas read it only when events
 * arrive, so each read sees its current contents.
 */
package app.onboarding

import com.trello.rxlifecycle4.android.ActivityEvent as a_2
import android.content.res.Resources
import app.base.SupportViewModel
import app.di.PendingChatMessage
import app.di.ScopedStateHolder
import app.option.None
import app.option.Option
import app.option.isDefined
import app.option.toOption
import app.option.valueOrNull
import jm.g_2
import io.reactivex.rxjava3.functions.Consumer
import qn.b_2

class ComposerViewModel(
    chatRepoType: ScopedStateHolder,
    resources: Resources
) : SupportViewModel() {

    /**
     * Fed only by actions.refreshSink; each value drives pendingMessageStream.
     */
    private val refreshRelay = b_2.s1<Unit>()
    private val resumeRelay = b_2.s1<Unit>()
    /**
     * Option keeps "no text yet" (None) apart from an empty string; sendEnabled treats both as not
     * sendable.
     */
    private val pendingTextInputRelay = b_2.s1<Option<String>>()
    private val sendPressRelay = b_2.s1<Unit>()
    private val unreadClearedRelay = b_2.s1<Unit>()

    init {
        // Make sure there is always a pending message to hold the draft
        if (chatRepoType.getStateInfo() == null) {
            // An empty PendingChatMessage is stored only when the holder is null, so an existing
            // draft is kept when a new view model is built.
            chatRepoType.setStateInfo(PendingChatMessage(null, null))
        }
    }

    private val pendingMessageStream = refreshRelay
        .P {
            // On refresh the stored draft's image is set to null; the safe call skips this when
            // the holder is empty.
            chatRepoType.getStateInfo()?.image = null
        }
        .m0 { chatRepoType.getStateInfo()?.toOption() ?: None }

    /**
     * The lambda compares each lifecycle event with RESUME and then reads the same holder as the
     * refresh path.
     */
    private val resumeStream = lifecycle()
        .W { it == a_2.RESUME }
        .m0 {
            val info = chatRepoType.getStateInfo()
            val draft = info?.toOption()

            draft ?: None
        }

    /**
     * Both refresh and resume reads feed this stream, which states.pendingMessage exposes
     * unchanged.
     */
    private val restoredPendingText: g_2<Option<PendingChatMessage>> = g_2
        .p0(pendingMessageStream, resumeStream)

    private val editingText = pendingTextInputRelay.M0(None)

    /**
     * Send is enabled when the draft has an image, or when the text is defined and non-empty; for
     * example, no image with Some("") gives false, and no image with Some("hi") gives true.
     */
    private val sendEnabled = g_2.q(
        restoredPendingText.M0(None),
        editingText
    ) { pendingMessage, composedText ->
        pendingMessage.valueOrNull?.image != null ||
            composedText.isDefined() && composedText.valueOrNull?.isNotEmpty() == true
    }

    /**
     * The lambda drops the tap and keeps the latest typed text; that text, or null for None, is
     * written into the holder, and the result is -1.
     */
    private val draftedMessage = sendPressRelay
        .k1(editingText) { _, pendingText -> pendingText }
        .P {
            chatRepoType.getStateInfo()?.text = it.valueOrNull
        }
        .m0 { -1 }

    /**
     * A clear gives 0 and sets the holder to null; init does not run again, so later refresh and
     * resume reads give None.
     */
    private val unreadCount = unreadClearedRelay
        .m0 { 0 }
        .P { chatRepoType.setStateInfo(null) }

    val actions: ComposerActions = object : ComposerActions {
        override val refreshSink = Consumer<Unit> { refreshRelay.a(it) }
        override val resumeSink = Consumer<Unit> { resumeRelay.a(it) }
        override val textSink = Consumer<Option<String>> { pendingTextInputRelay.a(it) }
        override val sendSink = Consumer<Unit> { sendPressRelay.a(it) }
        override val clearSink = Consumer<Unit> { unreadClearedRelay.a(it) }
    }

    val states: ComposerStates = object : ComposerStates {
        override val pendingMessage: g_2<Option<PendingChatMessage>> = restoredPendingText
        override val sendEnabled: g_2<Boolean> = this@ComposerViewModel.sendEnabled
    }

    val flows: ComposerFlows = object : ComposerFlows {
        // Subscribers see 0 after a clear and -1 after a send.
        override val unreadCount: g_2<Int> = g_2.p0(
            this@ComposerViewModel.unreadCount,
            draftedMessage
        )
        // This is resumeRelay itself, so values sent to actions.resumeSink arrive here;
        // resumeStream comes from lifecycle(), not from this relay.
        override val clearSubject: g_2<Unit> = resumeRelay
    }

    interface ComposerActions {
        val refreshSink: Consumer<Unit>
        val resumeSink: Consumer<Unit>
        val textSink: Consumer<Option<String>>
        val sendSink: Consumer<Unit>
        val clearSink: Consumer<Unit>
    }

    interface ComposerStates {
        val pendingMessage: g_2<Option<PendingChatMessage>>
        val sendEnabled: g_2<Boolean>
    }

    interface ComposerFlows {
        val unreadCount: g_2<Int>
        val clearSubject: g_2<Unit>
    }
}
