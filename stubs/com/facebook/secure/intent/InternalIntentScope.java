// Stand-in for the caller-trust library's core (absent here): the INTERNAL intent scope.
package com.facebook.secure.intent;

import com.facebook.secure.intent.plugins.IntentScope;
import com.facebook.secure.logger.Reporter;

public class InternalIntentScope implements IntentScope {
  public InternalIntentScope(LaunchEnforcement enforcement, Reporter reporter) {}

  @Override
  public ScopeType getScopeType() {
    return ScopeType.INTERNAL;
  }
}
