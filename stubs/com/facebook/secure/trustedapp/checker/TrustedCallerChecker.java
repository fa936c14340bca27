// Stand-in for the caller-trust library's core (absent here): allows only senders that a TrustedCaller lists.
package com.facebook.secure.trustedapp.checker;

import android.content.Context;

import com.facebook.secure.trustedapp.TrustedCaller;

public class TrustedCallerChecker implements CallerChecker {
  private final TrustedCaller mTrustedCaller;

  public TrustedCallerChecker(TrustedCaller trustedCaller) {
    mTrustedCaller = trustedCaller;
  }

  @Override
  public boolean isCallerAllowed(Context context, String callerPackage) {
    return callerPackage != null && mTrustedCaller.isTrustedCaller(context, callerPackage);
  }
}
