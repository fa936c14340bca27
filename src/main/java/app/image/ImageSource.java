package app.image;

/**
 * Where a loaded image came from, declared from memory cache through network.
 */
public enum ImageSource {
  MEMORY_CACHE,

  MEMORY,

  DISK,

  NETWORK;

  private static final lo.a_2 ENTRIES = lo.b_2.a(values());
}
