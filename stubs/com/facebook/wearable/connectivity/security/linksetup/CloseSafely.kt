// Stand-in for the link-setup library (native in the original, not served): closing a socket or stream and ignoring the error it may throw.
package com.facebook.wearable.connectivity.security.linksetup

import java.io.Closeable
import java.io.IOException

fun Closeable.closeSafely() {
  try {
    close()
  } catch (e: IOException) {
  }
}
