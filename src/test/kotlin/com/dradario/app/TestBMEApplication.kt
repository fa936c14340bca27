package com.dradario.app

import com.meta.wearable.mwsdk.aiactions.AIActionsKit
import com.meta.wearable.mwsdk.core.MetaWearables

/**
 * The Application that Robolectric starts in tests in place of [BMEApplication] (its "Test" name
 * rule), as a new process would have it: an installed app has a native-library folder, which
 * Robolectric leaves unset and the glasses SDK's library loader reads; and the SDK, one instance
 * per process, is stopped where an earlier test's Application started it, so that this
 * Application's start registers it again.
 */
class TestBMEApplication : BMEApplication() {
  override fun onCreate() {
    if (applicationInfo.nativeLibraryDir == null) applicationInfo.nativeLibraryDir = filesDir.path
    AIActionsKit.getInstance(this).stop()
    MetaWearables.getInstance(this).getDeviceManager().stop()
    super.onCreate()
  }
}
