package com.meta.wearable.mwsdk.mediastreaming.plugins.abr

/** Rungs of the bitrate ladder, highest first (a ladder's n-th rung has the n-th quality). */
enum class Quality {
  HIGH,
  MEDIUM,
  LOW,
}
