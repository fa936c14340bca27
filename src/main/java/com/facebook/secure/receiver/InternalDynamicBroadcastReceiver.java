package com.facebook.secure.receiver;

import android.annotation.SuppressLint;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.intent.InternalIntentScope;
import com.facebook.secure.intent.LaunchEnforcement;
import com.facebook.secure.logger.LocalReporter;

/**
 * {@link com.facebook.secure.receiver.DynamicBroadcastReceiverBase} for Default intents
 * <p>
 * Recipients:
 * <li> MUST be created and registered dynamically by same-signed components
 * <p>
 * Senders:
 * <li> MUST pass a Default intent
 */
@SuppressLint("BadSuperClassBroadcastReceiver.SecureBroadcastReceiver")
@Nullsafe(Nullsafe.Mode.LOCAL)
public class InternalDynamicBroadcastReceiver extends DynamicBroadcastReceiverBase
    implements BroadcastReceiverLike {
  /**
   * Shared by all instances of this class and passed to each scope.
   */
  protected static final LocalReporter reporter = new LocalReporter();
  protected static final LaunchEnforcement sDelegatingEnforcement = new LaunchEnforcement();

  public InternalDynamicBroadcastReceiver(SecureActionReceiver... secureActionReceivers) {
    super(secureActionReceivers);
    // Set after super() returns, so the base constructor runs before this scope exists.
    mScope = new InternalIntentScope(sDelegatingEnforcement, reporter);
  }

  @Override
  public ExportOptions shouldRegistrationExport() {
    // The only dynamic variant here registered as not exported; the others return EXPORTED or
    // DEFAULT.
    return ExportOptions.NOT_EXPORTED;
  }
}
