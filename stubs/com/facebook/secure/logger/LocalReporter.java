// Stand-in for the caller-trust library's core (absent here): a reporter that stays in this process; it writes each event to the log.
package com.facebook.secure.logger;

import android.util.Log;

public class LocalReporter implements Reporter {
  private static final String TAG = "LocalReporter";

  @Override
  public void report(String message) {
    Log.w(TAG, message);
  }

  @Override
  public void report(String tag, String message, Throwable e) {
    Log.w(tag, message, e);
  }
}
