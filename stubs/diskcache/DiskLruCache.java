// Facade: Coil's journal-backed disk LRU cache (coil.disk.DiskLruCache) under the names that the diskcache copy calls.
package diskcache;

import kotlinx.coroutines.CoroutineDispatcher;
import kq.b0_2;
import kq.l_2;

public final class DiskLruCache {
  private final coil.disk.DiskLruCache cache;

  public DiskLruCache(
      l_2 fileSystem, b0_2 directory, CoroutineDispatcher dispatcher, long maxSize, int appVersion, int valueCount) {
    cache =
        new coil.disk.DiskLruCache(
            fileSystem.fileSystem, directory.path, dispatcher, maxSize, appVersion, valueCount);
  }

  public Snapshot get(String key) {
    coil.disk.DiskLruCache.Snapshot snapshot = cache.get(key);
    return snapshot == null ? null : new Snapshot(snapshot);
  }

  public Entry edit(String key) {
    coil.disk.DiskLruCache.Editor editor = cache.edit(key);
    return editor == null ? null : new Entry(editor);
  }

  public static final class Snapshot {
    private final coil.disk.DiskLruCache.Snapshot snapshot;

    Snapshot(coil.disk.DiskLruCache.Snapshot snapshot) {
      this.snapshot = snapshot;
    }

    public void close() {
      snapshot.close();
    }

    /** closeAndEdit */
    public Entry edit() {
      coil.disk.DiskLruCache.Editor editor = snapshot.closeAndEdit();
      return editor == null ? null : new Entry(editor);
    }

    /** file(index) */
    public b0_2 source(int index) {
      return new b0_2(snapshot.file(index));
    }
  }

  public static final class Entry {
    private final coil.disk.DiskLruCache.Editor editor;

    Entry(coil.disk.DiskLruCache.Editor editor) {
      this.editor = editor;
    }

    /** commitAndGet */
    public Snapshot snapshot() {
      coil.disk.DiskLruCache.Snapshot snapshot = editor.commitAndGet();
      return snapshot == null ? null : new Snapshot(snapshot);
    }

    /** commit */
    public void close() {
      editor.commit();
    }

    /** file(index) */
    public b0_2 source(int index) {
      return new b0_2(editor.file(index));
    }
  }
}
