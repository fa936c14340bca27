// Stand-in for the caller-trust library's core (absent here): base of the secure receivers; holds the scope and the intent log.
package com.facebook.secure.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.secure.intent.plugins.IntentScope;
import com.facebook.secure.logger.IntentLogger;

public abstract class SecureBroadcastReceiverBase extends BroadcastReceiver implements BroadcastReceiverLike {
  private static final IntentLogger sIntentLogger = new IntentLogger();

  protected IntentScope mScope;

  /** Refuses a broadcast with no intent or no action, and any before a scope is set. */
  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent == null || intent.getAction() == null) {
      throw new SecurityException(getTag() + ": broadcast without an action");
    }
    if (mScope == null) {
      throw new SecurityException(getTag() + ": no intent scope");
    }
  }

  protected abstract Object getEndpointObject(String action);

  protected abstract String getTag();

  protected IntentLogger getIntentLogger() {
    return sIntentLogger;
  }

  protected String getEndpointName(Context context) {
    return context.getPackageName() + "/" + getClass().getName();
  }
}
