/*
 * Four constants, with values() also kept as Kotlin EnumEntries.
 */
package app.image;

public enum ImageSource {
  MEMORY_CACHE,

  MEMORY,

  DISK,

  NETWORK;

  private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
