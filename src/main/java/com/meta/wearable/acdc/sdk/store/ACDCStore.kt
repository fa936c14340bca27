/*
 * Keeps the app private key, the authority public key and the manifest bytes in a primary and a
 * legacy pair of record stores. Every access is serialised on one companion-level lock. Setters
 * and clears write to both pairs, while reads come only from the primary stores. Loading a
 * manifest first needs the authority key to load the data, then the app private key to load
 * devices. storeManifestFile runs that same check on new bytes and persists them only when it
 * succeeds.
 */
package com.meta.wearable.acdc.sdk.store

import android.content.Context
import com.facebook.wearable.airshield.security.PrivateKey
import com.facebook.wearable.airshield.security.PublicKey
import com.facebook.wearable.manifest.Error
import com.facebook.wearable.manifest.Manifest
import com.facebook.wearable.manifest.PeerType
import com.meta.common.monad.railway.Result
import com.meta.wearable.acdc.sdk.api.Subscription

/**
 * Storage for the app private key, the authority public key and the manifest file, written to both
 * the current and the legacy record stores.
 */
internal class ACDCStore(
    private val appRecordStore: AppRecordStore,
    private val manifestRecordStore: ManifestRecordStore,
    private val legacyAppRecordStore: AppRecordStore,
    private val legacyManifestRecordStore: ManifestRecordStore,
) {
  val manifestFile: ByteArray
    get() = synchronized(lock) { manifestRecordStore.manifestFile }

  var authorityPublicKey: PublicKey?
    get() = synchronized(lock) { manifestRecordStore.authorityPublicKey }
    set(key) {
      // Assigning null is a no-op, so the stored key stays unchanged; there is no way to clear the
      // authority key here.
      key ?: return
      synchronized(lock) {
        manifestRecordStore.setAuthorityPublicKey(key)
        legacyManifestRecordStore.setAuthorityPublicKey(key)
      }
    }

  var appPrivateKey: PrivateKey?
    get() = synchronized(lock) { appRecordStore.appPrivateKey }
    set(key) {
      // As with the authority key, null is ignored; use clearAppPrivateKey to remove the key from
      // both stores.
      key ?: return
      synchronized(lock) {
        appRecordStore.setAppPrivateKey(key)
        legacyAppRecordStore.setAppPrivateKey(key)
      }
    }

  /** Load and preprocess manifest. */
  fun loadManifest(): Result<Manifest, ManifestLoadError> {
    return synchronized(lock) {
      // The property getter locks again; JVM monitors are reentrant, so this nested synchronized
      // cannot deadlock.
      val manifestFile = manifestFile
      loadManifest(manifestFile)
    }
  }

  private fun loadManifest(manifestFile: ByteArray): Result<Manifest, ManifestLoadError> {
    return synchronized(lock) {
      // Without an authority key, no Manifest is built and this failure is returned at once.
      val publicKey =
          authorityPublicKey ?: return Result.failure(ManifestLoadError.PUBLIC_AUTHORITY_KEY_NOT_FOUND)
      val manifest = Manifest.make(publicKey)
      val err = manifest.loadData(manifestFile)
      // Each loadData error maps to its LOAD_DATA_ counterpart; None maps to null, which means
      // carry on to device loading.
      val loadDataError =
          when (err) {
            Error.None -> null
            Error.InvalidFormat -> ManifestLoadError.LOAD_DATA_FAILED_DUE_TO_INVALID_FORMAT
            Error.InvalidSignature -> ManifestLoadError.LOAD_DATA_FAILED_DUE_TO_INVALID_SIGNATURE
            Error.KeyMissing -> ManifestLoadError.LOAD_DATA_FAILED_DUE_TO_KEY_MISSING
            Error.InvalidKey -> ManifestLoadError.LOAD_DATA_FAILED_DUE_TO_INVALID_KEY
            Error.InsufficientAccess -> ManifestLoadError.LOAD_DATA_FAILED_DUE_TO_INSUFFICIENT_ACCESS
            Error.UnknownError -> ManifestLoadError.LOAD_DATA_FAILED_DUE_TO_UNKNOWN_ERROR
          }

      if (null != loadDataError) return Result.failure(loadDataError)

      // The private key is checked only after the data loads, so bytes that fail loadData report
      // that error even when this key is also missing.
      val appPrivateKey =
          appPrivateKey
              ?: return Result.failure(ManifestLoadError.PRIVATE_APP_KEY_NOT_FOUND)
      // Device errors map to LOAD_DEVICES_ variants, so callers can tell which stage failed for
      // the same underlying Error.
      val err2 = manifest.loadDevices(appPrivateKey, PeerType.AppFirstParty)
      return when (err2) {
        Error.None -> Result.success(manifest)
        Error.InvalidFormat -> Result.failure(ManifestLoadError.LOAD_DEVICES_FAILED_DUE_TO_INVALID_FORMAT)
        Error.InvalidSignature -> Result.failure(ManifestLoadError.LOAD_DEVICES_FAILED_DUE_TO_INVALID_SIGNATURE)
        Error.KeyMissing -> Result.failure(ManifestLoadError.LOAD_DEVICES_FAILED_DUE_TO_KEY_MISSING)
        Error.InvalidKey -> Result.failure(ManifestLoadError.LOAD_DEVICES_FAILED_DUE_TO_INVALID_KEY)
        Error.InsufficientAccess ->
            Result.failure(ManifestLoadError.LOAD_DEVICES_FAILED_DUE_TO_INSUFFICIENT_ACCESS)
        Error.UnknownError -> Result.failure(ManifestLoadError.LOAD_DEVICES_FAILED_DUE_TO_UNKNOWN_ERROR)
      }
    }
  }

  fun clearAppPrivateKey() {
    synchronized(lock) {
      appRecordStore.clearAppPrivateKey()
      legacyAppRecordStore.clearAppPrivateKey()
    }
  }

  fun clearManifestFile() {
    synchronized(lock) {
      manifestRecordStore.clearManifestFile()
      legacyManifestRecordStore.clearManifestFile()
    }
  }

  /**
   * Register a listener to be called whenever the manifest changes.
   *
   * The returned [Subscription] can be used to unsubscribe from updates.
   */
  fun monitorManifest(onManifestChanged: (ByteArray) -> Unit): Subscription =
      synchronized(lock) { manifestRecordStore.monitorManifest(onManifestChanged) }

  fun storeManifestFile(manifestBytes: ByteArray): Result<Unit, ManifestLoadError> {
    return synchronized(lock) {
      // New bytes are checked against the currently stored keys; on failure neither the primary
      // nor the legacy store is written.
      loadManifest(manifestBytes).fold(
          success = {
            legacyManifestRecordStore.storeManifestFile(manifestBytes)
            manifestRecordStore.storeManifestFile(manifestBytes)
            Result.success(Unit)
          },
          failure = { Result.failure(it) },
      )
    }
  }

  companion object {
    /**
     * The lock lives in the companion, so it guards getInstance and every instance's members
     * alike.
     */
    private val lock: Any = Any()
    private var instance: ACDCStore? = null

    /** Get the singleton instance of [ACDCStore]. */
    fun getInstance(context: Context): ACDCStore =
        synchronized(lock) {
          // Built on the first call from the context's four stores; later calls return the same
          // object and ignore the context passed.
          instance
              ?: ACDCStore(
                      AppRecordStore.getInstance(context),
                      ManifestRecordStore.getInstance(context),
                      AppRecordStore.getLegacyInstance(context),
                      ManifestRecordStore.getLegacyInstance(context),
                  )
                  .also { instance = it }
        }
  }
}
