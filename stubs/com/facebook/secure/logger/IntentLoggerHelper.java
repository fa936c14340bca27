// Stand-in for the caller-trust library's core (absent here): logs an intent that a receiver got.
package com.facebook.secure.logger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class IntentLoggerHelper {
  private static final IntentLogger sLogger = new IntentLogger();

  private IntentLoggerHelper() {}

  public static void logIntent(BroadcastReceiver receiver, Context context, Intent intent) {
    sLogger.logIntent(context.getPackageName() + "/" + receiver.getClass().getName(), null, "received", intent);
  }
}
