/*
 * Lazily builds and caches a value in getSource from the path via getFileSystem, and in close
 * marks itself closed and hands the cached value and path to cleanup calls; both methods are
 * synchronized.
 */
package app.image

import androidx.annotation.VisibleForTesting
import kq.b0_2
import kq.g_2
import kq.l_2
import kq.w_2
import t9.j_2

internal class FileSinkHandle(
  sink: g_2?,
  private val config: Function0<*>,
  private val mode: OpenOptions,
) : FileHandle() {
  private var sink: g_2? = sink
  private var path: b0_2? = null
  private var closed = false

  private fun checkOpen() {
    check(!closed) { "closed" }
  }

  override fun getMetadata(): OpenOptions {
    return mode
  }

  @Synchronized
  override fun getSource(): g_2 {
    checkOpen()
    sink?.also { return it }
    sink =
      w_2.d(getFileSystem().q(path!!))
    return sink!!
  }

  @VisibleForTesting
  fun getFileSystem(): l_2 {
    return l_2.b
  }

  @Synchronized
  override fun close() {
    // Set first so later getSource calls fail checkOpen.
    closed = true
    sink?.also { j_2.d(it) }
    path?.also { getFileSystem().h(it) }
  }
}
