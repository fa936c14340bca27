// Stand-in for a Meta-internal executors holder (not served): the shared background executor.
package com.facebook.wearable.companion.executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FWAExecutors {
  private static volatile ExecutorService sBackgroundExecutor;

  private FWAExecutors() {}

  public static ExecutorService getBackgroundExecutor() {
    if (sBackgroundExecutor == null) {
      synchronized (FWAExecutors.class) {
        if (sBackgroundExecutor == null) {
          sBackgroundExecutor =
              Executors.newSingleThreadExecutor(
                  runnable -> {
                    Thread thread = new Thread(runnable, "FWA-background");
                    thread.setDaemon(true);
                    return thread;
                  });
        }
      }
    }
    return sBackgroundExecutor;
  }
}
