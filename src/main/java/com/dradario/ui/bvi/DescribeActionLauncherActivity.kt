/*
 * Turns an image URI emitted by ChatImageFlow into a compressed image and feeds it back into the
 * same view model. It shows a loading indicator while work runs, then opens ChatActivity for the
 * resulting session and finishes. Each stream is disposed with the activity. Reading and
 * compressing happen in order inside the uri stream, so the view model receives only encoded
 * images.
 */
package com.dradario.ui.bvi

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.base.SupportViewModel
import app.databinding.DescribeActionLauncherBinding
import app.di2.ActivityComponent
import app.events.composeWithScheduler
import app.events.finishActivityConsumer
import app.events.startActivityConsumer
import app.image.codec.BitmapUtils
import app.image.codec.EncodedImage
import app.onboarding.ChatImageFlow
import app.rx.autoDispose
import com.dradario.model.ChatParameters
import com.jakewharton.rxbinding2.view.visibility

class DescribeActionLauncherActivity :BaseActivity() {
    private lateinit var binding: DescribeActionLauncherBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DescribeActionLauncherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (getViewModel() as ChatImageFlow).streams.uri.composeWithScheduler()
            .autoDispose(this)
            .map { readUriBytes(it)!! }
            .map { compressImage(it) }
            .subscribe((getViewModel() as ChatImageFlow).inputs.image)

        (getViewModel() as ChatImageFlow).streams.loading.composeWithScheduler()
            .autoDispose(this)
            .doOnNext(::announceLoaded)
            .subscribe(binding.loadingIndicator.visibility()::accept)

        (getViewModel() as ChatImageFlow).results.chatSessionId
            .composeWithScheduler()
            .autoDispose(this)
            .map { chatSessionId -> createChatIntent(chatSessionId) }
            .doOnNext(startActivityConsumer())
            .subscribe(finishActivityConsumer())
    }

    /**
     * Uses the launcher factory so ViewModelProviders yields a ChatImageFlow that survives
     * configuration changes.
     */
    override fun injectComponent(component: ActivityComponent) {
        setViewModel(
            ViewModelProviders.of(this, DescribeActionLauncherViewModelFactory(ChatImageFlow::class.java, component))
                .get(ChatImageFlow::class.java) as SupportViewModel
        )
    }

    /**
     * Reads the whole content into memory and closes the stream via use; returns null when the
     * resolver gives no stream, which the uri stream's !! turns into a NullPointerException.
     */
    private fun readUriBytes(uri: Uri): ByteArray? = contentResolver.openInputStream(uri)?.use { stream ->
        stream.buffered().readBytes()
    }

    /**
     * Uses fixed ChatParameters limits, unlike CameraCaptureActivity, which takes its limits from
     * remote config.
     */
    private fun compressImage(bytes: ByteArray): EncodedImage = BitmapUtils.compressScaled(
        bytes = bytes,
        maxWidth = ChatParameters.IMAGE_MAX_DIMENSION,
        maxHeight = ChatParameters.IMAGE_MAX_DIMENSION,
        quality = ChatParameters.IMAGE_JPEG_COMPRESSION,
        null
    )

    /**
     * Only a true value sends a focus event, so accessibility services move to the indicator when
     * loading starts; visibility itself is set by the subscriber.
     */
    private fun announceLoaded(loading: Boolean) {
        if (loading) binding.loadingIndicator.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * The session id travels under the intent_chat_session_id key, and intent_from_ask_more is
     * always true for this launcher.
     */
    private fun createChatIntent(chatSessionId: Int) = Intent(this, ChatActivity::class.java)
        .putExtra("com.dradario.intent_chat_session_id", chatSessionId)
        .putExtra("com.dradario.intent_from_ask_more", true)
}
