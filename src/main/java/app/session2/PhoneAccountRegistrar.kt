/*
 * Manages a self-managed telecom phone account bound to BMEConnectionService and places outgoing
 * calls through it. stop registers the account when it is missing and start unregisters it, each
 * only with the telecom feature present and READ_PHONE_NUMBERS granted. isSupported is true only
 * while the account is registered. configure places a call whose URI carries the call context and
 * optional ids.
 */
package app.session2

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import androidx.core.content.a_2
import com.dradario.libs.telecom.BMEConnectionService

class PhoneAccountRegistrar(private val context: Context) : VideoPreview {

    /**
     * Lazy, so the system service is fetched on first use rather than at construction.
     */
    private val telecomManager: TelecomManager by lazy { createTelecomManager() }

    private val phoneAccountHandle: PhoneAccountHandle by lazy { createPhoneAccountHandle() }

    private val phoneAccount: PhoneAccount by lazy { createPhoneAccount() }

    companion object {

        private const val defaultFlags = PhoneAccount.CAPABILITY_SELF_MANAGED
    }

    /**
     * Either feature counts, so a device with only the connection-service feature still qualifies.
     */
    private fun hasTelecomFeature(): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELECOM) ||
                context.packageManager.hasSystemFeature(PackageManager.FEATURE_CONNECTION_SERVICE)

    /**
     * The id is the package name plus a fixed suffix, which gives one stable handle per app, so
     * lookups in start, stop and isSupported all find the same account.
     */
    private fun createPhoneAccountHandle() = PhoneAccountHandle(
        ComponentName(context, BMEConnectionService::class.java),
        "${context.packageName}.connectionService",
    )

    private fun createPhoneAccount() = PhoneAccount
        .builder(phoneAccountHandle, "Sample App")
        .addSupportedUriScheme("sampleapp")
        .setCapabilities(defaultFlags)
        .build()

    private fun createTelecomManager() =
        context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager

    /**
     * The feature is checked before the permission, and the account is looked up only when
     * permission is granted, so without it nothing is unregistered.
     */
    override fun start() {
        if (hasTelecomFeature()) {
            val hasPhonePermission =
                a_2.a(
                    context,
                    Manifest.permission.READ_PHONE_NUMBERS,
                ) == PackageManager.PERMISSION_GRANTED

            if (hasPhonePermission && telecomManager.getPhoneAccount(phoneAccountHandle) != null) {
                telecomManager.unregisterPhoneAccount(phoneAccountHandle)
            }
        }
    }

    override fun configure(fromContext: String, organizationId: Int?, chatSessionId: Int?) {
        // The handle in the extras targets this app's phone account for the placed call.
        val extras = Bundle().apply {
            putParcelable(
                TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE,
                phoneAccountHandle,
            )
        }

        val builder = Uri.Builder()
            .scheme("sampleapp")
            .authority("sampleapp.example")
            .appendQueryParameter(
                "callContext",
                fromContext
            )

        if (chatSessionId != null)
            builder.appendQueryParameter("chatSessionId", chatSessionId.toString())

        if (organizationId != null)
            builder.appendQueryParameter("organizationId", organizationId.toString())

        telecomManager.placeCall(builder.build(), extras)
    }

    override fun stop() {
        val hasPhonePermission =
            a_2.a(
                context,
                Manifest.permission.READ_PHONE_NUMBERS,
            ) == PackageManager.PERMISSION_GRANTED

        if (hasPhonePermission && hasTelecomFeature()) {
            val isRegistered = telecomManager.getPhoneAccount(phoneAccountHandle) != null

            if (!isRegistered)
                telecomManager.registerPhoneAccount(phoneAccount)
        }
    }

    /**
     * The permission check uses the passed-in context, while the feature and account checks use
     * the constructor's context.
     */
    override fun isSupported(context: Context): Boolean {
        if (!hasTelecomFeature()) {
            return false
        }

        val hasPhonePermission =
            a_2.a(
                context,
                Manifest.permission.READ_PHONE_NUMBERS,
            ) == PackageManager.PERMISSION_GRANTED

        return hasPhonePermission && telecomManager.getPhoneAccount(phoneAccountHandle) != null
    }
}
