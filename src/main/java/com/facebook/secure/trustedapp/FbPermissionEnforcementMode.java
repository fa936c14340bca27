/*
 * Maps the integer codes 0, 1 and 2 to enforcement modes, and `fromInt` finds a mode by scanning
 * `values()` for a matching code.
 */
package com.facebook.secure.trustedapp;

import com.facebook.infer.annotation.Nullsafe;

/** All possible permission enforcement modes. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public enum FbPermissionEnforcementMode {
  DISABLED(0),
  LOG_ONLY(1),
  ENFORCED(2);

  private final int mode;

  FbPermissionEnforcementMode(int mode) {
    this.mode = mode;
  }

  public static FbPermissionEnforcementMode fromInt(int mode) {
    for (FbPermissionEnforcementMode permMode : values()) {
      if (permMode.getMode() == mode) {
        return permMode;
      }
    }
    // Any unknown code, such as 7 or -1, falls back to the least strict mode.
    return DISABLED;
  }

  private int getMode() {
    return mode;
  }
}
