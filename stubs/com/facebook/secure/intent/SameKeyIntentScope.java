// Stand-in for the caller-trust library's core (absent here): the SAME_KEY intent scope.
package com.facebook.secure.intent;

import com.facebook.secure.intent.plugins.IntentScope;
import com.facebook.secure.logger.Reporter;

public class SameKeyIntentScope implements IntentScope {
  public SameKeyIntentScope(LaunchEnforcement enforcement, Reporter reporter) {}

  @Override
  public ScopeType getScopeType() {
    return ScopeType.SAME_KEY;
  }
}
