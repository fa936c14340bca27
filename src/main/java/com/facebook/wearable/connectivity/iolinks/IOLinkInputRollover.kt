package com.facebook.wearable.connectivity.iolinks

import java.nio.ByteBuffer

class IOLinkInputRollover(override val queued: ArrayDeque<ByteBuffer>, override val received: ArrayDeque<ByteBuffer>) :
  IOInputRollover {
  /**
   * Shows both fields using the deques' own toString.
   */
  override fun toString(): String = "IOLinkInputRollover(queued=$queued, received=$received)"
}
