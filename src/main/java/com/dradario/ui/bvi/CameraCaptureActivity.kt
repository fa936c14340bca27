/*
 * Shows a camera preview and turns one button press into a captured image stored in a shared
 * holder. It then either opens the message composer or simply closes. onCreate must inject
 * dependencies before reading the config. The preview-binding callback supplies the capture use
 * case and enables the button. Each click captures using the config's size and quality limits, and
 * the completion hands the result to sendCapturedImage.
 */
package com.dradario.ui.bvi

import android.content.Intent
import android.os.Bundle
import c0.f0_2
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.base.SupportViewModel
import app.chat.CameraBinding
import app.config.AppConfig2
import app.databinding.CameraCaptureBinding
import app.di.PendingChatMessage
import app.di.ScopedStateHolder
import app.di2.ActivityComponent
import app.di2.AppModule
import app.di2.ServiceBindingModule
import app.image.codec.EncodedImage
import app.onboarding.PlaceholderScreen
import com.dradario.app.BMEApplication
import javax.inject.Inject

class CameraCaptureActivity : BaseActivity() {
    private lateinit var binding: CameraCaptureBinding

    @Inject
    lateinit var appConfigClient: AppConfig2

    /**
     * Holds the use case from the bindPreview callback; the click handler unwraps it with !!, so a
     * capture requires that callback to have run first.
     */
    private var imageCapture: f0_2? = null

    private lateinit var chatRepo: ScopedStateHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CameraCaptureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.viewTopAppBar.toolbar)

        activityComponent().inject(this)

        // Built from a fresh AppModule around the application; sendCapturedImage writes the
        // captured image into its stateInfo.
        chatRepo = ServiceBindingModule.provideVenueStore(AppModule(application as BMEApplication))

        // Read once per creation, so every capture in this activity instance uses the same maximum
        // dimension and compression.
        val appConfig = appConfigClient.getCurrentConfig()

        binding.captureImageButton.setOnClickListener {
            CameraBinding.captureImage(
                context = this,
                imageCapture = imageCapture!!,
                maxWidth = appConfig.chatImageMaxDimension,
                maxHeight = appConfig.chatImageMaxDimension,
                quality = appConfig.chatImageJpegCompression,
                completion = { sendCapturedImage(it) }
            )
        }

        // The capture button is enabled once the camera use case is bound.
        CameraBinding.bindPreview(this, binding.viewFinder, this) {
            imageCapture = it
            binding.captureImageButton.isEnabled = true
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        setViewModel(ViewModelProviders.of(this, CameraCaptureViewModelFactory(PlaceholderScreen::class.java, component))
                .get(PlaceholderScreen::class.java) as SupportViewModel
        )
    }

    /**
     * If no pending message exists, it creates one with the image and a null first field;
     * otherwise it replaces only the image, keeping the rest of the pending message.
     */
    private fun sendCapturedImage(image: EncodedImage) {
        if (chatRepo.stateInfo == null) {
            chatRepo.stateInfo = PendingChatMessage(null, image)
        } else {
            chatRepo.stateInfo?.image = image
        }
        // The extra defaults to false, so without it the activity just finishes and control
        // returns to whoever started it; with it, FLAG_ACTIVITY_FORWARD_RESULT passes result
        // handling on to the composer.
        if (intent.getBooleanExtra("start_message_composer", false)) {
            val intent = Intent(this, ChatMessageComposerActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            startActivity(intent)
        }
        finish()
    }

    companion object
}
