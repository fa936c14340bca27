// Stand-in for the caller-trust library's core (absent here): the ANY intent scope.
package com.facebook.secure.intent;

import com.facebook.secure.intent.plugins.IntentScope;
import com.facebook.secure.logger.Reporter;

public class AnyIntentScope implements IntentScope {
  public AnyIntentScope(LaunchEnforcement enforcement, Reporter reporter) {}

  @Override
  public ScopeType getScopeType() {
    return ScopeType.ANY;
  }
}
