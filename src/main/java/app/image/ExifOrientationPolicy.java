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

  private static final lo.a_2 ENTRIES = lo.b_2.a(values());
}
