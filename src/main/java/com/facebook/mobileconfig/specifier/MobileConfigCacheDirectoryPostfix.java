/*
 * Maps a cache directory postfix string to a constant and back again through getValue; fromString
 * recognises only the exact strings of VR_CALLING and VR_PUSH.
 */
package com.facebook.mobileconfig.specifier;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public enum MobileConfigCacheDirectoryPostfix {
  NONE(""),
  VR_CALLING("vr_calling"),
  VR_PUSH("vr_orca_push");

  private final String value;

  private MobileConfigCacheDirectoryPostfix(final String value) {
    this.value = value;
  }

  public static MobileConfigCacheDirectoryPostfix fromString(final String postfix) {
    if (postfix.equals("vr_calling")) {
      return VR_CALLING;
    } else if (postfix.equals("vr_orca_push")) {
      return VR_PUSH;
    }
    // Any other string, the empty one included, falls back to NONE; a null argument throws from
    // equals.
    return NONE;
  }

  public String getValue() {
    return this.value;
  }
}
