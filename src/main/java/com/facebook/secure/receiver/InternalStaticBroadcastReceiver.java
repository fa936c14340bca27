package com.facebook.secure.receiver;

import android.annotation.SuppressLint;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.intent.InternalIntentScope;
import com.facebook.secure.intent.LaunchEnforcement;
import com.facebook.secure.logger.LocalReporter;

/**
 * {@link com.facebook.secure.receiver.BroadcastReceiverLike} for Default intents.
 *
 * <p>
 * Recipients:
 * <li> MUST be created and registered statically and defined to be NOT EXPORTED in the manifest
 *
 * Senders:
 * <li> MUST pass a Default intent
 */
@SuppressLint("BadSuperClassBroadcastReceiver.SecureBroadcastReceiver")
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class InternalStaticBroadcastReceiver extends StaticBroadcastReceiverBase
    implements BroadcastReceiverLike {
  /**
   * Shared by all instances and handed to each scope.
   */
  protected static final LocalReporter reporter = new LocalReporter();
  protected static final LaunchEnforcement sDelegatingEnforcement = new LaunchEnforcement();

  public InternalStaticBroadcastReceiver() {
    // Nothing here marks the receiver not exported, so the manifest entry must do it, as the class
    // doc requires.
    mScope = new InternalIntentScope(sDelegatingEnforcement, reporter);
  }
}
