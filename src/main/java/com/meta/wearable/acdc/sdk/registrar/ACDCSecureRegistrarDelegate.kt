/*
 * Registers and unregisters this app with an external service reached over Binder, stores the
 * returned manifest and authority public key, and reports registration state to listeners.
 * registerLinkableApp and unregisterLinkableApp run on the given coroutine scope: they get the
 * service from the BinderClient, send a request, and pass a callback stub whose first reply
 * updates the store and then calls the caller's callback. Registration state comes from whether
 * the stored manifest is empty. While at least one monitor exists, a store manifest subscription
 * keeps a cached value and pushes changes to the monitors. The companion lock serializes store
 * writes made from callbacks, and stateLock guards the monitor list and the cached state.
 */
package com.meta.wearable.acdc.sdk.registrar

import android.content.Context
import android.os.DeadObjectException
import android.os.ParcelFileDescriptor
import com.facebook.wearable.airshield.security.PrivateKey
import com.facebook.wearable.airshield.security.PublicKey
import com.meta.common.monad.railway.Result
import com.meta.wearable.acdc.ACDCService
import com.meta.wearable.acdc.AppRegisterRequest
import com.meta.wearable.acdc.AppRegistrationCallback
import com.meta.wearable.acdc.AppRegistrationResponseFailure
import com.meta.wearable.acdc.AppRegistrationResponseSuccess
import com.meta.wearable.acdc.AppUnregisterRequest
import com.meta.wearable.acdc.AppUnregistrationCallback
import com.meta.wearable.acdc.AppUnregistrationResponseFailure
import com.meta.wearable.acdc.AppUnregistrationResponseSuccess
import com.meta.wearable.acdc.common.ACDCRegistrationError
import com.meta.wearable.acdc.common.binderclient.BinderClient
import com.meta.wearable.acdc.common.binderclient.BinderClientError
import com.meta.wearable.acdc.sdk.api.ACDCSecureRegistrar
import com.meta.wearable.acdc.sdk.api.Subscription
import com.meta.wearable.acdc.sdk.log.ACDCLog
import com.meta.wearable.acdc.sdk.store.ACDCStore
import com.meta.wearable.acdc.sdk.subscription.ConcreteSubscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/** Delegate for registering with the MWA Linkable Service. */
internal class ACDCSecureRegistrarDelegate(
    context: Context,
    private val store: ACDCStore,
    private val coroutineScope: CoroutineScope,
) : ACDCSecureRegistrar {

  /**
   * Callback stub handed to the service for a single registration. Only the first of its four
   * entry points has any effect, and a success stores the manifest and key before the caller is
   * told.
   */
  inner class AppRegistrationCallbackImpl(
      private val registrationCallback: (Result<Unit, ACDCRegistrationError>) -> Unit,
  ) : AppRegistrationCallback.Stub() {

    /**
     * getAndSet(true) atomically returns the previous value, so exactly one entry point gets
     * through even if Binder threads call at the same time.
     */
    private val didReceiveCallback = AtomicBoolean(false)

    /**
     * The legacy arguments are wrapped in a response object so that both success forms share
     * successInternal.
     */
    override fun success(manifestPfd: ParcelFileDescriptor, authorityPublicKey: ByteArray) {
      if (!didReceiveCallback.getAndSet(true)) {
        successInternal(
            AppRegistrationResponseSuccess(manifestPfd, authorityPublicKey),
            "success")
      }
    }

    override fun successV2(response: AppRegistrationResponseSuccess) {
      if (!didReceiveCallback.getAndSet(true)) {
        successInternal(response, "successV2")
      }
    }

    /**
     * Holds the companion lock so these store writes cannot interleave with the clearing done by
     * unregistration. use closes the descriptor on every exit, including the early return.
     */
    private fun successInternal(success: AppRegistrationResponseSuccess, tag: String) {
      synchronized(lock) {
        ParcelFileDescriptor.AutoCloseInputStream(success.manifestPfd).use { stream -> with(stream) {
          // The buffer size is the byte count the stream reports as readable without blocking.
          val manifestSize = this.available()
          ACDCLog.i(TAG, "$tag: Manifest received from MWA is $manifestSize bytes")
          // Only a negative count is rejected. A count of zero stores an empty manifest, which
          // isRegistered and the monitors then read as not registered.
          if (manifestSize < 0) {
            ACDCLog.e(TAG, "$tag: Manifest received from MWA is an invalid amount of bytes")
            registrationCallback(Result.failure(ACDCRegistrationError.MANIFEST_PFD_INVALID))
            // This is a non-local return from the inline use/with lambdas, so it leaves
            // successInternal before the success callback below is reached.
            return
          }
          val manifestBuffer = ByteArray(manifestSize)
          read(manifestBuffer)
          store.authorityPublicKey = PublicKey.from(success.authorityPublicKey)
          store.storeManifestFile(manifestBuffer)
        } }
      }
      // Called outside the lock, so the caller's code does not run while store writers are held
      // off.
      registrationCallback(Result.success(Unit))
    }

    /**
     * The error code is mapped through fromErrorCode. A registration failure changes nothing in
     * the store, so a key stored earlier remains.
     */
    override fun failure(error: Int, message: String) {
      if (!didReceiveCallback.getAndSet(true)) {
        ACDCLog.e(TAG, "failure: App registration failed with error $error: $message")
        registrationCallback(Result.failure(ACDCRegistrationError.fromErrorCode(error)))
      }
    }

    override fun failureV2(response: AppRegistrationResponseFailure) {
      if (!didReceiveCallback.getAndSet(true)) {
        ACDCLog.e(
            TAG,
            "failureV2: App registration failed with error ${response.error}: ${response.message}")
        registrationCallback(
            Result.failure(ACDCRegistrationError.fromErrorCode(response.error)),
        )
      }
    }
  }

  /**
   * Callback stub for one unregistration. As with registration, only the first reply counts.
   */
  inner class AppUnregistrationCallbackImpl(
      private val unregistrationCallback: (Result<Unit, ACDCRegistrationError>) -> Unit,
  ) : AppUnregistrationCallback.Stub() {
    /**
     * The same instance is given to both unregisterApp and unregisterLinkableApp, so this flag
     * keeps the caller's callback to a single call across both replies.
     */
    private val didReceiveCallback = AtomicBoolean(false)

    override fun success() {
      if (!didReceiveCallback.getAndSet(true)) {
        successInternal(AppUnregistrationResponseSuccess(), "success")
      }
    }

    override fun successV2(response: AppUnregistrationResponseSuccess) {
      if (!didReceiveCallback.getAndSet(true)) {
        successInternal(response, "successV2")
      }
    }

    override fun failure(error: Int, message: String) {
      if (!didReceiveCallback.getAndSet(true)) {
        failureInternal(AppUnregistrationResponseFailure(error, message), "failure")
      }
    }

    override fun failureV2(response: AppUnregistrationResponseFailure) {
      if (!didReceiveCallback.getAndSet(true)) {
        failureInternal(response, "failureV2")
      }
    }

    /**
     * Only MANIFEST_VERIFICATION_FAILED clears the stored private key and manifest, which makes
     * getOrGenerateKey create a fresh key on the next registration. Other errors leave the store
     * as it was.
     */
    private fun failureInternal(failure: AppUnregistrationResponseFailure, tag: String) {
      ACDCLog.e(
          TAG, "$tag: App unregistration failed with error ${failure.error}: ${failure.message}")

      val error = ACDCRegistrationError.fromErrorCode(failure.error)
      if (error == ACDCRegistrationError.MANIFEST_VERIFICATION_FAILED) {
        ACDCLog.i(TAG, "$tag: Manifest verification failed, clearing manifest and private key")
        synchronized(lock) {
          store.clearAppPrivateKey()
          store.clearManifestFile()
        }
      }
      unregistrationCallback(Result.failure(error))
    }

    /**
     * Clearing the manifest makes isRegistered read false when no monitors exist. Clearing the key
     * means the next registration sends a new public key.
     */
    private fun successInternal(success: AppUnregistrationResponseSuccess, tag: String) {
      ACDCLog.i(TAG, "$tag: App unregistration succeeded.")
      synchronized(lock) {
        store.clearAppPrivateKey()
        store.clearManifestFile()
      }
      unregistrationCallback(Result.success(Unit))
    }
  }

  /**
   * Guards stateMonitors, isRegistered and manifestMonitor. It is separate from the companion
   * lock, which guards store writes.
   */
  private val stateLock = Object()
  /**
   * Binds by action and only accepts the two package names listed.
   */
  private val acdcServiceClient: BinderClient<ACDCService> =
      BinderClient("ACDC: ACDCSecureRegistrarDelegate", context, MWA_SERVICE_ACTION, listOf(MWA_SERVICE_PACKAGE, MWA_SERVICE_PACKAGE_DEBUG), ACDCService.Stub::asInterface)

  private val stateMonitors = mutableListOf<(Boolean) -> Unit>()
  /**
   * A null value means there is no cached state. It is only non-null while monitors exist and a
   * manifest update has arrived.
   */
  private var isRegistered: Boolean? = null
  private var manifestMonitor: Subscription? = null

  /**
   * Reuses the stored private key or generates one, writes it back on every call, and returns the
   * matching public key that registration sends in serialized form.
   */
  internal fun getOrGenerateKey(): PublicKey {
    val privateKey = store.appPrivateKey ?: PrivateKey.generate()
    store.appPrivateKey = privateKey
    return privateKey.recoverPublicKey()
  }

  /**
   * Monitors are notified only when the value changes to a non-null one. For example, null to true
   * notifies true, true to true does nothing, true to null is silent, and a later null to true
   * notifies again. Callbacks run while stateLock is held.
   */
  private fun setRegistered(isRegistered: Boolean?) {
    synchronized(stateLock) {
      if (this.isRegistered != isRegistered) {
        this.isRegistered = isRegistered
        isRegistered?.let { isRegisteredNonNull ->
          stateMonitors.forEach { callback ->
            callback(isRegisteredNonNull)
          }
        }
      }
    }
  }

  internal fun toACDCRegistrationError(binderClientError: BinderClientError): ACDCRegistrationError {
    return when (binderClientError) {
      BinderClientError.FAILED_TO_BIND_TO_SERVICE -> ACDCRegistrationError.FAILED_TO_BIND_TO_MWA_ACDC_SERVICE
      BinderClientError.SECURITY_EXCEPTION_UPON_BINDING_TO_SERVICE -> ACDCRegistrationError.SECURITY_EXCEPTION_UPON_BINDING_TO_MWA_ACDC_SERVICE
    }
  }

  /**
   * The cached value is trusted only while monitors exist, since only then does the manifest
   * subscription keep it current. Otherwise the store is read on each call.
   */
  override fun isRegistered(): Boolean {
    synchronized(stateLock) {
      this.isRegistered?.let { isRegistered ->
        if (stateMonitors.isNotEmpty()) {
          return isRegistered
        }
      }

      // Otherwise, we must rely on the store to tell us the registration state.
      return !store.manifestFile.isEmpty()
    }
  }

  /**
   * The first monitor starts the store manifest subscription. Later monitors get the cached value
   * at once if it is known.
   */
  override fun monitorState(stateCallback: (isRegistered: Boolean) -> Unit): Subscription =
      synchronized(stateLock) {
        stateMonitors.add(stateCallback)
        if (stateMonitors.size == 1) {
          // Now there is one; we need to initialize the state with the store.
          ACDCLog.i(TAG, "First state monitor created, initializing manifest monitor")
          manifestMonitor =
              store.monitorManifest { manifestFile ->
                synchronized(stateLock) {
                  // Updates that arrive after the last monitor was removed are ignored, so they
                  // cannot bring back a cached value.
                  if (stateMonitors.isNotEmpty()) {
                    val isRegistered =
                        if (manifestFile.isEmpty()) {
                          ACDCLog.i(TAG, "Manifest file is empty; hence, app is not registered")
                          false
                        } else {
                          ACDCLog.i(TAG, "Manifest file exists; hence, app is registered")
                          true
                        }
                    setRegistered(isRegistered)
                  } else {
                    ACDCLog.i(TAG, "No more state monitors, ignoring manifest updates")
                  }
                }
              }
        } else {
          // We invoke the callback with the current state, if one exists.
          ACDCLog.i(
              TAG,
              "State monitors already exist, so invoking callback with current registration state: $isRegistered")
          // While isRegistered is still null, because no manifest update has come yet, this
          // monitor gets no immediate call and waits for the next change.
          isRegistered?.let(stateCallback)
        }

        // Disposing removes this callback. Removing the last one ends the subscription and resets
        // the cache, so isRegistered reads the store again. remove drops a single occurrence, so a
        // lambda added twice needs two disposals.
        ConcreteSubscription {
          synchronized(stateLock) {
            ACDCLog.i(
                TAG,
                "Disposing of a ACDC registration state monitor, since either `dispose()` was called, or it was garbage collected since there is no-longer a strong reference to the monitor")
            stateMonitors.remove(stateCallback)
            if (stateMonitors.isEmpty()) {
              // There are no more registration monitors, so we should reset isRegistered to the store's value.
              ACDCLog.i(
                  TAG,
                  "No more registration monitors, reverting isRegistered to null",
              )
              manifestMonitor?.dispose()
              manifestMonitor = null
              // A transition to null notifies no one, so monitors receive no value when disposed.
              setRegistered(null)
            }
          }
        }
      }

  /**
   * Returns at once. The result reaches the callback later, either from the coroutine on failure
   * or from a Binder thread through the stub. The key is generated and stored before the call, so
   * it stays stored even if the call throws.
   */
  override fun registerLinkableApp(
      registrationCallback: (Result<Unit, ACDCRegistrationError>) -> Unit
  ) {
    ACDCLog.i(TAG, "Registering app...")
    coroutineScope.launch {
      acdcServiceClient.getService().onSuccess { getServiceResult ->
        val request = AppRegisterRequest(getOrGenerateKey().serialize(), ACDC_VERSION)
        try {
          getServiceResult.registerLinkableApp(request, AppRegistrationCallbackImpl(registrationCallback))
        } catch (e: SecurityException) {
          ACDCLog.e(
              TAG,
              "Cannot register app because this app is not trusted",
              e)
          registrationCallback(
              Result.failure(ACDCRegistrationError.SECURITY_EXCEPTION_UPON_BINDING_TO_MWA_ACDC_SERVICE))
        } catch (e: DeadObjectException) {
          ACDCLog.e(
              TAG,
              "Cannot register app because the Meta View app dropped the IPC connection. This can happen if the Meta View app crashed.",
              e)
          registrationCallback(
              Result.failure(
                  ACDCRegistrationError.DEAD_OBJECT_EXCEPTION_UPON_BINDING_TO_MWA_ACDC_SERVICE))
        } catch (e: Exception) {
          ACDCLog.e(TAG, "Cannot register app due to a generic failure", e)
          registrationCallback(
              Result.failure(
                  ACDCRegistrationError.GENERIC_EXCEPTION_UPON_BINDING_TO_MWA_ACDC_SERVICE))
        }
      }.onFailure { binderClientError ->
        registrationCallback(Result.failure(toACDCRegistrationError(binderClientError)))
      }
    }
  }

  /**
   * Sends unregisterApp and then unregisterLinkableApp with one shared stub, and the first reply
   * decides the result. If the first call throws, the second is not attempted.
   */
  override fun unregisterLinkableApp(
      unregistrationCallback: (Result<Unit, ACDCRegistrationError>) -> Unit
  ) {
    ACDCLog.i(TAG, "Unregistering app...")
    coroutineScope.launch {
      acdcServiceClient.getService().onSuccess { getServiceResult ->
        val request = AppUnregisterRequest(ACDC_VERSION)
        val unregisterCallbackImpl = AppUnregistrationCallbackImpl(unregistrationCallback)
        try {
          getServiceResult.unregisterApp(request, unregisterCallbackImpl)
          getServiceResult.unregisterLinkableApp(unregisterCallbackImpl)
        } catch (e: SecurityException) {
          ACDCLog.e(
              TAG,
              "Cannot unregister app because this app is not trusted",
              e)
          unregistrationCallback(
              Result.failure(ACDCRegistrationError.SECURITY_EXCEPTION_UPON_BINDING_TO_MWA_ACDC_SERVICE))
        } catch (e: DeadObjectException) {
          ACDCLog.e(
              TAG,
              "Cannot unregister app because the Meta View app dropped the IPC connection. This can happen if the Meta View app crashed.",
              e)
          unregistrationCallback(
              Result.failure(
                  ACDCRegistrationError.DEAD_OBJECT_EXCEPTION_UPON_BINDING_TO_MWA_ACDC_SERVICE))
        } catch (e: Exception) {
          ACDCLog.e(TAG, "Cannot unregister app due to a generic failure", e)
          unregistrationCallback(
              Result.failure(
                  ACDCRegistrationError.GENERIC_EXCEPTION_UPON_BINDING_TO_MWA_ACDC_SERVICE))
        }
      }.onFailure { binderClientError ->
        unregistrationCallback(Result.failure(toACDCRegistrationError(binderClientError)))
      }
    }
  }

  /**
   * Members here are shared by every instance of the delegate.
   */
  companion object {
    private const val TAG = "ACDCSecureRegistrarDelegate"

    private const val ACDC_VERSION = "7.0.0.0.0"

    private const val MWA_SERVICE_PACKAGE = "com.facebook.stella"
    private const val MWA_SERVICE_PACKAGE_DEBUG = "com.facebook.stella_debug"

    private const val MWA_SERVICE_ACTION = "com.meta.wearable.acdc.service.ACDCService.BIND"

    /**
     * A single lock for all instances, so store writes from any delegate's callbacks are
     * serialized with each other.
     */
    private val lock = Object()
  }
}
