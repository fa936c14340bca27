package com.facebook.secure.packagemanager

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Build

@SuppressLint("DeprecatedMethod", "HexColorValueUsage")
@Suppress("DEPRECATION")
object PackageManagerCompat {
  // On Android P+, GET_SIGNATURES is deprecated in favor of GET_SIGNING_CERTIFICATES. However,
  // the end result is the same. For any code that expects results from GET_SIGNATURES to work the
  // same with this compat library, we need to manually set up this flag from nothing to
  // GET_SIGNING_CERTIFICATES.
  private const val GET_SIGNING_CERTIFICATES_COMPAT = 0x8000000

  /** {@see android.content.pm.PackageManager#checkSignatures(int, int)} */
  @JvmStatic
  fun checkSignatures(context: Context, uid1: Int, uid2: Int): Int {
    return context.packageManager.checkSignatures(uid1, uid2)
  }

  /** Portable API to grab PackageInfo (with signatures) for a specified package. */
  @JvmStatic
  @JvmOverloads
  fun getPackageInfoWithSignatures(
      context: Context,
      packageName: String,
      flags: Int = 0,
  ): PackageInfoCompat? {
    return try {
      // The signing-certificates bit is always added so signingInfoCompat can be filled. The flags
      // do not go through fixFlags, so a GET_SIGNATURES bit passed in stays set alongside it.
      getPackageInfoNoFixups(context, packageName, flags or GET_SIGNING_CERTIFICATES_COMPAT)
    } catch (e: PackageManager.NameNotFoundException) {
      // A missing package and a PackageManager failure both give null, so callers cannot tell them
      // apart.
      null
    } catch (e: RuntimeException) {
      // Failures inside the PackageManager are swallowed and reported as a missing package.
      null
    }
  }

  /** Fetches PackageInfo with the given flags passed through unchanged. */
  @Throws(PackageManager.NameNotFoundException::class)
  private fun getPackageInfoNoFixups(
      context: Context,
      packageName: String,
      flags: Int,
  ): PackageInfoCompat {
    // From TIRAMISU on, the int overloads are replaced by PackageInfoFlags, which take a long.
    val raw: PackageInfo? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          context.packageManager.getPackageInfo(
              packageName,
              PackageManager.PackageInfoFlags.of(flags.toLong()),
          )
        } else {
          context.packageManager.getPackageInfo(packageName, flags)
        }
    // A null PackageInfo is reported as NameNotFoundException, so PackageInfoCompat is never built
    // around null.
    return PackageInfoCompat(
        raw
            ?: throw PackageManager.NameNotFoundException(
                "PackageManager returned null PackageInfo for $packageName",
            ),
    )
  }

  /** Portable API to grab PackageInfo for a specified package. */
  @JvmStatic
  @Throws(PackageManager.NameNotFoundException::class)
  fun getPackageInfo(context: Context, packageName: String, flags: Int): PackageInfoCompat {
    // Unlike getPackageInfoWithSignatures, this path translates GET_SIGNATURES instead of adding
    // the signing-certificates bit unconditionally.
    return getPackageInfoNoFixups(context, packageName, fixFlags(flags))
  }

  // Callers of this method do not need to be aware of the change to the semantics of the
  // GET_SIGNATURES flag on Android P+.
  private fun fixFlags(flags: Int): Int {
    var fixedFlags = flags
    // Example: 0x41 (GET_ACTIVITIES | GET_SIGNATURES) becomes 0x8000001. Flags without
    // GET_SIGNATURES are returned unchanged.
    if (fixedFlags and PackageManager.GET_SIGNATURES == PackageManager.GET_SIGNATURES) {
      fixedFlags = fixedFlags and PackageManager.GET_SIGNATURES.inv()
      fixedFlags = fixedFlags or GET_SIGNING_CERTIFICATES_COMPAT
    }
    return fixedFlags
  }

  /**
   * Flags are passed through unchanged; GET_SIGNATURES is not translated here.
   */
  @JvmStatic
  @Throws(PackageManager.NameNotFoundException::class)
  fun getApplicationInfo(context: Context, packageName: String, flags: Int): ApplicationInfo {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      context.packageManager.getApplicationInfo(
          packageName,
          PackageManager.ApplicationInfoFlags.of(flags.toLong()),
      )
    } else {
      context.packageManager.getApplicationInfo(packageName, flags)
    }
  }

  @JvmStatic
  fun getInstalledPackages(context: Context, flags: Int): List<PackageInfoCompat> {
    val rawPackageInfos: List<PackageInfo> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          context.packageManager.getInstalledPackages(
              PackageManager.PackageInfoFlags.of(fixFlags(flags).toLong()),
          )
        } else {
          // Both branches apply fixFlags, so the result does not depend on the SDK level.
          context.packageManager.getInstalledPackages(fixFlags(flags))
        }
    return rawPackageInfos.map { PackageInfoCompat(it) }
  }

  /** Portable API to lookup the installer package by the app package. */
  @JvmStatic
  @Throws(PackageManager.NameNotFoundException::class)
  fun getInstallerPackageName(context: Context, packageName: String): String {
    // a. On Android R+, use getInstallSourceInfo
    // b. On older versions, use the deprecated getInstallerPackageName
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      // An unknown package throws NameNotFoundException from getInstallSourceInfo. A package with
      // no recorded installer gives "".
      context.packageManager.getInstallSourceInfo(packageName).installingPackageName ?: ""
    } else {
      try {
        context.packageManager.getInstallerPackageName(packageName) ?: ""
      } catch (e: IllegalArgumentException) {
        // The older API signals an unknown package with IllegalArgumentException. Rethrowing it
        // keeps both branches reporting the same exception type.
        throw PackageManager.NameNotFoundException("Unable to get installerPackageName for $packageName")
      }
    }
  }

  @JvmStatic
  fun getLaunchIntentSenderForPackage(context: Context, packageName: String): IntentSender {
    return context.packageManager.getLaunchIntentSenderForPackage(packageName)
  }

  @JvmStatic
  fun getPackagesForUid(context: Context, uid: Int): Array<String>? {
    // Null when no package is associated with the uid.
    return context.packageManager.getPackagesForUid(uid)
  }

  @JvmStatic
  @Throws(PackageManager.NameNotFoundException::class)
  fun getPermissionInfo(context: Context, permName: String, flags: Int): PermissionInfo {
    // No flags-object overload is used here; the int flags are passed as given.
    return context.packageManager.getPermissionInfo(permName, flags)
  }

  @JvmStatic
  @Throws(PackageManager.NameNotFoundException::class)
  fun getServiceInfo(context: Context, component: ComponentName, flags: Int): ServiceInfo {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      context.packageManager.getServiceInfo(
          component,
          PackageManager.ComponentInfoFlags.of(flags.toLong()),
      )
    } else {
      context.packageManager.getServiceInfo(component, flags)
    }
  }

  @JvmStatic
  fun queryIntentActivities(
      context: Context,
      intent: Intent,
      flags: Int,
  ): List<ResolveInfo> {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      context.packageManager.queryIntentActivities(
          intent,
          PackageManager.ResolveInfoFlags.of(flags.toLong()),
      )
    } else {
      context.packageManager.queryIntentActivities(intent, flags)
    }
  }

  @JvmStatic
  fun queryIntentServices(context: Context, intent: Intent, flags: Int): List<ResolveInfo> {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      context.packageManager.queryIntentServices(
          intent,
          PackageManager.ResolveInfoFlags.of(flags.toLong()),
      )
    } else {
      context.packageManager.queryIntentServices(intent, flags)
    }
  }

  @JvmStatic
  fun resolveContentProvider(context: Context, packageName: String, flags: Int): ProviderInfo? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      context.packageManager.resolveContentProvider(
          packageName,
          PackageManager.ComponentInfoFlags.of(flags.toLong()),
      )
    } else {
      context.packageManager.resolveContentProvider(packageName, flags)
    }
  }
}
