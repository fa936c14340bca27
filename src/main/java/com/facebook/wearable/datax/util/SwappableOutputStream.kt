/*
 * Sends each write, flush and close to the stream built by swap, or to the wrapped stream until
 * then. Each swap builds from the original stream, so it replaces any earlier swap rather than
 * layering on it.
 */
package com.facebook.wearable.datax.util

import java.io.OutputStream

class SwappableOutputStream(private val stream: OutputStream) : OutputStream() {
    private var swapped: OutputStream? = null

    override fun write(b: Int) = (swapped ?: stream).write(b)

    override fun write(b: ByteArray) = (swapped ?: stream).write(b)

    override fun write(b: ByteArray, off: Int, len: Int) = (swapped ?: stream).write(b, off, len)

    override fun close() = (swapped ?: stream).close()

    override fun flush() = (swapped ?: stream).flush()

    fun swap(block: (OutputStream) -> OutputStream) {
        swapped = block(stream)
    }
}
