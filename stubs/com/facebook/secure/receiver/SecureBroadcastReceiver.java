// Stand-in for the caller-trust library's core (absent here): a receiver that runs its caller checks on every broadcast.
// The sender is known by the PendingIntent it puts in EXTRA_CALLER: the system records who created it.
package com.facebook.secure.receiver;

import android.content.Context;
import android.content.Intent;

import com.facebook.secure.intent.AnyIntentScope;
import com.facebook.secure.intent.LaunchEnforcement;
import com.facebook.secure.logger.LocalReporter;
import com.facebook.secure.trustedapp.checker.CallerChecker;

import java.util.ArrayList;
import java.util.List;

public abstract class SecureBroadcastReceiver extends SecureBroadcastReceiverBase {
  public static final String EXTRA_CALLER = "com.facebook.secure.receiver.EXTRA_CALLER";

  private final List<CallerChecker> mCheckers = new ArrayList<>();

  public SecureBroadcastReceiver() {
    mScope = new AnyIntentScope(new LaunchEnforcement(), new LocalReporter());
  }

  protected void addAdditionalPermissionChecker(CallerChecker checker) {
    mCheckers.add(checker);
  }

  @Override
  protected Object getEndpointObject(String action) {
    return this;
  }

  @Override
  protected String getTag() {
    return "SecureBroadcastReceiver";
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String caller = null;
    try {
      super.onReceive(context, intent);
      caller = getCallerPackage(intent);
      for (CallerChecker checker : mCheckers) {
        if (!checker.isCallerAllowed(context, caller)) {
          throw new SecurityException(getTag() + ": caller not trusted: " + caller);
        }
      }
    } catch (SecurityException e) {
      getIntentLogger().logIntent(getEndpointName(context), caller, "deny", intent);
      return;
    }
    doReceive(context, intent, this);
    getIntentLogger().logIntent(getEndpointName(context), caller, "allow", intent);
  }

  protected abstract void doReceive(Context context, Intent intent, BroadcastReceiverLike receiverLike);
}
