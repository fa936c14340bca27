/*
 * Connects the composer screen to ComposerViewModel through Rx streams, each disposed with the
 * activity. Text edits and button clicks flow into the view model's action sinks. Its state
 * streams drive the image preview and the send button's enabled flag. Its flow streams either open
 * CameraCaptureActivity, without the start_message_composer extra so the camera just stores the
 * image and finishes, or set a result and finish.
 */
package com.dradario.ui.bvi

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.base.SupportViewModel
import app.databinding.ChatMessageComposerBinding
import app.di.PendingChatMessage
import app.di2.ActivityComponent
import app.events.composeWithScheduler
import app.events.finishActivityConsumer
import app.events.startActivityConsumer
import app.onboarding.ComposerViewModel
import app.option.toOption
import app.option.valueOrNull
import app.rx.autoDispose
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.enabled
import com.jakewharton.rxbinding2.widget.textChanges

class ChatMessageComposerActivity : BaseActivity() {
    private lateinit var binding: ChatMessageComposerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ChatMessageComposerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Every edit pushes the whole current text, converted to an option, rather than a delta.
        binding.replyEditText.textChanges()
            .map { it.toString().toOption() }
            .autoDispose(this)
            .subscribe((getViewModel() as ComposerViewModel).actions.textSink::accept)

        // Capture clicks become resume actions; the view model decides whether and when the camera
        // opens via clearSubject.
        binding.capturePictureButton
            .clicks()
            .autoDispose(this)
            .subscribe((getViewModel() as ComposerViewModel).actions.resumeSink::accept)

        // Delete clicks go to refreshSink; the preview updates only when pendingMessage emits a
        // changed value.
        binding.deletePictureButton
            .clicks()
            .autoDispose(this)
            .subscribe((getViewModel() as ComposerViewModel).actions.refreshSink::accept)

        // Send clicks go to sendSink. The button's enabled flag is set only from the sendEnabled
        // stream, and each unreadCount value becomes the activity result before it finishes.
        binding.sendButton
            .clicks()
            .autoDispose(this)
            .subscribe((getViewModel() as ComposerViewModel).actions.sendSink::accept)

        (getViewModel() as ComposerViewModel).states.pendingMessage
            .distinctUntilChanged()
            .autoDispose(this)
            .subscribe { image ->
                showImagePreview(image.valueOrNull())
            }

        (getViewModel() as ComposerViewModel).states.sendEnabled
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe(binding.sendButton.enabled()::accept)

        (getViewModel() as ComposerViewModel).flows.clearSubject
            .composeWithScheduler()
            .autoDispose(this)
            .map { Intent(this@ChatMessageComposerActivity, CameraCaptureActivity::class.java) }
            .subscribe(startActivityConsumer())

        (getViewModel() as ComposerViewModel).flows.unreadCount
            .composeWithScheduler()
            .autoDispose(this)
            .doOnNext { setResult(it) }
            .subscribe(finishActivityConsumer())
    }

    /**
     * Back presses become a clear action; this method itself does not finish the activity.
     */
    override fun emitBackPress() {
        (getViewModel() as ComposerViewModel).actions.clearSink.accept(Unit)
    }

    override fun injectComponent(component: ActivityComponent) {
        // Going through ViewModelProviders with the factory keeps the same ComposerViewModel
        // across configuration changes; the cast lets the base class store it.
        setViewModel(
            ViewModelProviders.of(this, ChatMessageComposerViewModelFactory(ComposerViewModel::class.java, component))
                .get(ComposerViewModel::class.java) as SupportViewModel
        )
    }

    /**
     * Receives pendingMessage values after distinctUntilChanged, so repeated equal values do not
     * decode again. Exactly one of the capture or delete buttons ends up visible.
     */
    private fun showImagePreview(chatMessage: PendingChatMessage?) {
        // A null message, a null image or null data all take the else branch and hide the preview.
        val imageBytes = chatMessage?.image?.data
        if (imageBytes != null) {
            // decodeByteArray returns null for undecodable bytes, in which case the view shows no
            // bitmap while still being made visible.
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            binding.imageView.setImageBitmap(bitmap)
            binding.imageView.visibility = View.VISIBLE
            binding.deletePictureButton.visibility = View.VISIBLE
            binding.capturePictureButton.visibility = View.GONE
        } else {
            binding.deletePictureButton.visibility = View.GONE
            binding.capturePictureButton.visibility = View.VISIBLE
            binding.imageView.visibility = View.GONE
        }
    }

}
