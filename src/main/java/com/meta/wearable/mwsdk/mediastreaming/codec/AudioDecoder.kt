/*
 * Decodes encoded audio with a MediaCodec in asynchronous callback mode, configured from an
 * AudioFormat as AAC with either the LC or the HE profile. The expected order is createDecoder,
 * which starts an audio-priority HandlerThread, sets the callback and configures the codec; then
 * start, repeated enqueue calls, stop and finally release. stop and release touch the lateinit
 * decoder, so they throw if createDecoder never ran. The input callback polls a concurrent queue
 * without blocking, and each decoded output is copied and handed to onDecodedAudioAvailable on a
 * background coroutine.
 */
package com.meta.wearable.mwsdk.mediastreaming.codec

import android.annotation.TargetApi
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Process

import com.meta.wearable.mwsdk.mediastreaming.codec.types.AudioCodecProfile
import com.meta.wearable.mwsdk.mediastreaming.codec.types.AudioFormat
import com.meta.wearable.mwsdk.mediastreaming.codec.types.AudioFrame
import com.meta.wearable.mwsdk.mediastreaming.debug.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentLinkedQueue

@TargetApi(Build.VERSION_CODES.Q)
internal class AudioDecoder(private val audioFormat: AudioFormat) {

    private var isRunning = false
    /**
     * Declared as a var so that stop can swap in a fresh queue, which discards every frame still
     * waiting.
     */
    private var encodedFrameQueue: ConcurrentLinkedQueue<AudioFrame> = ConcurrentLinkedQueue()

    private lateinit var decoder: MediaCodec
    private var decoderThread: HandlerThread? = null

    /**
     * Receives the output buffer flags and a private copy of the decoded bytes; it is invoked from
     * a Dispatchers.Default coroutine, not from the codec thread.
     */
    var onDecodedAudioAvailable: ((Int, ByteBuffer) -> Unit)? = null

    private val backgroundScope by
        lazy(LazyThreadSafetyMode.NONE) { CoroutineScope(Dispatchers.Default + SupervisorJob()) }

    /**
     * Copies the bytes from position to limit into a new buffer of the same capacity and kind. For
     * example, a 4096-byte buffer with position 0 and limit 1024 gives a clone with position 0 and
     * limit 1024, and the original ends at position 0 with its limit unchanged.
     */
    internal fun cloneByteBuffer(original: ByteBuffer): ByteBuffer {
        // Directly copy the original ByteBuffer to a new one, preserving its state
        val clone =
            if (original.isDirect) ByteBuffer.allocateDirect(original.capacity())
            else ByteBuffer.allocate(original.capacity())

        // Copy the original's remaining data into the clone
        clone.put(original)

        // Reset positions of both buffers to preserve the original's data layout but enable reading
        original.rewind()
        clone.flip()

        return clone
    }

    private fun createMediaFormat(): MediaFormat {
        return MediaFormat.createAudioFormat(
                audioFormat.codec.type,
                audioFormat.sampleRate,
                audioFormat.channelCount,
            )
            .apply {
                setInteger(MediaFormat.KEY_BIT_RATE, audioFormat.bitRate)
                setInteger(
                    MediaFormat.KEY_AAC_PROFILE,
                    if (audioFormat.codecProfile == AudioCodecProfile.AAC_LC)
                        MediaCodecInfo.CodecProfileLevel.AACObjectLC
                    else MediaCodecInfo.CodecProfileLevel.AACObjectHE,
                )
            }
    }

    fun enqueue(
        isCodecFrame: Boolean,
        data: ByteBuffer,
        presentationTimeUs: Long = 0,
    ): Boolean {
        return encodedFrameQueue.add(
            AudioFrame(isCodecFrame, data, presentationTimeUs = presentationTimeUs)
        )
    }

    private fun HandlerThread.ifAlive() = if (this.isAlive) this else null

    private fun startDecoderThread() {
        Log.d(TAG, "startDecoderThread")
        try {
            // Any earlier live thread is quit before a new one replaces it; failures are only
            // logged, and createDecoder carries on.
            decoderThread?.ifAlive()?.quit()
            decoderThread =
                HandlerThread(DECODER_THREAD, Process.THREAD_PRIORITY_AUDIO).apply { start() }
        } catch (t: Throwable) {
            Log.d(TAG, "Exception while activating decoder", t)
        }
    }

    fun createDecoder() {
        Log.d(TAG, "createDecoder")
        startDecoderThread()
        val codec = MediaCodec.createDecoderByType(audioFormat.codec.type)
        // Setting the callback before configure puts the codec in asynchronous mode, with every
        // callback run on the audio thread's looper.
        decoderThread?.let { codec.setCallback(Processor(), Handler(it.looper)) }
        codec.configure(createMediaFormat(), null, null, 0)
        decoder = codec
    }

    fun release() {
        Log.d(TAG, "release")
        // stop runs first, so the codec is stopped and its thread quit before the codec is
        // released; cancelling the scope drops deliveries that have not started yet.
        stop()
        decoder.release()
        onDecodedAudioAvailable = null
        backgroundScope.cancel()
    }

    fun start() {
        Log.d(TAG, "start")
        isRunning = true
        decoder.start()
    }

    fun stop() {
        Log.d(TAG, "stop")
        isRunning = false
        decoderThread?.ifAlive()?.quit()
        decoderThread = null
        decoder.stop()
        encodedFrameQueue = ConcurrentLinkedQueue()
    }

    inner class Processor : MediaCodec.Callback() {

        override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {
            Log.d(TAG, "Processor.onError: ${e.message}")
        }

        override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {
            try {
                val inputBuffer = codec.getInputBuffer(index)
                val frame = encodedFrameQueue.poll()

                // When there is no frame, no buffer or the decoder is stopped, an empty buffer is
                // queued only to hand the index back to the codec.
                if (frame == null || inputBuffer == null || !isRunning) {
                    codec.queueInputBuffer(index, 0, 0, 0, 0)
                    return
                }

                // Rewinding means the whole frame is copied from offset 0 even if its buffer was
                // read before; flip then sets the limit to the copied size used below.
                frame.data.rewind()
                inputBuffer.clear()
                inputBuffer.put(frame.data)
                inputBuffer.flip()

                // Frames marked as codec frames are queued with BUFFER_FLAG_CODEC_CONFIG, so the
                // codec treats them as configuration data rather than audio.
                codec.queueInputBuffer(
                    index,
                    0,
                    inputBuffer.remaining(),
                    frame.presentationTimeUs,
                    if (frame.isCodecFrame) MediaCodec.BUFFER_FLAG_CODEC_CONFIG else 0,
                )
            } catch (t: Throwable) {
                Log.d(TAG, "Error in decoder input processor", t)
            }
        }

        override fun onOutputBufferAvailable(
            codec: MediaCodec,
            index: Int,
            info: MediaCodec.BufferInfo,
        ) {
            try {
                val outputBuffer = codec.getOutputBuffer(index)

                if (outputBuffer == null || info.size == 0 || !isRunning) {
                    codec.releaseOutputBuffer(index, false)
                    return
                }

                if (outputBuffer.hasRemaining()) {
                    val flags = info.flags
                    // The copy is needed because the output buffer goes back to the codec below
                    // and may be refilled while the coroutine still runs.
                    val decoded = cloneByteBuffer(outputBuffer)
                    // Deliveries run on a multi-threaded dispatcher, so consecutive outputs may
                    // reach the callback out of order.
                    backgroundScope.launch {
                        onDecodedAudioAvailable?.invoke(flags, decoded)
                    }
                }
                codec.releaseOutputBuffer(index, false)
            } catch (t: Throwable) {
                Log.d(TAG, "Error in decoder output processor", t)
            }
        }

        override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {
            Log.d(TAG, "Processor.onOutputFormatChanged: $format")
        }
    }

    companion object {
        private const val TAG = "MSG:AudioDecoder"
        private const val DECODER_THREAD = "AsyncAudioFrameHandlerThread"
    }
}
