/*
 * Detach info whose flush drops any exception the stream throws.
 */
package com.facebook.wearable.connectivity.iolinks

import java.io.OutputStream

class IOLinkOutputDetachInfo(private val stream: OutputStream) : IOOutputDetachInfo {

  override fun flush() {
    runCatching { stream.flush() }
  }
}
