// Stand-in for the caller-trust library's core (absent here): base of the secure receivers; holds the scope and the intent log.
// A scope that targets a TrustedApp (the family scopes) admits only senders that the TrustedApp's certificates sign.
package com.facebook.secure.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.secure.intent.TargetedAppsIntentScope;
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
    if (mScope instanceof TargetedAppsIntentScope) {
      String caller = getCallerPackage(intent);
      if (caller == null
          || !((TargetedAppsIntentScope) mScope).getTargetApp().isPackageTrusted(context, caller)) {
        throw new SecurityException(getTag() + ": caller outside the scope: " + caller);
      }
    }
  }

  /** The sender, known by the PendingIntent it puts in EXTRA_CALLER (the system records who created it). */
  protected static String getCallerPackage(Intent intent) {
    PendingIntent identity = intent.getParcelableExtra(SecureBroadcastReceiver.EXTRA_CALLER, PendingIntent.class);
    return identity == null ? null : identity.getCreatorPackage();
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
