/*
 * Lazily builds one process-wide LinkedAppManagerImpl and returns that same object on every
 * getInstance call.
 */
package com.meta.wearable.acdc.sdk

import android.content.Context
import com.meta.wearable.acdc.sdk.analytics.api.ACDCEventLogger
import com.meta.wearable.acdc.sdk.api.LinkedAppManager

object ACDC {

  private val instanceCreationLock = Object()
  private lateinit var linkedAppManager: LinkedAppManager

  fun getInstance(context: Context, logger: ACDCEventLogger): LinkedAppManager {
    return synchronized<LinkedAppManager>(instanceCreationLock) {
      // Only the first call's context and logger are used, and later ones are ignored. The lock
      // keeps two concurrent first calls from building two instances.
      if (!this::linkedAppManager.isInitialized) {
        linkedAppManager = LinkedAppManagerImpl(context, logger)
      }
      linkedAppManager
    }
  }
}
