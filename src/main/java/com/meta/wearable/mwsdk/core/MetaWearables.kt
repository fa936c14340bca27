/*
 * Wraps an ACDC secure registrar and a device manager built on the ACDC instance, exposing app
 * registration, unregistration, registration-state monitoring and a deep-link intent builder.
 * Registration calls report back asynchronously, turning the registrar's Result with an
 * ACDCRegistrationError into a Result carrying only its error code, and logging each outcome. A
 * shared instance comes from getInstance, which initializes SoLoader before the first
 * construction; direct construction skips that step.
 */
package com.meta.wearable.mwsdk.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.facebook.debug.log.BLog
import com.facebook.soloader.SoLoader
import com.meta.common.monad.railway.Result
import com.meta.wearable.acdc.common.ACDCRegistrationError
import com.meta.wearable.acdc.sdk.ACDC
import com.meta.wearable.acdc.sdk.analytics.noop.NoOpACDCEventLogger
import com.meta.wearable.acdc.sdk.api.ACDCSecureRegistrar
import com.meta.wearable.acdc.sdk.registrar.ACDCSecureRegistrarImpl
import com.meta.wearable.mwsdk.core.api.DeviceManager
import com.meta.wearable.mwsdk.core.api.Subscription

public class MetaWearables(context: Context) {
  private val registrar: ACDCSecureRegistrar = ACDCSecureRegistrarImpl(context)

  public val deviceManager: DeviceManager =
      DeviceManagerImpl(ACDC.getInstance(context, NoOpACDCEventLogger()))

  /**
   * Renamed on the JVM because the deviceManager property already generates a getter named
   * getDeviceManager, and the two signatures would clash.
   */
  @JvmName("deviceManagerOf")
  public fun getDeviceManager(): DeviceManager = deviceManager

  public fun isRegistered(): Boolean = registrar.isRegistered()

  /**
   * The registrar's handle is wrapped so callers stop monitoring through the SDK's own
   * Subscription type.
   */
  public fun monitorRegistrationState(
      stateCallback: (RegistrationState) -> Unit
  ): Subscription = ConcreteSubscription(registrar.monitorState(stateCallback))

  public fun registerApp(registrationCallback: (Result<Unit, RegistrationErrorCode?>) -> Unit) {
    registrar.registerLinkableApp { result: Result<Unit, ACDCRegistrationError>
      ->
      result
          .onSuccess {
            BLog.d(TAG, "m=registerApp, app registration with ACDC successful")
            registrationCallback(Result.success(Unit))
          }
          .onFailure { error ->
            BLog.e(TAG, "m=registerApp, app registration with ACDC failed: $error")
            // Only the error code reaches the caller; the full error appears only in the log line
            // above.
            registrationCallback(Result.failure(error.errorCode))
          }
    }
  }

  public fun unregisterApp(unregistrationCallback: (Result<Unit, RegistrationErrorCode?>) -> Unit) {
    registrar.unregisterLinkableApp { result: Result<Unit, ACDCRegistrationError>
      ->
      result
          .onSuccess {
            BLog.d(TAG, "m=unregisterApp, app unregistration with ACDC successful")
            unregistrationCallback(Result.success(Unit))
          }
          .onFailure { error ->
            BLog.e(TAG, "m=unregisterApp, app unregistration with ACDC failed: $error")
            unregistrationCallback(Result.failure(error.errorCode))
          }
    }
  }

  public fun createMetaIntent(result: MetaIntentResult): Intent {
    val uri: Uri =
        Uri.Builder()
            .scheme(SCHEME)
            .authority("Supernova3PEcosystem.${result.authority}")
            .appendQueryParameter(AUTHORIZATION, result.authResult.toString())
            .appendQueryParameter(
                ACDC_REGISTRATION_RESULT_CODE,
                result.registrationErrorCode?.toString() ?: "",
            )
            .appendQueryParameter(ACDC_SDK_VERSION_KEY, "7.0.0.0.0")
            .build()
    return Intent().apply {
      data = uri
      action = Intent.ACTION_VIEW
      // NEW_TASK lets the intent be started from a non-Activity context.
      flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
  }

  public companion object {
    private const val TAG = "MetaWearables"
    private const val SCHEME = "fb-viewapp"
    private const val AUTHORIZATION = "2p_authorization_result"
    private const val ACDC_REGISTRATION_RESULT_CODE = "corekit_result_code"
    private const val ACDC_SDK_VERSION_KEY = "acdc_sdk_version"

    @SuppressLint("StaticFieldLeak")
    private lateinit var wearables: MetaWearables

    private val lock = Any()

    public fun getInstance(context: Context): MetaWearables =
        synchronized(lock) {
          // Checked under lock, so concurrent first calls build one instance; later calls ignore
          // their context and return the first instance.
          if (!::wearables.isInitialized) {
            SoLoader.init(context, 0)
            wearables = MetaWearables(context)
          }
          wearables
        }
  }
}
