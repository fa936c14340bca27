/*
 * Static helpers that decide whether EXIF orientation is read and how ExifData changes geometry.
 * isRotated is true for any positive angle, and isTransposed only for 90 or 270. Under
 * RESPECT_PERFORMANCE, only the listed MIME types pass, by exact string equality; for example,
 * "image/png" or null gives false.
 */
package app.image;

import go.a1_2;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public abstract class ExifUtils {

  private static final Set<String> supportedMimeTypes = a1_2.h(new String[] {"image/jpeg", "image/webp", "image/heic", "image/heif"});

  public static final boolean isRotated(ExifData exifOrientationData) {
    return exifOrientationData.getRotationDegrees() > 0;
  }

  public static final boolean isTransposed(ExifData exifOrientationData) {
    return exifOrientationData.getRotationDegrees() == 90 || exifOrientationData.getRotationDegrees() == 270;
  }

  public static final boolean shouldRespectOrientation(ExifOrientationPolicy exifOrientationPolicy, String mimeType) {
    switch (exifOrientationPolicy) {
      case IGNORE:
        return false;
      case RESPECT_PERFORMANCE:
        return mimeType != null && supportedMimeTypes.contains(mimeType);
      case RESPECT_ALL:
        return true;
      default:
        throw new NoWhenBranchMatchedException();
    }
  }
}
