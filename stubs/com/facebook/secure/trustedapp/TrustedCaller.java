// Stand-in for the caller-trust library's core (absent here): the apps trusted as callers, each a signing-certificate
// hash with the package names allowed under it, this app's own package when enabled, and the packages a TrustedApp's
// certificates sign. An app is trusted only when it is so listed.
package com.facebook.secure.trustedapp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.facebook.secure.trustedapp.exception.SignatureNotFoundException;
import com.facebook.secure.trustedapp.signatures.AppSignatureHash;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class TrustedCaller {
  private final Map<AppSignatureHash, Set<String>> mTrustedPackages;
  private final boolean mTrustSamePackage;
  private final TrustedApp mTrustedApp;

  private TrustedCaller(
      Map<AppSignatureHash, Set<String>> trustedPackages, boolean trustSamePackage, TrustedApp trustedApp) {
    mTrustedPackages = trustedPackages;
    mTrustSamePackage = trustSamePackage;
    mTrustedApp = trustedApp;
  }

  public static Builder builder() {
    return new Builder();
  }

  /** Whether the installed package is listed under one of its signing certificates. */
  @SuppressWarnings("deprecation")
  public boolean isTrustedCaller(Context context, String packageName) {
    if (mTrustSamePackage && context.getPackageName().equals(packageName)) {
      return true;
    }
    if (mTrustedApp != null && mTrustedApp.isPackageTrusted(context, packageName)) {
      return true;
    }
    PackageInfo info;
    try {
      info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
    if (info.signatures == null || info.signatures.length == 0) {
      throw new SignatureNotFoundException("No signature for " + packageName);
    }
    for (Signature signature : info.signatures) {
      Set<String> packages = mTrustedPackages.get(AppSignatureHash.of(signature.toByteArray()));
      if (packages != null && packages.contains(packageName)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Throws SecurityException unless an app under the binder caller's uid is trusted (and, when
   * expectedPackage is given, is that package).
   */
  public void enforceTrustedCallerApp(Context context, BinderIdentity caller, String expectedPackage) {
    String[] packages = context.getPackageManager().getPackagesForUid(caller.uid);
    if (packages != null) {
      for (String packageName : packages) {
        if ((expectedPackage == null || expectedPackage.equals(packageName))
            && isTrustedCaller(context, packageName)) {
          return;
        }
      }
    }
    throw new SecurityException("Caller uid " + caller.uid + " is not a trusted app");
  }

  /**
   * Throws SecurityException unless one package of the identity carries a signature it is listed
   * under. The stand-in checks the same way whatever the flag.
   */
  public void throwIfTrustedAppMismatch(AppIdentity identity, boolean flag) {
    for (Map.Entry<String, Set<AppSignatureHash>> app : identity.signaturesByPackage.entrySet()) {
      for (AppSignatureHash hash : app.getValue()) {
        Set<String> packages = mTrustedPackages.get(hash);
        if (packages != null && packages.contains(app.getKey())) {
          return;
        }
      }
    }
    throw new SecurityException("App identity of uid " + identity.uid + " is not trusted");
  }

  public static final class Builder {
    private final Map<AppSignatureHash, Set<String>> mTrustedPackages = new HashMap<>();
    private boolean mTrustSamePackage;
    private TrustedApp mTrustedApp;

    /** Trusts this app's own package as a caller. */
    public Builder enableTrustedAppSamePackage() {
      mTrustSamePackage = true;
      return this;
    }

    /** Trusts every package that the app's certificates sign. */
    public Builder setTrustedApp(TrustedApp trustedApp) {
      mTrustedApp = trustedApp;
      return this;
    }

    public Builder addTrustedPackage(AppSignatureHash signature, String packageName) {
      return addTrustedPackages(signature, Collections.singleton(packageName));
    }

    public Builder addTrustedPackages(AppSignatureHash signature, Set<String> packageNames) {
      Set<String> packages = mTrustedPackages.get(signature);
      if (packages == null) {
        packages = new HashSet<>();
        mTrustedPackages.put(signature, packages);
      }
      packages.addAll(packageNames);
      return this;
    }

    public TrustedCaller build() {
      return new TrustedCaller(new HashMap<>(mTrustedPackages), mTrustSamePackage, mTrustedApp);
    }
  }
}
