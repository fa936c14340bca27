/*
 * Feeds video frames into a MediaCodec that runs in asynchronous callback mode on its own
 * video-priority HandlerThread. Producers call enqueue to put frames on a bounded queue. When the
 * codec offers an input buffer, Processor polls that queue, paces non-config frames against the
 * time of the last processed output, and passes the frame to VideoDecoderBufferHandler, which also
 * handles each output buffer. activate must succeed before setupDecoder, because setupDecoder
 * reads the lateinit thread's looper. deactivate quits the thread and drops queued frames. All
 * codec callbacks run on that one thread, so lastFrameRendered is read and written from a single
 * thread.
 */
package com.meta.wearable.mwsdk.mediastreaming.codec

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import android.os.SystemClock

import com.meta.wearable.mwsdk.mediastreaming.codec.types.VideoFrame
import com.meta.wearable.mwsdk.mediastreaming.debug.Log

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@SuppressLint("CatchGeneralException")
@TargetApi(Build.VERSION_CODES.Q)
internal class AsyncFrameHandler(val decoder: MediaCodec, val decoderData: DecoderData) {
    /**
     * The bound keeps memory fixed when the codec falls behind: once 100 frames are waiting,
     * enqueue reports a fault rather than blocking the producer.
     */
    private val incomingDataQueue =
        LinkedBlockingQueue<VideoFrame>(DATA_QUEUE_CAPACITY) // must be finite

    private lateinit var decoderThread: HandlerThread
    /**
     * Holds the elapsedRealtime milliseconds of the last output buffer processed without error;
     * because it starts at 0, the first frame is never delayed.
     */
    private var lastFrameRendered: Long = 0

    companion object {
        const val DATA_QUEUE_CAPACITY = 100

        private const val TAG = "MSG:AsyncFrameHandler"
        private const val DECODER_THREAD = "AsyncVideoFrameHandlerThread"
    }

    /**
     * @param videoFrame
     *
     * Attempts to put the passed in frame onto the queue for decoding. If the queue is full the
     * video decoder pipeline is faulted via onDecoderFault instead of dropping the frame.
     */
    fun enqueue(videoFrame: VideoFrame) {
        if (incomingDataQueue.remainingCapacity() == 0) {
            decoderData.onDecoderFault()
            return
        }

        incomingDataQueue.offer(videoFrame)
    }

    /**
     * Returns false if creating or starting the thread throws; any live thread from an earlier
     * call is quit first, so a second call replaces the thread.
     */
    fun activate(): Boolean {
        try {
            if (::decoderThread.isInitialized && decoderThread.isAlive) decoderThread.quit()

            try {
                decoderThread = HandlerThread(DECODER_THREAD, Process.THREAD_PRIORITY_VIDEO)
                decoderThread.start()
            } catch (e: Throwable) {
                Log.d(TAG, "Exception while activating decoder", e)
                return false
            }
        } catch (e: Throwable) {
            Log.d(TAG, "Exception while activating decoder", e)
            return false
        }
        return true
    }

    fun deactivate() {
        if (::decoderThread.isInitialized && decoderThread.isAlive) decoderThread.quit()
        incomingDataQueue.clear()
    }

    fun setupDecoder() {
        val processor = Processor()
        // Codec callbacks are posted to the looper of the thread started by activate, so activate
        // must run first or the lateinit access throws.
        decoder.setCallback(processor, Handler(decoderThread.looper))
    }

    private inner class Processor : MediaCodec.Callback() {

        override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {
            Log.d(TAG, "Processor.onError: ${e.message}")
        }

        override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {
            try {
                val inputBuffer = codec.getInputBuffer(index)

                // Waits up to one second on the codec thread; if no frame arrives, an empty buffer
                // with size 0 and no flags is queued so the codec gets the index back and can
                // offer it again.
                val videoFrame = incomingDataQueue.poll(1, TimeUnit.SECONDS)

                if (videoFrame == null) {
                    codec.queueInputBuffer(index, 0, 0, 0L, 0)
                    return
                }

                deJitterIfNeeded(videoFrame)

                VideoDecoderBufferHandler.onInputBuffer(
                    videoFrame,
                    inputBuffer,
                    index,
                    decoder,
                    decoderData
                )
            } catch (e: Throwable) {
                try {
                    VideoDecoderBufferHandler.onEnqueueError(e, decoderData)
                } finally {
                    // we most likely have tossed away a valid input buffer, so we should release it
                    // back to the MediaCodec system
                    try {
                        codec.queueInputBuffer(index, 0, 0, 0L, 0)
                    } catch (e: Throwable) {}
                }
            }
        }

        override fun onOutputBufferAvailable(
            codec: MediaCodec,
            index: Int,
            info: MediaCodec.BufferInfo,
        ) {
            // These track whether the handler took the buffer; after success the buffer is not
            // released here, so releasing it is left to onOutputBuffer.
            var successfullyProcessed = false
            var throwable: Throwable? = null

            try {
                // if our clients have bailed on using the decoder, just release buffers
                if (!decoderData.active) {
                    codec.releaseOutputBuffer(index, false)
                    return
                }

                val outputBuffer = codec.getOutputBuffer(index)
                VideoDecoderBufferHandler.onOutputBuffer(
                    codec,
                    index,
                    outputBuffer,
                    info,
                    decoderData
                )
                successfullyProcessed = true
            } catch (e: Throwable) {
                throwable = e
            }

            try {
                if (throwable == null) {
                    // Only a fully processed output moves the pacing clock; the inactive early
                    // return above exits before this point and leaves it unchanged.
                    lastFrameRendered = SystemClock.elapsedRealtime()
                } else {
                    VideoDecoderBufferHandler.onDequeueError(throwable, decoderData)
                }
            } finally {
                if (!successfullyProcessed) {
                    // releasing may itself throw (e.g. IllegalStateException), so guard it
                    try {
                        codec.releaseOutputBuffer(index, false)
                    } catch (e: Throwable) {}
                }
            }
        }

        override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {
            Log.d(TAG, "Processor.onOutputFormatChanged: $format")
        }
    }

    private fun deJitterIfNeeded(frame: VideoFrame) {
        if (frame.isConfigFrame) {
            // don't introduce delays in config frames
            return
        }

        val now = SystemClock.elapsedRealtime()

        // fixed pacing of 30 ms between rendered frames
        val pace = 30

        // For example, if the last output was processed 10 ms ago, remaining is 20 and the thread
        // sleeps 20 ms, which also holds back every other callback on this thread; at 45 ms ago
        // remaining is -15 and there is no sleep.
        val remaining = pace - (now - lastFrameRendered)

        if (remaining > 0) {
            Thread.sleep(remaining)
        }
    }
}
