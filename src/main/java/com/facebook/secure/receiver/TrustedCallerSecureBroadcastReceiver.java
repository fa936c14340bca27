/*
 * Broadcast receiver base whose constructor registers a TrustedCallerChecker, built from the given
 * TrustedCaller, as an additional permission checker on the parent SecureBroadcastReceiver.
 */
package com.facebook.secure.receiver;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.trustedapp.TrustedCaller;
import com.facebook.secure.trustedapp.checker.TrustedCallerChecker;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class TrustedCallerSecureBroadcastReceiver extends SecureBroadcastReceiver {
  public TrustedCallerSecureBroadcastReceiver(TrustedCaller trustedCaller) {
    addAdditionalPermissionChecker(new TrustedCallerChecker(trustedCaller));
  }
}
