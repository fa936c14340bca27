/*
 * Reads a ByteBuffer's remaining bytes and moves its position forward. When none are left, reads
 * return -1.
 */
package com.facebook.wearable.datax.util

import java.io.InputStream
import java.nio.ByteBuffer

class ByteBufferInputStream(private val buffer: ByteBuffer) : InputStream() {

    /**
     * The 0xFF mask makes byte 0xFF read as 255 rather than -1.
     */
    override fun read() = if (buffer.hasRemaining()) buffer.get().toInt() and 0xFF else -1

    override fun read(b: ByteArray, off: Int, len: Int) =
        if (!buffer.hasRemaining()) -1 else minOf(buffer.remaining(), len).also { buffer.get(b, off, it) }

    override fun available() = buffer.remaining()
}
