/*
 * Defines the photo event family, whose single variant delivers the PhotoData of a photo that has
 * been captured.
 */
package com.meta.wearable.mwsdk.mediastreaming.events

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode

sealed class PhotoEvent : Event {
  @DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.OMIT)
  data class PhotoCaptured(val photoData: PhotoData) : PhotoEvent()
}
