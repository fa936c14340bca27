package com.facebook.wearable.connectivity.iolinks

import com.facebook.wearable.datax.Error
import java.nio.ByteBuffer

/**
 * Input and output attach, activate and detach separately, and the activate and deactivate calls
 * return a boolean result.
 */
interface IOPipeline {
  fun attachInput(link: IOLink, rollover: IOInputRollover?)

  fun detachInput(): IOInputDetachInfo?

  fun attachOutput(link: IOLink)

  fun detachOutput(): IOOutputDetachInfo?

  fun activateInput(): Boolean

  fun activateOutput(): Boolean

  fun deactivateInput(): Boolean

  fun deactivateOutput(): Boolean

  /** Lets the callback fill an output buffer and returns the number of bytes it wrote. */
  fun sendWith(dataCallback: (ByteBuffer) -> Int): Error

  var onWriteDelegate: ((ByteBuffer) -> Unit)?
}
