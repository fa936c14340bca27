// Stand-in for the caller-trust library's core (absent here): one extra check of a broadcast's sender.
package com.facebook.secure.trustedapp.checker;

import android.content.Context;

public interface CallerChecker {
  boolean isCallerAllowed(Context context, String callerPackage);
}
