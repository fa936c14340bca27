/*
 * Exposes the registrar to callers of the service binder. Each call starts one registration or
 * unregistration, and the registrar's Result is relayed to the caller's callback when it arrives.
 * V1 calls pass only an error code and message on failure. V2 calls send response objects that
 * also carry SDK_VERSION.
 */
package com.meta.wearable.acdc.sdk.service

import com.meta.wearable.acdc.sdk.ACDCRegistrationCallback
import com.meta.wearable.acdc.sdk.ACDCRegistrationRequest
import com.meta.wearable.acdc.sdk.ACDCRegistrationResponseFailure
import com.meta.wearable.acdc.sdk.ACDCRegistrationResponseSuccess
import com.meta.wearable.acdc.sdk.ACDCRegistrationService
import com.meta.wearable.acdc.sdk.ACDCUnregistrationCallback
import com.meta.wearable.acdc.sdk.ACDCUnregistrationRequest
import com.meta.wearable.acdc.sdk.ACDCUnregistrationResponseFailure
import com.meta.wearable.acdc.sdk.ACDCUnregistrationResponseSuccess
import com.meta.wearable.acdc.sdk.api.ACDCSecureRegistrar

/**
 * What the companion app calls on [ACDCRegistrationService]: each request runs the registrar and
 * reports its outcome on the caller's callback (the V2 calls with this SDK's version).
 */
internal class ACDCRegistrationServiceBinder(private val registrar: ACDCSecureRegistrar) :
    ACDCRegistrationService.Stub() {

  /**
   * Success calls success(); failure passes the error's errorCode and message to failure().
   */
  override fun startRegistration(callback: ACDCRegistrationCallback) =
      registrar.registerLinkableApp { result ->
        result.onSuccess { callback.success() }.onFailure { callback.failure(it.errorCode, it.message) }
      }

  /**
   * Both outcomes send SDK_VERSION, so the caller can see the SDK version even when registration
   * fails.
   */
  override fun startRegistrationV2(request: ACDCRegistrationRequest, callback: ACDCRegistrationCallback) =
      registrar.registerLinkableApp { result ->
        result
            .onSuccess { callback.successV2(ACDCRegistrationResponseSuccess(SDK_VERSION)) }
            .onFailure { callback.failureV2(ACDCRegistrationResponseFailure(SDK_VERSION, it.errorCode, it.message)) }
      }

  /**
   * Same relay as startRegistration, but running unregisterLinkableApp.
   */
  override fun startUnregistration(callback: ACDCUnregistrationCallback) =
      registrar.unregisterLinkableApp { result ->
        result.onSuccess { callback.success() }.onFailure { callback.failure(it.errorCode, it.message) }
      }

  /**
   * Versioned unregistration: SDK_VERSION goes in both the success and the failure response.
   */
  override fun startUnregistrationV2(request: ACDCUnregistrationRequest, callback: ACDCUnregistrationCallback) =
      registrar.unregisterLinkableApp { result ->
        result
            .onSuccess { callback.successV2(ACDCUnregistrationResponseSuccess(SDK_VERSION)) }
            .onFailure { callback.failureV2(ACDCUnregistrationResponseFailure(SDK_VERSION, it.errorCode, it.message)) }
      }

  /**
   * Holds the version string sent in every V2 response.
   */
  private companion object {
    /** The ACDC SDK version that the link back to the companion app names too. */
    const val SDK_VERSION = "7.0.0.0.0"
  }
}
