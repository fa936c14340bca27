package com.facebook.secure.receiver;

import android.annotation.SuppressLint;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.intent.AnyIntentScope;
import com.facebook.secure.intent.LaunchEnforcement;
import com.facebook.secure.logger.LocalReporter;

/**
 * {@link com.facebook.secure.receiver.BroadcastReceiverLike} for Public intents.
 * <p>
 * Recipients:
 * <li> MUST be created and registered statically and defined to be EXPORTED in the manifest
 *
 * Senders:
 * <li> MUST pass a Public intent
 */
@SuppressLint("BadSuperClassBroadcastReceiver.SecureBroadcastReceiver")
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class PublicStaticBroadcastReceiver extends StaticBroadcastReceiverBase
    implements BroadcastReceiverLike {
  protected static final LocalReporter reporter = new LocalReporter();
  protected static final LaunchEnforcement sDelegatingEnforcement = new LaunchEnforcement();

  public PublicStaticBroadcastReceiver() {
    // There is no action check here, unlike ProtectedActionStaticBroadcastReceiver. The manifest
    // entry must be exported, since this code does not set it.
    mScope = new AnyIntentScope(sDelegatingEnforcement, reporter);
  }
}
