package com.facebook.secure.receiver;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.trustedapp.checker.FbPermissionCallerChecker;

/**
 * BroadcastReceiver that requires an additional FB permission to be held by the caller.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class FBPermissionSecureBroadcastReceiver extends SecureBroadcastReceiver {

  /**
   * The FB permission checker is added here, so every subclass gets it without registering it
   * again.
   */
  public FBPermissionSecureBroadcastReceiver() {
    addAdditionalPermissionChecker(new FbPermissionCallerChecker(getFbPermission()));
  }

  /**
   * Called from this class's constructor before subclass fields are set, so the value must not
   * depend on them.
   */
  public abstract String getFbPermission();

}
