// Stand-in for a Meta-internal threading helper (not served): thread assertions.
package com.facebook.wearable.common.threading;

import android.os.Looper;

public final class ThreadUtil {
  private ThreadUtil() {}

  public static void assertOnNonUiThread() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("Must not be called on the UI thread");
    }
  }
}
