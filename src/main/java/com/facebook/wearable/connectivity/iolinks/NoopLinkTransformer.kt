package com.facebook.wearable.connectivity.iolinks

import java.nio.ByteBuffer

/** Transformer implementation that does nothing. */
class NoopLinkTransformer : LinkTransformer {

  /**
   * Returns the same buffer instance with its position and limit untouched.
   */
  override fun transform(buffer: ByteBuffer): ByteBuffer = buffer
}
