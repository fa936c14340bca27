// Stand-in for the caller-trust library's core (absent here): the set of apps an endpoint talks to.
package com.facebook.secure.intent.plugins;

public interface IntentScope {
  enum ScopeType {
    ANY,
    INTERNAL,
    SAME_KEY,
    FAMILY,
    FAMILY_ACCESSIBLE_BY_ANY_APP,
    IN_APP_BROWSER,
  }

  ScopeType getScopeType();
}
