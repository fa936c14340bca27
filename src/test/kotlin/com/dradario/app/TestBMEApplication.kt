package com.dradario.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.meta.wearable.mwsdk.aiactions.AIActionsKit
import com.meta.wearable.mwsdk.core.MetaWearables

/**
 * The Application that Robolectric starts in tests in place of [BMEApplication] (its "Test" name
 * rule), as a new process would have it: an installed app has a native-library folder, which
 * Robolectric leaves unset and the glasses SDK's library loader reads; and the SDK, one instance
 * per process, is stopped where an earlier test's Application started it, so that this
 * Application's start registers it again; the process is in the background, where an earlier test
 * left it in the foreground.
 */
class TestBMEApplication : BMEApplication() {
  override fun onCreate() {
    if (applicationInfo.nativeLibraryDir == null) applicationInfo.nativeLibraryDir = filesDir.path
    AIActionsKit.getInstance(this).stop()
    MetaWearables.getInstance(this).getDeviceManager().stop()
    val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
    if (process.currentState.isAtLeast(Lifecycle.State.STARTED)) process.currentState = Lifecycle.State.CREATED
    super.onCreate()
  }
}
