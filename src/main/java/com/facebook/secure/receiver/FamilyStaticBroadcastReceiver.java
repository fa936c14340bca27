/*
 * Abstract base for statically registered receivers of Family-only intents. Its constructors only
 * set mScope to a FamilyIntentScope built from the class-wide enforcement and reporter, and the
 * second one also hands the scope a TrustedApp.
 */
package com.facebook.secure.receiver;

import android.annotation.SuppressLint;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.intent.FamilyIntentScope;
import com.facebook.secure.intent.LaunchEnforcement;
import com.facebook.secure.logger.LocalReporter;
import com.facebook.secure.trustedapp.TrustedApp;

/**
 * {@link com.facebook.secure.receiver.BroadcastReceiverLike} for Family-Only intents.
 *
 * <p>
 * Recipients:
 * <li> MUST be created and registered statically
 *
 * Senders:
 * <li> MUST pass a Family-Only intent
 */
@SuppressLint("BadSuperClassBroadcastReceiver.SecureBroadcastReceiver")
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class FamilyStaticBroadcastReceiver extends StaticBroadcastReceiverBase
    implements BroadcastReceiverLike {
  /**
   * Class-wide statics: every instance, whichever constructor made it, shares this reporter and
   * this enforcement object.
   */
  protected static final LocalReporter reporter = new LocalReporter();
  protected static final LaunchEnforcement sDelegatingEnforcement = new LaunchEnforcement();

  public FamilyStaticBroadcastReceiver() {
    mScope = new FamilyIntentScope(sDelegatingEnforcement, reporter);
  }

  public FamilyStaticBroadcastReceiver(TrustedApp trustedApp) {
    mScope = new FamilyIntentScope(sDelegatingEnforcement, reporter, false, trustedApp);
  }
}
