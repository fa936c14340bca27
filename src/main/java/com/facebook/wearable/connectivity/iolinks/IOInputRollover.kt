package com.facebook.wearable.connectivity.iolinks

import java.nio.ByteBuffer

/**
 * Passed to IOPipeline.attachInput together with the link, and exposes the received and queued
 * fragments.
 */
interface IOInputRollover {
  val received: ArrayDeque<ByteBuffer>

  val queued: ArrayDeque<ByteBuffer>
}
