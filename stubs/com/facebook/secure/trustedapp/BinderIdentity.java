// Stand-in for the caller-trust library's core (absent here): who is calling through the binder right now (uid and pid).
package com.facebook.secure.trustedapp;

import android.os.Binder;

public final class BinderIdentity {
  public final int uid;
  public final int pid;

  private BinderIdentity(int uid, int pid) {
    this.uid = uid;
    this.pid = pid;
  }

  /** The caller of the binder transaction that this thread serves. */
  public static BinderIdentity get() {
    return new BinderIdentity(Binder.getCallingUid(), Binder.getCallingPid());
  }
}
