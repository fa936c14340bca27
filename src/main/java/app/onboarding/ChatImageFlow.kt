package app.onboarding

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import app.base.SupportViewModel
import app.chat.ChatSessionSource
import app.di.ScopedStateHolder
import app.errors.TextPair
import app.errors.toUserFacingError
import app.events.flatMapIntent
import app.events.flatMapResultIntent
import app.image.codec.EncodedImage
import app.option.mapFiltered
import app.option.toOption
import app.util.DeviceInfo
import com.dradario.model.ChatContext
import jm.g_2
import io.reactivex.rxjava3.functions.Consumer
import qn.b_2

/**
 * An image shared into the app starts a new chat: the screen reads the shared image, this flow
 * opens a chat session for it, sends the image as the first message and hands on the session id.
 */
class ChatImageFlow(
    private val chatManager: ChatSessionSource,
    private val chatRepoType: ScopedStateHolder,
    resources: Resources,
) : SupportViewModel() {

    interface Streams {
        val uri: g_2<Uri>
        val loading: g_2<Boolean>
    }

    interface Inputs {
        val image: Consumer<EncodedImage>
    }

    interface Results {
        val chatSessionId: g_2<Int>
        val errors: g_2<TextPair>
    }

    private val imageRelay = b_2.s1<EncodedImage>()

    // The session is kept in the shared holder, so the chat screen opened next goes on with it.
    private val sent = imageRelay
        .T0 { image ->
            chatManager.sessionsFor(null, ChatContext.ANDROID_ACTION)
                .T0 { session ->
                    chatRepoType.setData(session)
                    session.sendMessage(null, image.data, image.width, image.height, DeviceInfo.getAppVersion(), "YOUR_CHAT_API_KEY")
                        .m0 { session.getChatId() }
                }
                .n0()
        }
        .F0()

    val streams: Streams = object : Streams {
        override val uri: g_2<Uri> = intentStream
            .W { it.action == Intent.ACTION_SEND }
            .m0 { it.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toOption() }
            .mapFiltered()
        override val loading: g_2<Boolean> = g_2.p0(imageRelay.m0 { true }, sent.m0 { false }).M0(false)
    }

    val inputs: Inputs = object : Inputs {
        override val image = Consumer<EncodedImage> { imageRelay.a(it) }
    }

    val results: Results = object : Results {
        override val chatSessionId: g_2<Int> = sent.flatMapResultIntent()
        override val errors: g_2<TextPair> = sent.flatMapIntent().m0 { it.toUserFacingError(resources) }
    }
}
