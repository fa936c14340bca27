package com.meta.wearable.acdc.sdk.store

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.security.crypto.EncryptedSharedPreferences
import com.facebook.wearable.airshield.security.PrivateKey
import com.meta.wearable.acdc.sdk.log.ACDCLog
import java.io.IOException
import java.security.GeneralSecurityException

/** AppRecordStore is used to persist and recover our *app private key* */
internal class AppRecordStore(
    private val prefs: SharedPreferences,
) {

  /**
   * Underlying data structure used to represent the app record and it's contents, loaded lazily.
   *
   * [AppRecord.appPrivateKey] is non-null if [KEY_APP_PRIVATE_KEY] exists.
   */
  private val appRecord: AppRecord by lazy { loadRecord() }

  /**
   * The first read loads from prefs once; later changes written to prefs by other code are not
   * seen by this instance.
   */
  val appPrivateKey: PrivateKey?
    get() = synchronized(lock) { appRecord.appPrivateKey }

  /**
   * Private function that initialises [appRecord] by reading through the shared preferences but
   * adding in the condition that the [KEY_APP_PRIVATE_KEY] is defined.
   */
  private fun loadRecord(): AppRecord =
      synchronized(lock) {
        // The key is stored as Base64 without line breaks, matching the encoding in persistRecord.
        val key = prefs.getString(KEY_APP_PRIVATE_KEY, null)
        AppRecord(
            if (key != null) Base64.decode(key, Base64.NO_WRAP).let { PrivateKey.from(it) } else null
        )
      }

  /**
   * Write the current [appRecord] to the shared preferences; a missing key is written as null.
   */
  private fun persistRecord() {
    synchronized(lock) {
      // apply() updates the in-memory prefs at once and writes to disk in the background. A null
      // value removes the entry, so contains() then reports false.
      prefs.edit()
          .putString(
              KEY_APP_PRIVATE_KEY,
              appRecord.appPrivateKey?.let { Base64.encodeToString(it.serialize(), Base64.NO_WRAP) },
          )
          .apply()
    }
  }

  fun clearAppPrivateKey() {
    synchronized(lock) {
      appRecord.appPrivateKey = null
      persistRecord()
    }
  }

  /** Store the app's private key in the record and persist it to [SharedPreferences]. */
  fun setAppPrivateKey(key: PrivateKey) {
    synchronized(lock) {
      appRecord.appPrivateKey = key
      persistRecord()
    }
  }

  companion object {
    private val lock: Any = Any()
    private const val TAG = "AppRecordStore"
    private var instance: AppRecordStore? = null
    private var legacyInstance: AppRecordStore? = null
    private const val ACDC_SHARED_PREF: String = "acdc-shared-pref"
    private const val ACDC_SHARED_PREF_ENCRYPTED: String = "acdc-shared-pref-encrypted"
    private const val KEY_APP_PRIVATE_KEY = "acdc-app-private-key"

    /** Get the instance of [AppRecordStore]. */
    fun getInstance(context: Context): AppRecordStore =
        synchronized(lock) {
          if (instance == null) {
            val unencryptedPrefs = context.getSharedPreferences(ACDC_SHARED_PREF, Context.MODE_PRIVATE)
            // Falls back to the plain file when the encrypted store cannot be created because of a
            // security or I/O error. Any other exception propagates and no instance is cached.
            val prefs =
                try {
                  val masterKey = MasterKeyProvider.getMasterKey(context)
                  ACDCLog.i(TAG, "Creating encrypted storage with master key=$masterKey")
                  EncryptedSharedPreferences.create(
                      context,
                      ACDC_SHARED_PREF_ENCRYPTED,
                      masterKey,
                      EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                      EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
                  )
                } catch (e: GeneralSecurityException) {
                  ACDCLog.w(TAG, "Could not create encrypted storage, using unencrypted storage", e)
                  unencryptedPrefs
                } catch (e: IOException) {
                  ACDCLog.w(
                      TAG,
                      "IOException occurred while creating encrypted storage, using unencrypted storage",
                      e,
                  )
                  unencryptedPrefs
                }
            // Migrate from unencrypted to encrypted storage if needed
            if (!prefs.contains(KEY_APP_PRIVATE_KEY) && unencryptedPrefs.contains(KEY_APP_PRIVATE_KEY)) {
              // When the fallback was taken, prefs is the plain file and this branch never runs.
              // The plain copy is kept, since the legacy instance reads the same file.
              ACDCLog.i(TAG, "Migrating from unencrypted storage to encrypted storage")
              unencryptedPrefs.getString(KEY_APP_PRIVATE_KEY, null)?.let { oldKey ->
                prefs.edit().putString(KEY_APP_PRIVATE_KEY, oldKey).apply()
              }
            }
            instance = AppRecordStore(prefs)
          }
          return instance!!
        }

    /** Get the legacy (non-encrypted) instance of [AppRecordStore]. */
    fun getLegacyInstance(context: Context): AppRecordStore =
        synchronized(lock) {
          if (legacyInstance == null) {
            // Same file as the unencrypted fallback, so when encryption is unavailable both
            // instances use one file.
            val prefs = context.getSharedPreferences(ACDC_SHARED_PREF, Context.MODE_PRIVATE)
            legacyInstance = AppRecordStore(prefs)
          }
          return legacyInstance!!
        }
  }
}
