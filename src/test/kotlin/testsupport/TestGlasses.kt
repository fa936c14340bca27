package testsupport

import android.content.Context
import com.facebook.wearable.airshield.security.PrivateKey
import com.facebook.wearable.manifest.Manifest
import com.facebook.wearable.manifest.ManifestDevice
import com.meta.wearable.acdc.sdk.store.ACDCStore
import java.util.UUID
import org.junit.Assert.assertTrue

/** Glasses as the companion app registers them: a manifest signed by the authority this app trusts, naming one pair. */
object TestGlasses {
  fun register(
    context: Context,
    device: ManifestDevice = ManifestDevice(PrivateKey.generate().recoverPublicKey(), UUID.randomUUID().toString(), "", ByteArray(0))
  ) {
    val store = ACDCStore.getInstance(context)
    val authority = PrivateKey.generate()
    val appKey = PrivateKey.generate()
    store.appPrivateKey = appKey
    store.authorityPublicKey = authority.recoverPublicKey()
    assertTrue(store.storeManifestFile(Manifest.write(1, appKey.recoverPublicKey(), listOf(device), authority)).isSuccess())
  }
}
