/*
 * Builds a dynamically registered receiver from SecureActionReceiver handlers, which go to the
 * base class, and sets mScope to a FamilyIntentScope made from this class's shared enforcement and
 * reporter. The second constructor also gives the scope a TrustedApp. Registration is reported as
 * exported.
 */
package com.facebook.secure.receiver;

import android.annotation.SuppressLint;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.intent.FamilyIntentScope;
import com.facebook.secure.intent.LaunchEnforcement;
import com.facebook.secure.logger.LocalReporter;
import com.facebook.secure.trustedapp.TrustedApp;

/**
 * {@link com.facebook.secure.receiver.DynamicBroadcastReceiverBase} for Family-Only intents
 * <p>
 * Recipients:
 * <li> MUST be created and registered dynamically by Family components
 * <p>
 * Senders:
 * <li> MUST pass a Family-Only intent
 */
@SuppressLint("BadSuperClassBroadcastReceiver.SecureBroadcastReceiver")
@Nullsafe(Nullsafe.Mode.LOCAL)
public class FamilyDynamicBroadcastReceiver extends DynamicBroadcastReceiverBase
    implements BroadcastReceiverLike {
  /**
   * Static, so one reporter and one enforcement object serve every instance of this class,
   * whichever constructor made it.
   */
  protected static final LocalReporter reporter = new LocalReporter();
  protected static final LaunchEnforcement sDelegatingEnforcement = new LaunchEnforcement();

  public FamilyDynamicBroadcastReceiver(SecureActionReceiver... secureActionReceivers) {
    super(secureActionReceivers);
    mScope = new FamilyIntentScope(sDelegatingEnforcement, reporter);
  }

  public FamilyDynamicBroadcastReceiver(
              TrustedApp trustedApp, SecureActionReceiver... secureActionReceivers) {
    super(secureActionReceivers);
    // Same scope as the first constructor, plus the given TrustedApp and a false flag passed
    // through as is.
    mScope = new FamilyIntentScope(sDelegatingEnforcement, reporter, false, trustedApp);
  }

  @Override
  public ExportOptions shouldRegistrationExport() {
    return ExportOptions.EXPORTED;
  }
}
