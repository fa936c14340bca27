/*
 * Limits activity launches to exported components owned by family apps whose required permission,
 * if any, is neither signature nor privileged protected. enforceActivityIntent resolves candidates
 * through the inherited intent-filter lookup and drops those failing the public-access or
 * family-identity checks. It then passes the survivors to enforceIntent, which either wraps them
 * in a chooser or pins the intent to one component. Broadcast, content provider, service and
 * receiver enforcement throw UnsupportedOperationException, and identity sharing is reported as
 * off.
 */
package com.facebook.secure.intent;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import com.facebook.annotations.DoNotOptimize;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.intent.plugins.IntentScope;
import com.facebook.secure.logger.Reporter;
import com.facebook.secure.packagemanager.PackageInfoCompat;
import com.facebook.secure.packagemanager.PackageManagerCompat;
import com.facebook.secure.trustedapp.AppVerifier;
import com.facebook.secure.trustedapp.TrustedApp;
import com.facebook.secure.trustedapp.TrustedAppHelper;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * This scope accepts endpoints that are public and belong to one of the family apps.
 *
 * Components within this scope must be publicly exported.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class FamilyAccessibleByAnyAppIntentScope extends BaseIntentScope {
  private static final String TAG = "FamilyAccessibleByAnyAppIntentScope";

  public FamilyAccessibleByAnyAppIntentScope(
      final LaunchEnforcement launchEnforcement,
      final Reporter reporter,
      final ChooserConfig chooserConfig) {
    super(launchEnforcement, reporter, chooserConfig);
  }

  @Override
  public boolean getSharingIdentityEnabled() {
    // This intent is public, so identity sharing is disabled
    return false;
  }

  @Override
  public IntentScope.ScopeType getScopeType() {
    return IntentScope.ScopeType.FAMILY_ACCESSIBLE_BY_ANY_APP;
  }

  @Override
  public List<Intent> enforceBroadcastIntent(final Intent intent, final Context context, String action) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean enforceContentProvider(final String uriString, final Context context) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Intent enforceActivityIntent(
      final Intent intent,
      final Context context,
      String action) {
    final List<ActivityInfo> activityInfos =
        filterActivityByMatchingIntentFilter(intent, context);

    // Removal goes through the iterator so the list is filtered in place while looping;
    // enforceIntent receives this same, shrunk list.
    for (Iterator<ActivityInfo> iterator = activityInfos.iterator(); iterator.hasNext();) {
      ActivityInfo activityInfo = iterator.next();
      // Accessibility is tested first, so a non-public component is dropped without the family
      // identity lookup.
      if (!isEndpointAccessibleByAnyApp(intent, context, activityInfo, activityInfo.permission)) {
        iterator.remove();
      } else if (!isEndpointFromFamilyApp(context, activityInfo.applicationInfo)) {
        iterator.remove();
      }
    }

   return enforceIntent(intent, context, activityInfos);
  }

  @Override
  public Intent enforceServiceIntent(
      final Intent intent,
      final Context context,
      String action) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Intent enforceReceiverIntent(
      final Intent intent,
      final Context context,
      BroadcastReceiver receiver,
      String action) {
    throw new UnsupportedOperationException();
  }

  private Intent enforceIntent(
      final Intent intent,
      final Context context,
      final List<? extends ComponentInfo> componentInfos) {
    // An empty list means no candidate passed the filters; the reporter is told and null is
    // returned instead of an intent.
    if (componentInfos.isEmpty()) {
      reporter.report(TAG, "No matching family, public components.", null);
      return null;
    }
    // newIntent is the caller's intent object itself, so the extra and component set below change
    // the intent the caller passed in.
    final Intent newIntent = intent;
    newIntent.putExtra("CI_SKIP_CALLER_FROM_ACTIVITY", true);

    // With SHOW_CHOOSER and two or more candidates, the user picks from a chooser built from
    // per-component intents; a single candidate falls through and is set directly.
    if (mChooserConfig == ChooserConfig.SHOW_CHOOSER
        && componentInfos.size() > 1) {
      return createChooserIntent(getIntentsForTrustedComponents(componentInfos, newIntent));
    }

    // Sorting with the stable comparator makes element zero, the fallback pick, independent of the
    // order the package manager returned.
    Collections.sort(componentInfos, new ComponentInfoStableSortComparator());
    ComponentInfo preferredComponent = componentInfos.get(0);

    // Picks the first sorted component matching the config: OTHER_APP_FIRST wants a differently
    // signed app, SAME_APP_FIRST one signed like the caller. With [A same-signed, B other-signed]
    // and OTHER_APP_FIRST, B is chosen; if nothing matches, element zero stays.
    if (componentInfos.size() > 1) {
      for (ComponentInfo componentInfo : componentInfos) {
        boolean differentSignature = isDifferentSignatureComponent(componentInfo, context);
        if ((differentSignature && mChooserConfig == ChooserConfig.OTHER_APP_FIRST)
            || (!differentSignature && mChooserConfig == ChooserConfig.SAME_APP_FIRST)) {
          preferredComponent = componentInfo;
          break;
        }
      }
    }

    newIntent.setComponent(new ComponentName(preferredComponent.packageName, preferredComponent.name));
    return newIntent;
  }

  /**
   * A SecurityException during verification is reported and the component is treated as
   * same-signed, so this returns false.
   */
  private boolean isDifferentSignatureComponent(ComponentInfo component, Context context) {
    boolean sameSignature;
    try {
      sameSignature = AppVerifier.verifySameSignature(context, component.packageName);
    } catch (SecurityException e) {
      reporter.report(
          TAG,
          "Error verifying the signature for " + component.packageName,
          e);
      return false;
    }

    return !sameSignature;
  }

  /**
   * Public means exported and either no permission or a permission whose protection level lacks
   * both the signature bits and the privileged flag; a permission name the package manager cannot
   * find counts as not public.
   */
  private boolean isEndpointAccessibleByAnyApp(
      final Intent intent,
      final Context context,
      final ComponentInfo endpointInfo,
      final String permission) {
    if (!endpointInfo.exported) {
      return false;
    }

    if (permission == null) {
      return true;
    }

    int protectionFlags;
    try {
      protectionFlags = PackageManagerCompat.getPermissionInfo(context, permission, 0).protectionLevel;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }

    int protectionFlagPrivileged;
    if (isOnOrAboveApi23()) {
      protectionFlagPrivileged = FamilyAccessibleByAnyAppIntentScope.Api23Utils.getProtectionFlagPrivileged();
    } else {
      protectionFlagPrivileged = PermissionInfo.PROTECTION_SIGNATURE_OR_SYSTEM;
    }
    // Each flag is checked by masking and comparing with the full flag value, so a signature
    // level, or a level carrying the privileged flag, rejects the component.
    return
        (protectionFlags & PermissionInfo.PROTECTION_SIGNATURE) != PermissionInfo.PROTECTION_SIGNATURE
        && (protectionFlags & protectionFlagPrivileged) != protectionFlagPrivileged;
  }

  @Override
  protected boolean isPackageWithinScope(Context context, PackageInfoCompat packageInfo) {
    // A package without application info cannot be checked against family identities, so it is
    // outside the scope.
    if (packageInfo.applicationInfo == null) {
      return false;
    }
    return isEndpointFromFamilyApp(context, packageInfo.applicationInfo);
  }

  private boolean isEndpointFromFamilyApp(
      final Context context,
      final ApplicationInfo info) {
    // The family trusted-app set is built on every call, before the null check; trust is then
    // judged from the application's uid.
    TrustedApp familyApp = TrustedAppHelper.createAllFBFamilyTrustedApp();
    if (info == null) {
      return false;
    }

    return familyApp.isAppIdentityTrusted(info.uid, context);
  }

  /**
   * Returns true unconditionally, so the privileged flag is taken from Api23Utils.
   */
  static boolean isOnOrAboveApi23() {
    return true;
  }

  @DoNotOptimize
  private static class Api23Utils {
    public static int getProtectionFlagPrivileged() {
      return PermissionInfo.PROTECTION_FLAG_PRIVILEGED;
    }
  }
}
