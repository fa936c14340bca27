/*
 * Sets up a camera preview and image capture on a PreviewView, then turns a captured frame into an
 * EncodedImage. bindPreview obtains a future from g_2.i.b, and the listener it registers calls
 * bindCamera. bindCamera builds the preview and capture objects, binds both to the lifecycle
 * owner, and only then hands the capture object to imageCaptureReadyCallback. Callers pass that
 * object to captureImage, which copies the frame bytes, scales and compresses them, and calls
 * completion.
 */
package app.chat

import android.content.Context
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.f_2
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner as p_2
import c0.f0_2
import c0.u0
import app.image.codec.BitmapUtils
import app.image.codec.EncodedImage
import com.google.common.util.concurrent.e_2
import timber.log.Timber
import w0.g_2

abstract class CameraBinding {

    companion object {


        private fun bindCamera(
            future: e_2<g_2>,
            lifecycleOwner: p_2,
            imageCaptureReadyCallback: ((f0_2) -> Unit),
            view: PreviewView,
        ) {

            // future.get() is outside the try, so anything it throws is not caught by the logging
            // below.
            val cameraProvider = future.get() as g_2

            val preview = u0.a_2()
                .c()
                .also { it.f0(view.surfaceProvider) }

            val imageCapture = f0_2.b_2()
                .h(0)
                .c()

            val cameraSelector = c0.p_2.d

            // If y() or n() throws, the error is only logged and imageCaptureReadyCallback is
            // skipped, so a failed bind gives callers no capture object.
            try {
                cameraProvider.y()
                cameraProvider.n(lifecycleOwner, cameraSelector, preview, imageCapture)
                imageCaptureReadyCallback(imageCapture)
            } catch (e: Exception) {
                Timber.e(e, "Use case binding failed")
            }
        }

        fun bindPreview(
            context: Context,
            previewView: PreviewView,
            lifecycleOwner: p_2,
            imageCaptureReadyCallback: ((f0_2) -> Unit)) {

            val future = g_2.i.b(context)

            future.c({
                bindCamera(
                    future = future,
                    lifecycleOwner = lifecycleOwner,
                    imageCaptureReadyCallback = imageCaptureReadyCallback,
                    view = previewView)
            }, androidx.core.content.a_2.f(context)
            )
        }

        fun captureImage(
            context: Context,
            imageCapture: f0_2,
            maxWidth: Int,
            maxHeight: Int,
            quality: Int,
            completion: (EncodedImage) -> Unit) {

            imageCapture.w0(androidx.core.content.a_2.f(context),

                object : f0_2.d_2() {

                    // Only the first entry of c0() is read. The bytes and the rotation are both
                    // taken before close(), so compressScaled works only on the copied array.
                    override fun c(imageProxy: f_2) {
                        val buffer = imageProxy
                            .c0()[0]
                            .buffer
                        val bytes = ByteArray(buffer.remaining())

                        val rotationDegrees = imageProxy.s0().d()

                        buffer.get(bytes)
                        imageProxy.close()

                        val image = BitmapUtils.compressScaled(bytes, maxWidth, maxHeight, quality, rotationDegrees)

                        completion(image)
                    }

                    // Failures are only logged and completion is not called, so the caller gets no
                    // result for that capture.
                    override fun d(exception: ImageCaptureException) {
                        Timber.e(exception, "Image capture failed: ${exception.message}")
                    }
                }
            )

        }



    }
}
