// Stand-in for the caller-trust library's core (absent here): an intent scope that talks to any app's exported endpoints.
package com.facebook.secure.intent;

import com.facebook.secure.intent.plugins.IntentScope;
import com.facebook.secure.logger.Reporter;

public abstract class AccessibleByAnyAppIntentScope implements IntentScope {
  protected final LaunchEnforcement mLaunchEnforcement;
  protected final Reporter reporter;

  protected AccessibleByAnyAppIntentScope(LaunchEnforcement launchEnforcement, Reporter reporter) {
    mLaunchEnforcement = launchEnforcement;
    this.reporter = reporter;
  }
}
