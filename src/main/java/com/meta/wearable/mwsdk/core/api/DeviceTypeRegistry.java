/*
 * Source-only annotation for ints that hold device types, with a companion that names them and
 * checks raw codes. Only INVALID_DEVICE (0) and RAYBAN_META (258) are known, and the outer
 * constants repeat the companion's, so the two sets must stay equal.
 */
package com.meta.wearable.mwsdk.core.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({
  ElementType.METHOD,
  ElementType.PARAMETER,
  ElementType.LOCAL_VARIABLE,
  ElementType.TYPE_USE
})
public @interface DeviceTypeRegistry {
  public static final int INVALID_DEVICE = 0;
  public static final Companion COMPANION = Companion.INSTANCE;
  public static final int RAYBAN_META = 258;

  public static final class Companion {
    static final Companion INSTANCE = new Companion();
    public static final int INVALID_DEVICE = 0;
    public static final int RAYBAN_META = 258;

    private Companion() {}

    /** Returns the name of a device type; unknown types are reported as INVALID_DEVICE. */
    public final String deviceTypeToString(int deviceType) {
      // Unknown values fall to the default and print as INVALID_DEVICE, so 7 and 0 both give the
      // same name.
      switch (deviceType) {
        case INVALID_DEVICE:
          return "INVALID_DEVICE";
        case RAYBAN_META:
          return "RAYBAN_META";
        default:
          return "INVALID_DEVICE";
      }
    }

    /** Maps a raw code to a known device type, or INVALID_DEVICE. */
    public final int fromCode(int code) {
      // Only 258 passes through; any other code, including 0, becomes INVALID_DEVICE, so
      // fromCode(5) returns 0.
      switch (code) {
        case RAYBAN_META:
          return RAYBAN_META;
        default:
          return INVALID_DEVICE;
      }
    }
  }
}
