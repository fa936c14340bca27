package com.dradario.app

/**
 * The Application that Robolectric starts in tests in place of [BMEApplication] (its "Test" name
 * rule): an installed app has a native-library folder, which Robolectric leaves unset, and the
 * glasses SDK's library loader reads it when the Application starts.
 */
class TestBMEApplication : BMEApplication() {
  override fun onCreate() {
    if (applicationInfo.nativeLibraryDir == null) applicationInfo.nativeLibraryDir = filesDir.path
    super.onCreate()
  }
}
