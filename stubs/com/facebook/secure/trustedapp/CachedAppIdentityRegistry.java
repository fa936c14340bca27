// Stand-in for the caller-trust library's core (absent here): the identities of the apps behind uids, read from the package manager once per uid.
package com.facebook.secure.trustedapp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.facebook.secure.trustedapp.signatures.AppSignatureHash;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CachedAppIdentityRegistry {
  private static CachedAppIdentityRegistry sInstance;

  private final PackageManager mPackageManager;
  private final Map<Integer, AppIdentity> mIdentities = new HashMap<>();

  private CachedAppIdentityRegistry(Context context) {
    mPackageManager = context.getPackageManager();
  }

  public static synchronized CachedAppIdentityRegistry get(Context context) {
    if (sInstance == null) {
      sInstance = new CachedAppIdentityRegistry(context.getApplicationContext());
    }
    return sInstance;
  }

  public synchronized Entry getAppIdentityForUid(BinderIdentity caller) {
    AppIdentity identity = mIdentities.get(caller.uid);
    if (identity == null) {
      identity = read(caller.uid);
      mIdentities.put(caller.uid, identity);
    }
    return new Entry(identity);
  }

  @SuppressWarnings("deprecation")
  private AppIdentity read(int uid) {
    Map<String, Set<AppSignatureHash>> signatures = new HashMap<>();
    String[] packages = mPackageManager.getPackagesForUid(uid);
    if (packages != null) {
      for (String packageName : packages) {
        Set<AppSignatureHash> hashes = new HashSet<>();
        try {
          PackageInfo info = mPackageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
          if (info.signatures != null) {
            for (Signature signature : info.signatures) {
              hashes.add(AppSignatureHash.of(signature.toByteArray()));
            }
          }
        } catch (PackageManager.NameNotFoundException e) {
          // Removed since the uid was looked up: no signature.
        }
        signatures.put(packageName, hashes);
      }
    }
    return new AppIdentity(uid, signatures);
  }

  /** The looked-up identity of one uid. */
  public static final class Entry {
    private final AppIdentity mIdentity;

    Entry(AppIdentity identity) {
      mIdentity = identity;
    }

    public AppIdentity getIdentity() {
      return mIdentity;
    }
  }
}
