// Stand-in for the caller-trust library's core (absent here): allows a caller only with a verified grant of the permission. The grants' signing key
// and the source of a caller's grants are absent here, so no caller is allowed.
package com.facebook.secure.trustedapp.checker;

import android.content.Context;

public class FbPermissionCallerChecker implements CallerChecker {
  private final String mPermission;

  public FbPermissionCallerChecker(String permission) {
    mPermission = permission;
  }

  @Override
  public boolean isCallerAllowed(Context context, String callerPackage) {
    return false;
  }
}
