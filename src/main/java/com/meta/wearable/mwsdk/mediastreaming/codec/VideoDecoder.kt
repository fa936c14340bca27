/*
 * Splits each incoming video buffer into NAL units, classifies every unit as configuration,
 * keyframe or other through NalUnitUtil for H.264 or H.265, and passes them as VideoFrame objects
 * to an AsyncFrameHandler that drives a MediaCodec built by CodecFactory. The `active` setter is
 * the central switch: it mirrors its value into DecoderData, which the handler shares, and runs
 * the activate or deactivate path. The handler's fault callback also clears it. The first keyframe
 * turns decoding on and replays the cached configuration buffer. The first accepted frame then
 * configures and starts the codec. Since activation fails while no frame handler exists,
 * ensureCodecsCreated must run before keyframes arrive.
 */
package com.meta.wearable.mwsdk.mediastreaming.codec

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Build
import android.view.Surface
import com.meta.wearable.mwsdk.mediastreaming.codec.nalu.NalUnitUtil
import com.meta.wearable.mwsdk.mediastreaming.codec.types.VideoCodec
import com.meta.wearable.mwsdk.mediastreaming.codec.types.VideoFormat
import com.meta.wearable.mwsdk.mediastreaming.codec.types.VideoFrame
import com.meta.wearable.mwsdk.mediastreaming.debug.Log
import java.nio.Buffer
import java.nio.ByteBuffer

@SuppressLint("CatchGeneralException")
@TargetApi(Build.VERSION_CODES.Q)
class VideoDecoder(
    private val videoFormat: VideoFormat,
) {

  companion object {
    private const val TAG = "MSG:VideoDecoder"
    /**
     * activateDecoder logs this error code as an unavailable surface, but any CodecException still
     * ends in onInvalidSurface.
     */
    private const val INVALID_SURFACE = -19
  }

  // ################## INTERNAL VALUES #######################

  private var firstInputFrame = true
  /**
   * Cleared on every activation change, so delta frames are dropped until a new keyframe is seen.
   */
  private var receivedKeyframe = false

  // target surface for decoder
  var previewSurface: Surface? = null

  // ################## DECODED VIDEO ##############################

  // Callback on frame decoded.
  var onDecodedVideoAvailable: ((videoFrame: VideoFrame, cts: Long) -> Unit)?
    get() = decoderData.onDecodedVideoAvailable
    set(value) {
      decoderData.onDecodedVideoAvailable = value
    }

  // Callback on decoder is not able to process the current surface.
  var onInvalidSurface: (() -> Unit)?
    get() = decoderData.onInvalidSurface
    set(value) {
      decoderData.onInvalidSurface = value
    }

  /**
   * Read only when the codec is first created; changing it afterwards has no effect on the
   * existing decoder.
   */
  var preferSoftwareCodec = true

  // Render frames directly to surfaces.
  var renderToSurface: Boolean
    get() = decoderData.renderToSurface
    set(value) {
      decoderData.renderToSurface = value
    }

  /**
   * The fault callback sets this class's `active` to false, which runs handleDeactivate and
   * updates the shared flag.
   */
  private val decoderData =
      DecoderData(
          active = false,
          renderToSurface = false,
          onDecodedVideoAvailable = null,
          onInvalidSurface = null,
          onDecoderFault = { active = false })

  // Whether the decoder is active.
  var active: Boolean = false
    set(active) {
      // The early return prevents redundant work and stops handleActivate's own `active = false`
      // from recursing endlessly.
      if (field == active) {
        return
      }
      field = active
      decoderData.active = active
      if (active) handleActivate() else handleDeactivate()
    }

  // Decoder
  private var decoder: MediaCodec? = null
  private val mediaFormat: MediaFormat = createMediaFormat(videoFormat)
  private var frameHandler: AsyncFrameHandler? = null
  private var cachedVideoCodec: ByteBuffer? = null

  /**
   * The buffer is copied to a heap array so NalUnitUtil can index it even when the buffer is
   * direct. Scanning starts at the caller's position, but the position is left rewound to zero.
   */
  fun enqueue(buffer: ByteBuffer, cts: Long = 0) {
    val initialPosition = buffer.position()

    // Shared across every findNalUnit call for this buffer, so prefix-detection state carries from
    // one unit to the next.
    val seenPrefix = booleanArrayOf(false, false, false)

    val cloneBuffer = ByteBuffer.allocate(buffer.capacity())
    buffer.rewind()
    cloneBuffer.put(buffer)
    cloneBuffer.flip()
    buffer.rewind()
    val bufferByteArray = cloneBuffer.array()

    var next = NalUnitUtil.findNalUnit(bufferByteArray, initialPosition, buffer.limit(), seenPrefix)
    while (next < buffer.limit()) {
      val nalUnitType: Int
      val isKeyFrame: Boolean
      val isConfigFrame: Boolean

      val codec = videoFormat.codec
      if (codec == VideoCodec.H265) {
        nalUnitType = NalUnitUtil.getH265NalUnitType(bufferByteArray, next)
        isKeyFrame = NalUnitUtil.isH265NalUnitTypeKeyFrame(nalUnitType)
        isConfigFrame = NalUnitUtil.isH265NalUnitTypeConfigFrame(nalUnitType)
      } else {
        nalUnitType = NalUnitUtil.getH264NalUnitType(bufferByteArray, next)
        isKeyFrame = NalUnitUtil.isH264NalUnitTypeKeyFrame(nalUnitType)
        isConfigFrame = NalUnitUtil.isH264NalUnitTypeConfigFrame(nalUnitType)
      }

      if (isConfigFrame) {
        // The whole buffer is cached, not only this unit, so it can be replayed in full on the
        // next activation.
        cachedVideoCodec = cloneByteBuffer(buffer)
      } else if (isKeyFrame) {
        if (!active) {
          active = true
          // This calls the public overload, which re-scans the cached bytes. Because `active` is
          // already true, the config frames pass and nothing reactivates.
          cachedVideoCodec?.apply { enqueue(this) }
        }

        if (!receivedKeyframe) {
          receivedKeyframe = true
        }
      }

      // Each unit gets a full copy of the buffer, and `next` marks where the unit starts.
      val videoFrameBuffer = cloneByteBuffer(buffer)
      enqueue(
          VideoFrame(
              videoFrameBuffer,
              next,
              isKeyFrame = isKeyFrame,
              isConfigFrame = isConfigFrame,
              cts = cts))

      // Stepping one byte past the current start keeps findNalUnit from returning the same unit
      // again.
      next++
      next = NalUnitUtil.findNalUnit(bufferByteArray, next, buffer.limit(), seenPrefix)
    }
  }

  // Queue a frame for decoding once active and a keyframe (or config frame) has been seen.
  private fun enqueue(frame: VideoFrame) {
    // Example: a P-frame that arrives after activation but before any keyframe is dropped, while
    // SPS or PPS config frames are let through.
    if (!active || (!frame.isConfigFrame && !receivedKeyframe)) {
      return
    }

    if (firstInputFrame) {
      firstInputFrame = false
      // The codec is configured lazily here so the previewSurface set by then is used.
      activateDecoder()
    }

    frameHandler?.enqueue(frame)
  }

  // Create & prime the decoder for the stream.
  private fun activateDecoder() {
    try {
      ensureCodecsCreated()
      val decoder = decoder ?: return
      decoder.reset()
      decoder.configure(
        mediaFormat,
        previewSurface,
        null,
        0,
      )
      // The handler is prepared after configure and before start.
      frameHandler?.setupDecoder()
      decoder.start()
    } catch (exception: MediaCodec.CodecException) {
      if (exception.errorCode == INVALID_SURFACE) {
        Log.d(
          TAG,
          "Resource was not available. Likely caused by invalid surface.",
          exception)
      } else {
        Log.d(TAG, "Video decoder activation MediaCodec Exception!", exception)
      }
      // Every CodecException reaches this callback and leaves `active` unchanged, unlike the
      // generic failure below.
      onInvalidSurface?.invoke()
    } catch (throwable: Throwable) {
      Log.d(TAG, "Video decoder activation Exception!", throwable)
      active = false
    }
  }

  /**
   * Keeps the source's direct or heap kind and copies from index zero to the limit. The copy is
   * returned at position zero.
   */
  private fun cloneByteBuffer(buffer: ByteBuffer): ByteBuffer {
    val memory =
        if (buffer.isDirect) {
          ByteBuffer.allocateDirect(buffer.capacity())
        } else {
          ByteBuffer.allocate(buffer.capacity())
        }

    buffer.rewind()
    memory.put(buffer)
    buffer.rewind()

    memory.flip()
    return memory
  }

  private fun createMediaFormat(videoFormat: VideoFormat): MediaFormat {
    return MediaFormat.createVideoFormat(videoFormat.codec.type, videoFormat.width, videoFormat.height).apply {
      setInteger(MediaFormat.KEY_FRAME_RATE, videoFormat.frameRate)
      setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, videoFormat.iFrameInterval)
      setInteger(MediaFormat.KEY_BIT_RATE, videoFormat.bitRate)
      setInteger(MediaFormat.KEY_COLOR_FORMAT, videoFormat.colorFormat)
    }
  }

  // ################## INTERNAL LOGIC #######################

  private fun handleActivate() {
    resetFrameInfo()
    // A missing frame handler counts as failure too, so activation reverts immediately.
    if (frameHandler?.activate() != true) {
      active = false
    }
  }

  private fun handleDeactivate() {
    resetFrameInfo()
    frameHandler?.deactivate()
  }

  private fun resetFrameInfo() {
    firstInputFrame = true
    receivedKeyframe = false
  }

  private fun setDecoder(codec: MediaCodec?) {
    decoder = codec
    // Every new codec gets its own handler sharing the same decoderData.
    frameHandler = codec?.let { mediaCodec -> AsyncFrameHandler(mediaCodec, decoderData) }
  }

  // Reset and reconfigure the decoder.
  fun configure() {
    // Reconfigures without starting, so start is left to the caller or to activateDecoder.
    decoder?.reset()
    decoder?.configure(
        this@VideoDecoder.mediaFormat, previewSurface, null, 0)
  }

  // Create the decoder if it does not exist yet.
  fun ensureCodecsCreated() {
    if (decoder == null) {
      setDecoder(
          CodecFactory.createCodec(
            preferSoftwareCodec,
              mediaFormat,
              videoFormat,
              isEncoder = false,
          ))
    }
  }

  fun release() {
    // Deactivating first stops the handler before the codec is released. The decoder field is not
    // cleared, so ensureCodecsCreated will not build a new codec afterwards.
    active = false
    decoder?.release()
  }
}
