package diskcache

import kq.b0_2
import kq.l_2

/** A disk cache of entries under string keys; each entry is a metadata file and a data file. */
interface DiskCacheApi {
  val fileSystem: l_2

  fun openSnapshot(key: String): Snapshot?

  fun openEditor(key: String): Editor?

  /** A readable entry; [edit] closes it and opens an editor on the same entry. */
  interface Snapshot {
    fun close()

    fun edit(): Editor?

    val metadata: b0_2
    val data: b0_2
  }

  /** An entry being written; [close] commits it and [snapshot] commits and reopens it for reading. */
  interface Editor {
    fun snapshot(): Snapshot?

    fun close()

    val metadata: b0_2
    val data: b0_2
  }
}
