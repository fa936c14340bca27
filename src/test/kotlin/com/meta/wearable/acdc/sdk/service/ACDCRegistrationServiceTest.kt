/*
 * Robolectric test that installs a package under uid 10077 with the name "com.facebook.stella" and
 * a signature built from the shown bytes. It then creates the registration service directly, binds
 * it and calls startRegistration as that uid, expecting SecurityException. The service class is
 * loaded by name, and its binder is wrapped through the imported interface alias
 * RegistrationService.
 */
package com.meta.wearable.acdc.sdk.service

import android.app.Service
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import androidx.test.core.app.ApplicationProvider
import com.meta.wearable.acdc.sdk.ACDCRegistrationCallback
import com.meta.wearable.acdc.sdk.ACDCRegistrationService as RegistrationService
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBinder

/** The registration service that the companion app binds to answers only the trusted, pinned-signature companion app. */
@RunWith(RobolectricTestRunner::class)
class ACDCRegistrationServiceTest {
  @Test
  fun aCompanionAppWithoutThePinnedSignatureIsRefused() {
    val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    // The stand-in companion app: the trusted package name, signed with another key.
    val uid = 10077
    val companion = PackageInfo().apply {
      packageName = "com.facebook.stella"
      @Suppress("DEPRECATION")
      signatures = arrayOf(Signature("0102030405"))
      applicationInfo = ApplicationInfo().apply { packageName = "com.facebook.stella"; this.uid = uid }
    }
    shadowOf(app.packageManager).installPackage(companion)
    // Mapping the uid to the package lets a lookup of the calling uid find the package installed
    // above.
    shadowOf(app.packageManager).setPackagesForUid(uid, "com.facebook.stella")

    @Suppress("UNCHECKED_CAST")
    val serviceClass = Class.forName("com.meta.wearable.acdc.sdk.service.ACDCRegistrationService") as Class<Service>
    // create() runs onCreate before onBind receives the empty intent.
    val binder = Robolectric.buildService(serviceClass).create().get().onBind(Intent())
    val service = RegistrationService.Stub.asInterface(binder)
    // This is set before the call so that Binder.getCallingUid reports 10077 instead of the test
    // process's own uid.
    ShadowBinder.setCallingUid(uid)
    assertThrows(SecurityException::class.java) { service.startRegistration(ACDCRegistrationCallback.Default()) }
  }
}
