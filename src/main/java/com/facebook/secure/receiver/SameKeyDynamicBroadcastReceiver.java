package com.facebook.secure.receiver;

import android.annotation.SuppressLint;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.intent.LaunchEnforcement;
import com.facebook.secure.intent.SameKeyIntentScope;
import com.facebook.secure.logger.LocalReporter;

/**
 * {@link com.facebook.secure.receiver.DynamicBroadcastReceiverBase} for same-key intents
 * <p>
 * Recipients:
 * <li> MUST be created and registered dynamically by encapsulated same-key components
 * <p>
 * Senders:
 * <li> MUST pass a same-key intent
 */
@SuppressLint("BadSuperClassBroadcastReceiver.SecureBroadcastReceiver")
@Nullsafe(Nullsafe.Mode.LOCAL)
public class SameKeyDynamicBroadcastReceiver extends DynamicBroadcastReceiverBase
    implements BroadcastReceiverLike {
  protected static final LocalReporter reporter = new LocalReporter();
  protected static final LaunchEnforcement sDelegatingEnforcement = new LaunchEnforcement();

  public SameKeyDynamicBroadcastReceiver(SecureActionReceiver... secureActionReceivers) {
    super(secureActionReceivers);
    // Set after super() returns, so the base constructor runs before this scope exists.
    mScope = new SameKeyIntentScope(sDelegatingEnforcement, reporter);
  }

  @Override
  public ExportOptions shouldRegistrationExport() {
    // Exported so other apps can deliver; the same-key requirement rests on SameKeyIntentScope,
    // not on registration.
    return ExportOptions.EXPORTED;
  }
}
