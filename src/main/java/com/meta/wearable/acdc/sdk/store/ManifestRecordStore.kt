/*
 * Keeps one ManifestRecord in memory, loaded lazily from SharedPreferences, and writes each change
 * back as Base64 text. Manifest updates go to registered monitors after the lock is released, and
 * a new monitor hears the current manifest first. All instances share the companion's lock.
 * getInstance and getLegacyInstance each create one store per process, over two different
 * preference files.
 */
package com.meta.wearable.acdc.sdk.store

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.facebook.wearable.airshield.security.PublicKey
import com.meta.wearable.acdc.sdk.api.Subscription
import com.meta.wearable.acdc.sdk.subscription.ConcreteSubscription

/**
 * Persists the [ManifestRecord] (manifest file and authority public key) and tells monitors about
 * every manifest change; a new monitor hears the current manifest at once.
 */
internal class ManifestRecordStore(private val prefs: SharedPreferences) {
  /**
   * Loaded on first access. A missing manifest becomes an empty array and a missing authority key
   * becomes null.
   */
  private val record: ManifestRecord by lazy {
    ManifestRecord(
        prefs.getString(KEY_MANIFEST, null)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: byteArrayOf(),
        prefs.getString(KEY_AUTHORITY, null)?.let { PublicKey.from(Base64.decode(it, Base64.NO_WRAP)) },
    )
  }
  /**
   * Change listeners; guarded by the companion lock.
   */
  private val monitors = mutableListOf<(ByteArray) -> Unit>()

  val manifestFile: ByteArray
    get() = synchronized(lock) { record.manifestFile }

  val authorityPublicKey: PublicKey?
    get() = synchronized(lock) { record.authorityPublicKey }

  /**
   * The in-memory value and the stored one change under the same lock. apply() writes to disk
   * asynchronously.
   */
  fun setAuthorityPublicKey(key: PublicKey) {
    synchronized(lock) {
      record.authorityPublicKey = key
      prefs.edit().putString(KEY_AUTHORITY, Base64.encodeToString(key.serialize(), Base64.NO_WRAP)).apply()
    }
  }

  fun storeManifestFile(bytes: ByteArray) = update(bytes)

  fun clearManifestFile() = update(byteArrayOf())

  /**
   * Callers of manifestFile never see the new bytes before the write has been queued. Monitors get
   * the same array, including an empty one from clearManifestFile.
   */
  private fun update(bytes: ByteArray) {
    val callbacks =
        synchronized(lock) {
          record.manifestFile = bytes
          prefs.edit().putString(KEY_MANIFEST, Base64.encodeToString(bytes, Base64.NO_WRAP)).apply()
          monitors.toList()
        }
    callbacks.forEach { it(bytes) }
  }

  /**
   * The first callback runs inside the lock, so no update can come between registering and hearing
   * the current manifest.
   */
  fun monitorManifest(onManifestChanged: (ByteArray) -> Unit): Subscription {
    synchronized(lock) {
      monitors.add(onManifestChanged)
      onManifestChanged(record.manifestFile)
    }
    return ConcreteSubscription { synchronized(lock) { monitors.remove(onManifestChanged) } }
  }

  companion object {
    /**
     * Shared by every instance, so the current and legacy stores also wait on each other.
     */
    private val lock = Any()
    private const val KEY_MANIFEST = "acdc-manifest-file"
    private const val KEY_AUTHORITY = "acdc-authority-public-key"
    private var instance: ManifestRecordStore? = null
    private var legacyInstance: ManifestRecordStore? = null

    /**
     * Lazily creates the single store over the preference file named here; later calls return it
     * whatever context they pass.
     */
    fun getInstance(context: Context): ManifestRecordStore =
        synchronized(lock) {
          instance
              ?: ManifestRecordStore(context.getSharedPreferences("acdc-manifest-record", Context.MODE_PRIVATE))
                  .also { instance = it }
        }

    /**
     * Same pattern, over a separate preference file, with its own cached instance.
     */
    fun getLegacyInstance(context: Context): ManifestRecordStore =
        synchronized(lock) {
          legacyInstance
              ?: ManifestRecordStore(context.getSharedPreferences("acdc-shared-pref", Context.MODE_PRIVATE))
                  .also { legacyInstance = it }
        }
  }
}
