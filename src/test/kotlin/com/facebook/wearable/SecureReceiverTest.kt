/*
 * Checks that secure broadcast receivers pass on only the broadcasts whose sender meets their
 * trust rules. install() adds a package with a chosen signing certificate to the shadow package
 * manager. sendFrom() broadcasts a message carrying a PendingIntent, under EXTRA_CALLER, whose
 * creator package is set to the claimed sender. It then idles the main looper so delivery finishes
 * before the asserts. Each receiver records the "msg" extra of every broadcast its doReceive is
 * given.
 */
package com.facebook.wearable

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.facebook.secure.receiver.BroadcastReceiverLike
import com.facebook.secure.receiver.FamilyStaticBroadcastReceiver
import com.facebook.secure.receiver.SecureBroadcastReceiver
import com.facebook.secure.receiver.TrustedCallerSecureBroadcastReceiver
import com.facebook.secure.trustedapp.TrustedApp
import com.facebook.secure.trustedapp.TrustedCaller
import com.facebook.secure.trustedapp.signatures.AppSignatureHash
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SecureReceiverTest {
  /**
   * The two certificates differ only in their bytes; the trust rules below decide which hash
   * counts as trusted.
   */
  private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
  private val trustedCert = Signature(byteArrayOf(1, 2, 3, 4))
  private val otherCert = Signature(byteArrayOf(9, 9, 9, 9))

  private class Receiver(caller: TrustedCaller) : TrustedCallerSecureBroadcastReceiver(caller) {
    val received = mutableListOf<String?>()

    override fun doReceive(context: Context, intent: Intent, receiverLike: BroadcastReceiverLike) {
      received.add(intent.getStringExtra("msg"))
    }
  }

  /**
   * A null app falls back to the helper's built-in family of trusted apps.
   */
  private class FamilyReceiver(app: TrustedApp?) :
      FamilyStaticBroadcastReceiver(app ?: com.facebook.secure.trustedapp.TrustedAppHelper.createAllFBFamilyTrustedApp()) {
    val received = mutableListOf<String?>()

    override fun doReceive(context: Context, intent: Intent, receiverLike: BroadcastReceiverLike) {
      received.add(intent.getStringExtra("msg"))
    }
  }

  private fun install(packageName: String, cert: Signature) {
    @Suppress("DEPRECATION")
    shadowOf(context.packageManager).installPackage(
        PackageInfo().apply {
          this.packageName = packageName
          signatures = arrayOf(cert)
        })
  }

  private fun sendFrom(packageName: String, msg: String) {
    // Using the message's hash code as the request code gives each message its own PendingIntent;
    // with equal request codes and equal intents, the system would hand back the same one, and
    // setting its creator would change earlier messages as well.
    val identity = PendingIntent.getBroadcast(context, msg.hashCode(), Intent(), PendingIntent.FLAG_IMMUTABLE)
    shadowOf(identity).setCreatorPackage(packageName)
    context.sendBroadcast(Intent(ACTION).putExtra(SecureBroadcastReceiver.EXTRA_CALLER, identity).putExtra("msg", msg))
    shadowOf(Looper.getMainLooper()).idle()
  }

  @Test
  fun onlyListedCallerWithListedSignatureGetsThrough() {
    install("com.example.trusted", trustedCert)
    install("com.example.untrusted", otherCert)
    install("com.example.impostor", otherCert)
    // Two packages are listed for the trusted certificate's hash, but the impostor is signed with
    // the other certificate.
    val caller =
        TrustedCaller.builder()
            .addTrustedPackages(AppSignatureHash.of(trustedCert.toByteArray()), setOf("com.example.trusted", "com.example.impostor"))
            .build()
    val receiver = Receiver(caller)
    context.registerReceiver(receiver, IntentFilter(ACTION), Context.RECEIVER_EXPORTED)

    // The untrusted package is not listed, and the impostor's signature does not match its
    // listing.
    sendFrom("com.example.untrusted", "from untrusted")
    sendFrom("com.example.impostor", "from impostor")
    // This broadcast has no EXTRA_CALLER identity at all, and it goes out directly, so the looper
    // is idled by hand.
    context.sendBroadcast(Intent(ACTION).putExtra("msg", "anonymous"))
    shadowOf(Looper.getMainLooper()).idle()
    sendFrom("com.example.trusted", "from trusted")

    // Only the sender that is both listed and signed with the listed certificate gets through.
    assertEquals(listOf("from trusted"), receiver.received)
  }

  @Test
  fun familyReceiverAdmitsOnlySendersSignedByItsApps() {
    install("com.example.family", trustedCert)
    install("com.example.untrusted", otherCert)
    // The own family trusts just the hash of the trusted certificate, whatever the package name.
    val ownFamily = FamilyReceiver(TrustedApp(setOf(AppSignatureHash.of(trustedCert.toByteArray()))))
    val listedFamily = FamilyReceiver(null)
    context.registerReceiver(ownFamily, IntentFilter(ACTION), Context.RECEIVER_EXPORTED)
    context.registerReceiver(listedFamily, IntentFilter(ACTION), Context.RECEIVER_EXPORTED)

    sendFrom("com.example.untrusted", "from untrusted")
    sendFrom("com.example.family", "from family")

    // The family package is admitted by its signature alone, and the untrusted one is refused.
    assertEquals(listOf("from family"), ownFamily.received)
    // The listed family's certificates are not the test's: nobody gets through.
    assertEquals(emptyList<String?>(), listedFamily.received)
  }

  private companion object {
    /**
     * The filter and every broadcast share this action, so each registered receiver sees every
     * message.
     */
    const val ACTION = "com.example.SECURE_ACTION"
  }
}
