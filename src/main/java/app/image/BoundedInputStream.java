/*
 * Forwards every read, skip and close to the wrapped stream, but keeps its own available() count.
 * The count starts at 2^30 and drops to 0 once any read returns -1. ExifRotator hands this wrapper
 * to ExifInterface.
 */
package app.image;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps an [InputStream] so that [available] reports a large value until the wrapped
 * stream reaches its end, and 0 afterwards.
 */
final class BoundedInputStream extends InputStream {
  private final InputStream wrapped;
  private int remaining;

  public BoundedInputStream(InputStream inputStream) {
    this.wrapped = inputStream;
    // 1_073_741_824 is 2^30, reported until end of stream is seen.
    this.remaining = 1_073_741_824;
  }

  /**
   * Only -1 zeroes the count; reads returning 0 or more leave it unchanged, and skip never changes
   * it.
   */
  private final int updateRemaining(int result) {
    if (result == -1) {
      this.remaining = 0;
    }
    return result;
  }

  @Override
  public int available() {
    return this.remaining;
  }

  @Override
  public void close() throws IOException {
    wrapped.close();
  }

  @Override
  public long skip(long n) throws IOException {
    return wrapped.skip(n);
  }

  @Override
  public int read(byte[] b) throws IOException {
    return this.updateRemaining(wrapped.read(b));
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    return this.updateRemaining(wrapped.read(b, off, len));
  }

  @Override
  public int read() throws IOException {
    return this.updateRemaining(wrapped.read());
  }
}
