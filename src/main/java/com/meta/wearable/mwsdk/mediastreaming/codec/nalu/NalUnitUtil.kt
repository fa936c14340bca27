package com.meta.wearable.mwsdk.mediastreaming.codec.nalu

import androidx.media3.container.NalUnitUtil as Media3NalUnitUtil

/**
 * NAL unit helpers for the H.264 and H.265 streams of the glasses. Offsets are those of a unit's
 * start code (00 00 01), as [findNalUnit] returns them; the search itself is media3's.
 */
object NalUnitUtil {
  /** The next start code from [startOffset], or [endOffset] when there is none. */
  fun findNalUnit(data: ByteArray, startOffset: Int, endOffset: Int, prefixFlags: BooleanArray): Int =
      Media3NalUnitUtil.findNalUnit(data, startOffset, endOffset, prefixFlags)

  fun getH264NalUnitType(data: ByteArray, offset: Int): Int = Media3NalUnitUtil.getNalUnitType(data, offset)

  fun getH265NalUnitType(data: ByteArray, offset: Int): Int = Media3NalUnitUtil.getH265NalUnitType(data, offset)

  /** IDR slice. */
  fun isH264NalUnitTypeKeyFrame(type: Int): Boolean = type == 5

  /** Sequence and picture parameter sets. */
  fun isH264NalUnitTypeConfigFrame(type: Int): Boolean = type == 7 || type == 8

  /** Random access points: BLA, IDR and CRA (16 to 21). */
  fun isH265NalUnitTypeKeyFrame(type: Int): Boolean = type in 16..21

  /** Video, sequence and picture parameter sets. */
  fun isH265NalUnitTypeConfigFrame(type: Int): Boolean = type in 32..34
}
