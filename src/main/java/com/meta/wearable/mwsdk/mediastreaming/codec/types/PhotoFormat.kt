package com.meta.wearable.mwsdk.mediastreaming.codec.types

/** How captured photos are handed to the app. */
data class PhotoFormat(val type: PhotoType) {
  companion object {
    val defaultFormat = PhotoFormat(PhotoType.BITMAP)
  }
}
