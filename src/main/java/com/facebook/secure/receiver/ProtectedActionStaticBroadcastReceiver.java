package com.facebook.secure.receiver;

import android.annotation.SuppressLint;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.intent.AnyIntentScope;
import com.facebook.secure.intent.LaunchEnforcement;
import com.facebook.secure.logger.LocalReporter;

/**
 * {@link com.facebook.secure.receiver.BroadcastReceiverLike} for Implicit intents.
 *
 * <p>
 * Recipients:
 * <li> MUST be created and registered statically and defined to be EXPORTED in the manifest
 *
 * Senders:
 * <li> MUST pass an Implicit intent
 */
@SuppressLint("BadSuperClassBroadcastReceiver.SecureBroadcastReceiver")
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class ProtectedActionStaticBroadcastReceiver extends StaticBroadcastReceiverBase
    implements BroadcastReceiverLike {
  protected static final LocalReporter reporter = new LocalReporter();
  protected static final LaunchEnforcement sDelegatingEnforcement = new LaunchEnforcement();

  public ProtectedActionStaticBroadcastReceiver() {
    mScope = new AnyIntentScope(sDelegatingEnforcement, reporter);
  }

  /**
   * Final so subclasses cannot widen the allowed actions. A null action is refused. Otherwise this
   * is the rule the dynamic variant applies at construction: protected action or FIRST_PARTY.
   */
  @Override
  public final boolean verifyActionCustomCheck(String action) {
    if (action == null) {
      return false;
    }
    return ProtectedBroadcastActions.isProtectedAction(action) ||
        ProtectedBroadcastActions.FIRST_PARTY.contains(action);
  }
}
