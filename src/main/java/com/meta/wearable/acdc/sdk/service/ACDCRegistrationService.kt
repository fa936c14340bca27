/*
 * Bound service that gives callers an ACDCSecureRegistrarImpl wrapped in
 * ACDCRegistrationServiceBinder. assertTrustedBinderIdentity resolves the calling uid through the
 * cached identity registry. It then checks both the live binder identity and the cached identity
 * against one TrustedCaller allow-list of signature and package pairs. doBind prepares the native
 * loader and then builds a new registrar on each bind.
 */
package com.meta.wearable.acdc.sdk.service

import android.content.Intent
import android.os.IBinder
import com.facebook.secure.ktx.service.SecureBindableLifecycleServiceWithSwitchOff
import com.facebook.secure.trustedapp.BinderIdentity
import com.facebook.secure.trustedapp.CachedAppIdentityRegistry
import com.facebook.secure.trustedapp.TrustedCaller
import com.facebook.soloader.SoLoader
import com.meta.wearable.acdc.sdk.registrar.ACDCSecureRegistrarImpl
import go.a1_2

/* A secure service that allows the trusted companion app to register an ACDC session securely. */
internal class ACDCRegistrationService : SecureBindableLifecycleServiceWithSwitchOff() {

  /**
   * The release signature is trusted only for the release package, while the debug signature is
   * accepted for both the debug and the release package names.
   */
  private fun buildTrustedCaller(): TrustedCaller {
    return TrustedCaller.builder()
        .addTrustedPackage(
            ACDCTrustedSignatures.MWA_APP_SIGNATURE,
            ACDCTrustedPackageNames.MWA_APP_PACKAGE_NAME,
        )
        .addTrustedPackages(
            ACDCTrustedSignatures.MWA_DEBUG_APP_SIGNATURE,
            a1_2.h(
                *arrayOf(
                    ACDCTrustedPackageNames.MWA_DEBUG_APP_PACKAGE_NAME,
                    ACDCTrustedPackageNames.MWA_APP_PACKAGE_NAME,
                )
            ),
        )
        .build()
  }

  override fun assertTrustedBinderIdentity() {
    val binderIdentity = BinderIdentity.get()
    val cachedIdentity =
        CachedAppIdentityRegistry.get(applicationContext)
            .getAppIdentityForUid(binderIdentity)
            .getIdentity()

    val trustedCaller = buildTrustedCaller()

    trustedCaller.enforceTrustedCallerApp(
        this,
        binderIdentity,
        null,
    )

    // This second check uses the registry's cached identity for the uid, in addition to the live
    // binder check above.
    trustedCaller.throwIfTrustedAppMismatch(
        cachedIdentity,
        false,
    )
  }

  override fun doBind(intent: Intent): IBinder {
    // This runs on every bind, before the registrar is created.
    SoLoader.init(baseContext, 0)

    // Each bind gets its own registrar, and with it its own coroutine scope on
    // Dispatchers.Default.
    val acdcSecureRegistrar = ACDCSecureRegistrarImpl(baseContext)
    return ACDCRegistrationServiceBinder(acdcSecureRegistrar)
  }
}
