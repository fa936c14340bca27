package app.image;

import java.io.Closeable;
import java.io.IOException;

import kq.g_2;

/** An image's bytes, read through a buffered source, with the metadata of where they come from. */
public abstract class FileHandle implements Closeable {

  /** Where the bytes of a FileHandle come from. */
  public static class OpenOptions {}

  public abstract OpenOptions getMetadata();

  public abstract g_2 getSource() throws IOException;
}
