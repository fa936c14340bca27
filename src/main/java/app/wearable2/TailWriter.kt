/*
 * An in-memory Writer that keeps only the last maxLines lines written, returned joined by
 * toString().
 */
package app.wearable2

import java.io.Writer
import java.util.LinkedList

class TailWriter(private val maxLines: Int) : Writer() {
    private val lines = LinkedList<String>()

    @Synchronized
    override fun write(str: String) {
        // Each write starts new lines: write("ab") then write("c") stores "ab" and "c", and with
        // maxLines 2 a third line evicts the oldest.
        for (line in str.split(System.lineSeparator())) {
            lines.add(line)
            if (lines.size > maxLines)
                lines.removeFirst()
        }
    }

    @Synchronized
    override fun write(cbuf: CharArray, off: Int, len: Int) {
        // Character arrays go through the string path, so they follow the same line rules.
        write(String(cbuf, off, len))
    }

    /**
     * Nothing is buffered, so flush and close do nothing, and writes still work after close.
     */
    @Synchronized
    override fun flush() {
    }

    @Synchronized
    override fun close() {
    }

    @Synchronized
    fun clear() {
        lines.clear()
    }

    @Synchronized
    override fun toString(): String {
        return lines.joinToString(System.lineSeparator())
    }

}
