package com.meta.wearable.acdc.sdk.store

import android.content.Context
import androidx.security.crypto.MasterKey

/** The Android Keystore key that encrypts the app record store. */
internal object MasterKeyProvider {
  fun getMasterKey(context: Context): MasterKey =
      MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
}
