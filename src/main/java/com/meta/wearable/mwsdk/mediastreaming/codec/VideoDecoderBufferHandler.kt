/*
 * Moves encoded NAL units into a MediaCodec decoder and decoded pictures out of it. Input units
 * are copied and queued with config or key-frame flags. Outputs are either rendered to the surface
 * or copied out for the callback. Both error hooks log the error and report a decoder fault.
 */
package com.meta.wearable.mwsdk.mediastreaming.codec

import android.media.MediaCodec
import com.meta.wearable.mwsdk.mediastreaming.codec.nalu.NalUnitUtil
import com.meta.wearable.mwsdk.mediastreaming.codec.types.VideoFrame
import com.meta.wearable.mwsdk.mediastreaming.debug.Log
import java.nio.ByteBuffer

/** What AsyncFrameHandler does with each decoder buffer, on the decoder thread. */
internal object VideoDecoderBufferHandler {
  private const val TAG = "MSG:VideoDecoderBufferHandler"

  /** Copies the frame's NAL unit (up to the next start code) into the decoder's input buffer. */
  fun onInputBuffer(frame: VideoFrame, inputBuffer: ByteBuffer?, index: Int, decoder: MediaCodec, decoderData: DecoderData) {
    // The duplicate lets the whole content up to the limit be copied without moving the frame
    // buffer's own position.
    val source = frame.buffer.duplicate()
    val bytes = ByteArray(source.limit()).also { source.rewind(); source.get(it) }
    // The search starts past the unit's own three-byte start code, so it finds the next unit, or
    // the end of the array when there is none. For example, with offset 0 and the next code at
    // 120, bytes 0 to 119 are queued.
    val end = NalUnitUtil.findNalUnit(bytes, frame.offset + 3, bytes.size, booleanArrayOf(false, false, false))
    val size = end - frame.offset
    checkNotNull(inputBuffer) { "no input buffer at $index" }.clear()
    inputBuffer.put(bytes, frame.offset, size)
    val flags =
        when {
          // A frame marked both config and key gets only the config flag.
          frame.isConfigFrame -> MediaCodec.BUFFER_FLAG_CODEC_CONFIG
          frame.isKeyFrame -> MediaCodec.BUFFER_FLAG_KEY_FRAME
          else -> 0
        }
    decoder.queueInputBuffer(index, 0, size, frame.cts, flags)
  }

  /** Renders to the surface, or hands a copy of the decoded picture to the decoded-video callback. */
  fun onOutputBuffer(codec: MediaCodec, index: Int, outputBuffer: ByteBuffer?, info: MediaCodec.BufferInfo, decoderData: DecoderData) {
    if (decoderData.renderToSurface || outputBuffer == null) {
      codec.releaseOutputBuffer(index, decoderData.renderToSurface)
      return
    }
    val picture = ByteBuffer.allocateDirect(info.size)
    outputBuffer.position(info.offset)
    outputBuffer.limit(info.offset + info.size)
    picture.put(outputBuffer).flip()
    // The buffer is released only after the copy, because the codec may reuse it once it is handed
    // back.
    codec.releaseOutputBuffer(index, false)
    decoderData.onDecodedVideoAvailable?.invoke(
        VideoFrame(picture, 0, isKeyFrame = false, isConfigFrame = false, cts = info.presentationTimeUs),
        info.presentationTimeUs)
  }

  fun onEnqueueError(error: Throwable, decoderData: DecoderData) {
    Log.d(TAG, "Failed to queue a frame for decoding", error)
    decoderData.onDecoderFault()
  }

  fun onDequeueError(error: Throwable, decoderData: DecoderData) {
    Log.d(TAG, "Failed to take a decoded frame", error)
    decoderData.onDecoderFault()
  }
}
