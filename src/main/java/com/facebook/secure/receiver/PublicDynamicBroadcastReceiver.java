/*
 * Dynamic receiver that passes its SecureActionReceiver handlers to the base class and sets mScope
 * to an AnyIntentScope, with no check on the actions their filters register, unlike the
 * protected-action variant. Registration is asked to be exported.
 */
package com.facebook.secure.receiver;

import android.annotation.SuppressLint;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.intent.AnyIntentScope;
import com.facebook.secure.intent.LaunchEnforcement;
import com.facebook.secure.logger.LocalReporter;

/**
 * {@link DynamicBroadcastReceiverBase} for implicit intents that applications want exposed to the
 * whole device for interaction by anyone.
 */
@SuppressLint("BadSuperClassBroadcastReceiver.SecureBroadcastReceiver")
@Nullsafe(Nullsafe.Mode.LOCAL)
public class PublicDynamicBroadcastReceiver extends DynamicBroadcastReceiverBase
    implements BroadcastReceiverLike {
  /**
   * Static, so shared by all instances of this class.
   */
  protected static final LocalReporter reporter = new LocalReporter();
  protected static final LaunchEnforcement sDelegatingEnforcement = new LaunchEnforcement();

  public PublicDynamicBroadcastReceiver(SecureActionReceiver... secureActionReceivers) {
    super(secureActionReceivers);
    mScope = new AnyIntentScope(sDelegatingEnforcement, reporter);
  }

  @Override
  public ExportOptions shouldRegistrationExport() {
    return ExportOptions.EXPORTED;
  }
}
