package app.image;

/**
 * Determines the policy of how to handle EXIF orientation data.
 */
public enum ExifOrientationPolicy {
  IGNORE,

  /**
   * Reads orientation only for the MIME types listed in ExifUtils.
   */
  RESPECT_PERFORMANCE,

  RESPECT_ALL;

  private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
