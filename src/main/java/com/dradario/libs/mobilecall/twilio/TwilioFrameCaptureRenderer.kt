package com.dradario.libs.mobilecall.twilio

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import app.api.ActionHandler
import tvi.webrtc.CapturerObserver
import tvi.webrtc.VideoFrame
import tvi.webrtc.YuvHelper
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * TwilioFrameCaptureRenderer is an implementation between the Twilio webRTC library
 * and the SDK. The focus is to be able to take a snapshot of the next captured frame
 * once one has been requested.
 *
 * For this purpose the CapturerObserver is used to get access to the internal remote
 * stream and calls the onFrameCaptured method. All the collected `completions` will
 * be called with the next frame after a request.
 */
internal class TwilioFrameCaptureRenderer : CapturerObserver, ActionHandler {

    /**
     * Completions run and are cleared only inside main-thread posts. Every completion waiting when
     * a frame is converted gets that same result.
     */
    private val completions: MutableList<(Result<Bitmap?>) -> Unit> = mutableListOf()

    /**
     * Set by handleAction and consumed by compareAndSet, so one frame is converted per request,
     * however many requests came before it.
     */
    private val pending: AtomicBoolean = AtomicBoolean(false)

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Started at construction so frames are converted one at a time off the capture thread. A quit
     * Thread cannot be restarted.
     */
    private val processingThread = HandlerThread("FrameProcessingThread").apply { start() }

    private val processingHandler = Handler(processingThread.looper)

    // region API

    override fun onCapturerStarted(success: Boolean) {
    }

    override fun onCapturerStopped() {
    }

    /**
     * The frame is retained before posting so its buffer stays valid until the posted block runs.
     * The finally block releases it.
     */
    override fun onFrameCaptured(frame: VideoFrame) {
        // Retain to enqueue and dispatch it to avoid libWebRTC mempory issues
        frame.retain()

        processingHandler.post {
            try {
                // Release if not pending
                if (!pending.compareAndSet(true, false)) {
                    // The finally block still runs on this return, so the skipped frame is
                    // released.
                    return@post
                }

                // Convert frame to a scaled YuvImage
                val yuvImage = toScaledYuvImage(
                    frame = frame,
                    originalWidth = frame.rotatedWidth,
                    originalHeight = frame.rotatedHeight,
                )

                // Always 80% quality
                if (yuvImage != null) {
                    val jpeg = compressToJpeg(yuvImage, 80)
                    val bitmap = decodeBitmap(jpeg)
                    // The bitmap is recycled once all completions return, so a completion that
                    // keeps it must copy it during the call.
                    mainHandler.post {
                        // A JPEG that fails to decode gives FrameCaptureErrorRotate to every
                        // waiting completion.
                        completions.onEach {
                            val result = bitmap
                                ?.let { Result.success(it) }
                                ?: Result.failure(FrameCaptureErrorRotate())
                            it(result)
                        }
                        completions.clear()
                        bitmap?.recycle()
                    }
                } else {
                    // The finally block releases the frame.
                }
            } catch (e: Exception) {
                // The pending flag is already cleared here, so after an error a new handleAction
                // call is needed to capture again.
                mainHandler.post {
                    completions.onEach {
                        it(Result.failure(e))
                    }
                    completions.clear()
                }
            } finally {
                frame.release()
            }
        }
    }

    // end: region

    // region Helpers

    /**
     * Provides a streamlined way to decode a JPEG byte array into a [Bitmap].
     *
     * @param byteData: A byte array containing the JPEG image data.
     * @return A [Bitmap] object on successful decoding, otherwise `null` if the
     * byte array does not contain a valid image.
     */
    private fun decodeBitmap(byteData: ByteArray): Bitmap? {
        // Returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(byteData, 0, byteData.size)
    }

    private fun toScaledYuvImage(
        frame: VideoFrame,
        originalWidth: Int,
        originalHeight: Int,
    ): YuvImage? {
        // Convert to I420 (YUV planar)
        val buffer = frame.buffer.toI420()!!

        // Swaps the rotated size back into buffer orientation, so the aspect comparison happens
        // before rotation. For example, rotation 90 with 720x1280 gives (1280, 720).
        val originalWH = if (frame.rotation % 180 == 0) originalWidth to originalHeight else originalHeight to originalWidth

        // Compute frame and target aspect ratios
        val frameAspectRatio = buffer.width.toFloat() / buffer.height
        val targetAspectRatio = originalWH.first.toFloat() / originalWH.second

        var cropWidth = buffer.width
        var cropHeight = buffer.height

        // Determine if cropping is needed
        if (targetAspectRatio > frameAspectRatio) {
            // Target is wider than frame, crop height
            cropHeight = (buffer.height * (frameAspectRatio / targetAspectRatio)).toInt()
        } else {
            // Target is taller or same aspect, crop width
            cropWidth = (buffer.width * (targetAspectRatio / frameAspectRatio)).toInt()
        }

        // The crop is centred. For a 1280x720 buffer and a 1.0 target, cropWidth is 720 and cropX
        // is 280.
        val cropX = (buffer.width - cropWidth) / 2
        val cropY = (buffer.height - cropHeight) / 2

        // Caps both sides at 1920 and keeps them even. For example, 2560x1440 becomes 1920x1080.
        val scaledTargetWH = computeTargetSize(originalWH.first, originalWH.second, 1920, 1920)
        val scaledBuffer = buffer
            .cropAndScale(
                cropX, cropY, cropWidth, cropHeight,
                scaledTargetWH.first,
                scaledTargetWH.second,
            )
        buffer.release()
        // Converted so the Y, U and V planes can be read directly.
        val croppedBuffer = scaledBuffer.toI420()

        return if (croppedBuffer != null) {
            // Release the cropped and scaled buffer
            scaledBuffer.release()
            // Rotation is applied after scaling, so the YuvImage carries the rotated width and
            // height.
            val result = rotateToYuvImage(
                yPlane = croppedBuffer.dataY,
                yStride = croppedBuffer.strideY,
                uPlane = croppedBuffer.dataU,
                uStride = croppedBuffer.strideU,
                vPlane = croppedBuffer.dataV,
                vStride = croppedBuffer.strideV,
                originalWidth = croppedBuffer.width,
                originalHeight = croppedBuffer.height,
                rotationDegrees = frame.rotation,
            )
            // The planes were already copied into the NV21 array, so the buffer can be released.
            croppedBuffer.release()
            result
        } else {
            scaledBuffer.release()
            null
        }
    }

    private fun compressToJpeg(image: YuvImage, quality: Int): ByteArray {
        val outputStream = ByteArrayOutputStream()
        image.compressToJpeg(
            Rect(0, 0, image.width, image.height),
            quality,
            outputStream,
        )
        return outputStream.toByteArray()
    }

    /**
     * Rotates the I420 planes and returns them as an NV21 [YuvImage].
     */
    private fun rotateToYuvImage(
        yPlane: ByteBuffer,
        yStride: Int,
        uPlane: ByteBuffer,
        uStride: Int,
        vPlane: ByteBuffer,
        vStride: Int,
        originalWidth: Int,
        originalHeight: Int,
        rotationDegrees: Int,
    ): YuvImage {
        // Width and height swap for 90 and 270 degree rotations.
        val width = if (rotationDegrees % 180 == 0) originalWidth else originalHeight
        val height = if (rotationDegrees % 180 == 0) originalHeight else originalWidth

        // Prepare output buffers for rotated frame
        val ySize = width * height
        // Chroma sizes round up for odd dimensions. For example, 5x3 gives 3x2.
        val uvSizeWidth = (width + 1) / 2
        val uvSizeHeight = (height + 1) / 2
        val uvSize = uvSizeWidth * uvSizeHeight * 2 // U and V planes

        val totalSize = ySize + uvSize
        // I420Rotate writes Y, then U, then V contiguously into this buffer.
        val rotatedBuffer = ByteBuffer.allocateDirect(totalSize)

        // Rotate the planes using libWebRTC
        YuvHelper.I420Rotate(
            yPlane, yStride,
            uPlane, uStride,
            vPlane, vStride,
            rotatedBuffer,
            originalWidth, originalHeight,
            rotationDegrees,
        )

        // Interleave U and V
        val uSize = (width / 2) * (height / 2)
        // The floored chroma size equals the rounded-up one because computeTargetSize keeps
        // dimensions even. For 1920x1080: Y is 2073600, uSize is 518400, total 3110400.
        val yuvSize = ySize + uSize * 2
        val rotatedArray = ByteArray(yuvSize)
        rotatedBuffer.position(0)
        rotatedBuffer.get(rotatedArray)

        val yuvArray = ByteArray(yuvSize)
        System.arraycopy(rotatedArray, 0, yuvArray, 0, ySize)
        // NV21 is the Y plane followed by interleaved V,U byte pairs.
        for (i in 0 until uSize) {
            // V first
            yuvArray[ySize + 2 * i] = rotatedArray[ySize + uSize + i]
            // U
            yuvArray[ySize + 2 * i + 1] = rotatedArray[ySize + i] // Interleave V and U
        }

        // Create YuvImage with the rotated width and height
        return YuvImage(yuvArray, ImageFormat.NV21, width, height, null)
    }

    /**
     * Fits the size within the maxima keeping aspect ratio, and never upscales. For example,
     * 4000x3000 becomes 1920x1440, and 3000x4000 becomes 1440x1920.
     */
    private fun computeTargetSize(
        originalWidth: Int,
        originalHeight: Int,
        maxWidth: Int,
        maxHeight: Int
    ): Pair<Int, Int> {
        val aspectRatio = originalWidth.toDouble() / originalHeight
        var newWidth = originalWidth
        var newHeight = originalHeight

        // Scale to fit within maxWidth and maxHeight
        if (newWidth > maxWidth) {
            newHeight = (maxWidth / aspectRatio).toInt()
            newWidth = maxWidth
        }

        // Catches tall images that are still too high after the width step.
        if (newHeight > maxHeight) {
            newWidth = (maxHeight * aspectRatio).toInt()
            newHeight = maxHeight
        }

        // Ensure even dimensions
        if (newWidth % 2 != 0) newWidth -= 1
        // Dimensions are made even because I420 chroma is half resolution on each axis.
        if (newHeight % 2 != 0) newHeight -= 1

        return Pair(newWidth, newHeight)
    }

    // end: region

    override fun handleAction(completion: (Result<Bitmap?>) -> Unit) {
        // The completion is added before the flag is raised, so a frame that consumes the flag
        // delivers to it.
        completions.add(completion)
        pending.set(true)
    }

    /**
     * Quit processing thread
     */
    fun stopProcessingThread() {
        // Messages already due still run before the thread stops. The instance cannot capture
        // afterwards.
        processingThread.quitSafely()
    }

    companion object

    /**
     * Reported when the compressed JPEG cannot be decoded into a Bitmap.
     */
    class FrameCaptureErrorRotate : IOException()

}
