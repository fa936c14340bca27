// Stand-in for the device manifest library (native in the original, not served): a manifest load result.
package com.facebook.wearable.manifest

enum class Error {
  None,
  InvalidFormat,
  InvalidSignature,
  KeyMissing,
  InvalidKey,
  InsufficientAccess,
  UnknownError,
}
