// Stand-in for the caller-trust library's core (absent here): an app known by its signing certificates; a package or uid is trusted only when
// it is signed with one of the listed certificate hashes.
package com.facebook.secure.trustedapp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.facebook.secure.trustedapp.signatures.AppSignatureHash;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class TrustedApp {
  private final Set<AppSignatureHash> mSignatures;

  public TrustedApp(Set<AppSignatureHash> signatures) {
    mSignatures = Collections.unmodifiableSet(new HashSet<>(signatures));
  }

  /** Whether any package that runs under the uid is signed with a listed certificate. */
  public boolean isAppIdentityTrusted(int uid, Context context) {
    String[] packages = context.getPackageManager().getPackagesForUid(uid);
    if (packages == null) {
      return false;
    }
    for (String packageName : packages) {
      if (isPackageTrusted(context, packageName)) {
        return true;
      }
    }
    return false;
  }

  @SuppressWarnings("deprecation")
  public boolean isPackageTrusted(Context context, String packageName) {
    PackageInfo info;
    try {
      info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
    if (info.signatures == null) {
      return false;
    }
    for (Signature signature : info.signatures) {
      if (mSignatures.contains(AppSignatureHash.of(signature.toByteArray()))) {
        return true;
      }
    }
    return false;
  }
}
