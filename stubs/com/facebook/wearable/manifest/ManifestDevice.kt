// Stand-in for the device manifest library (native in the original, not served): one device a manifest lists.
package com.facebook.wearable.manifest

import com.facebook.wearable.airshield.security.PublicKey

class ManifestDevice(
    val publicKey: PublicKey,
    val bleAddress: String,
    val btcMacAddress: String,
    val vendorData: ByteArray,
)
