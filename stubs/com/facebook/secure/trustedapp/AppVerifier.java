// Stand-in for the caller-trust library's core (absent here): compares the signing certificates of this app with another installed app's.
package com.facebook.secure.trustedapp;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppVerifier {
  private AppVerifier() {}

  /** Whether the package is signed as this app is; a package that can't be read throws SecurityException. */
  public static boolean verifySameSignature(Context context, String packageName) {
    PackageManager pm = context.getPackageManager();
    try {
      pm.getPackageInfo(packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      throw new SecurityException("Package not found: " + packageName, e);
    }
    return pm.checkSignatures(context.getPackageName(), packageName) == PackageManager.SIGNATURE_MATCH;
  }
}
