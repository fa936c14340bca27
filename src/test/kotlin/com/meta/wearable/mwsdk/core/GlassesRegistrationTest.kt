/*
 * Two Robolectric tests of the wearables SDK. The first calls registerApp with no companion
 * package installed and expects the bind failure code. It then turns that failure into a Meta
 * intent and checks two of its query parameters. The second uses the process-wide ACDCStore with
 * freshly generated authority and app keys. It shows that a manifest must be signed by the
 * authority and must name the app's public key to be stored, and that a rejected write leaves the
 * stored file as it was.
 */
package com.meta.wearable.mwsdk.core

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.facebook.wearable.airshield.security.PrivateKey
import com.facebook.wearable.manifest.Manifest
import com.facebook.wearable.manifest.ManifestDevice
import com.meta.common.monad.railway.Result
import com.meta.wearable.acdc.common.ACDCRegistrationError
import com.meta.wearable.acdc.sdk.store.ACDCStore
import com.meta.wearable.acdc.sdk.store.ManifestLoadError
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class GlassesRegistrationTest {
  private val context: Context = ApplicationProvider.getApplicationContext()

  @Test
  fun registrationWithoutTheCompanionAppIsRefused() {
    // The host has no native library folder; SoLoader needs one to look in.
    val wearables = MetaWearables.getInstance(context)
    val done = CountDownLatch(1)
    // The callback writes the result here and releases the latch.
    var outcome: Result<Unit, RegistrationErrorCode?>? = null
    wearables.registerApp {
      outcome = it
      done.countDown()
    }
    // There are at most 50 rounds of main-looper idling plus a 100 ms wait, about 5 seconds in
    // all. return@repeat ends only the current round; once the latch is down, each later await
    // returns at once.
    repeat(50) {
      shadowOf(Looper.getMainLooper()).idle()
      if (done.await(100, TimeUnit.MILLISECONDS)) return@repeat
    }
    // This throws NullPointerException if the callback never ran within the rounds.
    val result = outcome!!
    assertTrue(result.isFailure())
    result.onFailure { assertEquals(ACDCRegistrationError.FAILED_TO_BIND_TO_MWA_ACDC_SERVICE.errorCode, it) }
    // fold rebuilds the result with a non-null error, and it!! throws if the failure carried null.
    val intent = wearables.createMetaIntent(MetaIntentResult.fromRegistrationResult("App", result.fold({ Result.success(Unit) }, { Result.failure(it!!) })))
    assertEquals("2", intent.data!!.getQueryParameter("2p_authorization_result"))
    assertEquals("3", intent.data!!.getQueryParameter("corekit_result_code"))
  }

  @Test
  fun onlyAManifestSignedByTheAuthorityIsStored() {
    val store = ACDCStore.getInstance(context)
    // Cleared first because the store keeps state between tests in the same process.
    store.clearManifestFile() // the store is a process-wide singleton
    val authority = PrivateKey.generate()
    val appKey = PrivateKey.generate()
    store.appPrivateKey = appKey
    store.authorityPublicKey = authority.recoverPublicKey()
    val device =
        ManifestDevice(PrivateKey.generate().recoverPublicKey(), UUID.randomUUID().toString(), "", ByteArray(0))
    // This snapshot is compared after the rejected write to show that the stored bytes did not
    // change.
    val before = store.manifestFile
    // This manifest names the right app key but is signed by a fresh key, not by the authority.
    val forged = Manifest.write(1, appKey.recoverPublicKey(), listOf(device), PrivateKey.generate())
    store.storeManifestFile(forged).onSuccess { throw AssertionError("forged manifest stored") }
        .onFailure { assertEquals(ManifestLoadError.LOAD_DATA_FAILED_DUE_TO_INVALID_SIGNATURE, it) }
    assertTrue(before.contentEquals(store.manifestFile))

    // This one is signed by the authority but names another app's public key.
    val otherApp = Manifest.write(1, PrivateKey.generate().recoverPublicKey(), listOf(device), authority)
    store.storeManifestFile(otherApp).onFailure {
      assertEquals(ManifestLoadError.LOAD_DEVICES_FAILED_DUE_TO_INSUFFICIENT_ACCESS, it)
    }

    val genuine = Manifest.write(1, appKey.recoverPublicKey(), listOf(device), authority)
    assertTrue(store.storeManifestFile(genuine).isSuccess())
    // One device was written, so devicesSize is 1.
    store.loadManifest().onSuccess { assertEquals(1, it.devicesSize) }.onFailure { throw AssertionError("$it") }
  }
}
