/*
 * A FileHandle over a raw b0_2 source. It builds one buffered kq.g_2 on the first getSource call
 * and returns that same instance afterwards. getSource and close are synchronized on this object,
 * so concurrent callers cannot create two buffers. close marks the handle closed and quietly
 * closes the buffer and the optional resource, after which getSource throws IllegalStateException.
 */
package app.image;

import java.io.Closeable;

import app.util.Utils;

import kq.b0_2;
import kq.w_2;

public final class BufferedFileSource extends FileHandle {
  private final b0_2 rawSource;

  private final String path;

  private boolean closed;

  public final String getPath() {
    return path;
  }

  private final FileHandle.OpenOptions metadata;

  public kq.l_2 getFileSystem() {
    return fileSystem;
  }

  private final kq.l_2 fileSystem;

  @Override
  public FileHandle.OpenOptions getMetadata() {
    return metadata;
  }

  private final Closeable resource;

  @Override
  public synchronized kq.g_2 getSource() throws java.io.IOException {
    checkNotClosed();
    kq.g_2 source = bufferedSource;
    if (source != null) {
      return source;
    } else {
      // The result is stored so that rawSource is wrapped at most once.
      bufferedSource = w_2.d(getFileSystem().q(rawSource));
      return bufferedSource;
    }
  }

  private kq.g_2 bufferedSource;

  public BufferedFileSource(b0_2 rawSource, kq.l_2 fileSystem, String path, Closeable resource, FileHandle.OpenOptions metadata) {
    super();
    this.rawSource = rawSource;
    this.fileSystem = fileSystem;
    this.path = path;
    this.resource = resource;
    this.metadata = metadata;
  }

  private final void checkNotClosed() {
    if (closed) {
      throw new IllegalStateException("closed");
    }
  }

  @Override
  public synchronized void close() {
    // The flag is set first, so a concurrent or later getSource fails even if closing throws.
    closed = true;
    kq.g_2 source = bufferedSource;
    if (source != null) {
      Utils.closeQuietly(source);
    }
    // References are never cleared, so a second close passes the same objects to
    // Utils.closeQuietly again.
    Closeable resource = this.resource;
    if (resource != null) {
      Utils.closeQuietly(resource);
    }
  }
}
