/*
 * Forwards each overridden call to the stream built by swap, or to the wrapped stream before any
 * swap. swap always passes the original stream to block, not the current replacement. So a later
 * swap replaces an earlier one rather than wrapping it.
 */
package com.facebook.wearable.datax.util

import java.io.InputStream

class SwappableInputStream(private val stream: InputStream) : InputStream() {
    private var swapped: InputStream? = null

    override fun read(): Int = (swapped ?: stream).read()

    override fun read(b: ByteArray): Int = (swapped ?: stream).read(b)

    override fun read(b: ByteArray, off: Int, len: Int): Int = (swapped ?: stream).read(b, off, len)

    override fun available(): Int = (swapped ?: stream).available()

    override fun close() = (swapped ?: stream).close()

    override fun mark(readlimit: Int) = (swapped ?: stream).mark(readlimit)

    override fun markSupported(): Boolean = (swapped ?: stream).markSupported()

    override fun reset() = (swapped ?: stream).reset()

    override fun skip(n: Long): Long = (swapped ?: stream).skip(n)

    fun swap(block: (InputStream) -> InputStream) {
        swapped = block(stream)
    }
}
