/*
 * Holds one captured photo as its type plus an optional encoded buffer and an optional decoded
 * Bitmap.
 */
package com.meta.wearable.mwsdk.mediastreaming.events

import android.graphics.Bitmap
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import com.meta.wearable.mwsdk.mediastreaming.codec.types.PhotoType
import java.nio.ByteBuffer

@DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.OMIT)
data class PhotoData(
    val type: PhotoType,
    val encodedPhoto: ByteBuffer?,
    val rawBitmap: Bitmap?,
)
