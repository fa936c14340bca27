// Stand-in for the device manifest library (native in the original, not served): who reads a manifest.
package com.facebook.wearable.manifest

enum class PeerType {
  AppFirstParty,
}
