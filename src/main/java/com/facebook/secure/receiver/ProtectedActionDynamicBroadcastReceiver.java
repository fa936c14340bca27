/*
 * Dynamic receiver whose constructor accepts handlers only if each action in each of their
 * IntentFilters is a protected broadcast action or is listed in FIRST_PARTY, and otherwise throws.
 * Accepted receivers get an AnyIntentScope from the class-wide enforcement and reporter and ask
 * for DEFAULT export on registration.
 */
package com.facebook.secure.receiver;

import android.annotation.SuppressLint;
import android.content.IntentFilter;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.intent.AnyIntentScope;
import com.facebook.secure.intent.LaunchEnforcement;
import com.facebook.secure.logger.LocalReporter;

import java.util.ArrayList;

/**
 * {@link DynamicBroadcastReceiverBase} for implicit intents that applications want exposed to the
 * whole device for interaction by anyone.
 *
 *  This class will require that all actions it's using are protected actions.
 */
@SuppressLint("BadSuperClassBroadcastReceiver.SecureBroadcastReceiver")
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ProtectedActionDynamicBroadcastReceiver extends DynamicBroadcastReceiverBase
    implements BroadcastReceiverLike {
  protected static final LocalReporter reporter = new LocalReporter();
  protected static final LaunchEnforcement sDelegatingEnforcement = new LaunchEnforcement();

  public ProtectedActionDynamicBroadcastReceiver(SecureActionReceiver... secureActionReceivers) {
    // super must run first, so the base class already holds the handlers when the check below
    // runs; if it throws, the caller never gets the object.
    super(secureActionReceivers);
    for (SecureActionReceiver receiver: secureActionReceivers) {
      for (IntentFilter filter : receiver.getIntentFilters()) {
        int actionCount = filter.countActions();
        for (int i = 0; i < actionCount; i++) {
          String action = filter.getAction(i);
          if (!ProtectedBroadcastActions.isProtectedAction(action) &&
              !ProtectedBroadcastActions.FIRST_PARTY.contains(action)) {
            // Fails on the first unlisted action: with one filter holding actions A then B, where
            // only B is unlisted, A passes and B throws. No handlers or no actions means nothing
            // is checked.
            throw new SecurityException(
                "Trying to register a broadcast action (" + action + ") for a" +
                " ProtectedActionDynamicBroadcastReceiver that is not declared in" +
                " ProtectedBroadcastActions");
          }
        }
      }
    }
    mScope = new AnyIntentScope(sDelegatingEnforcement, reporter);
  }

  @Override
  public ExportOptions shouldRegistrationExport() {
    return ExportOptions.DEFAULT;
  }
}
