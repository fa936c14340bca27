/*
 * Exposes a DiskLruCache journal through DiskCacheApi. Each string key is hashed before lookup.
 * Snapshots and editors are wrapped so callers see metadata at source index 0 and data at index 1,
 * and a null from the journal stays null.
 */
package diskcache

import kotlinx.coroutines.CoroutineDispatcher
import kq.b0_2
import kq.h_2
import kq.l_2

public class DiskCache(
  val maxSize: Long,
  val directory: b0_2,
  override val fileSystem: l_2,
  dispatcher: CoroutineDispatcher
) : DiskCacheApi {

  companion object {}

  private val journal = DiskLruCache(
    fileSystem,
    directory,
    dispatcher,
    maxSize,
    1,
    2
  )

  // Entries are stored under a hash of the key.
  private fun keyFor(key: String): String = h_2.z.d(key).D().n()

  override fun openSnapshot(key: String): DiskCacheApi.Snapshot? =
    journal.get(keyFor(key))?.let { SnapshotWrapper(it) }

  override fun openEditor(key: String): DiskCacheApi.Editor? =
    journal.edit(keyFor(key))?.let { EditorWrapper(it) }

  /**
   * Editing from a snapshot yields an EditorWrapper, and an editor's snapshot yields a
   * SnapshotWrapper, so callers get only wrapped types.
   */
  private class SnapshotWrapper(private val snapshot: DiskLruCache.Snapshot) : DiskCacheApi.Snapshot {
    override fun close() = snapshot.close()

    override fun edit() = snapshot.edit()?.let { EditorWrapper(it) }

    override val metadata: b0_2
      get() = snapshot.source(0)

    override val data: b0_2
      get() = snapshot.source(1)
  }

  private class EditorWrapper(private val entry: DiskLruCache.Entry) : DiskCacheApi.Editor {
    override fun snapshot() = entry.snapshot()?.let { SnapshotWrapper(it) }

    override fun close() = entry.close()

    override val metadata: b0_2
      get() = entry.source(0)

    override val data: b0_2
      get() = entry.source(1)
  }
}
