package com.facebook.secure.intent;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.intent.plugins.IntentScope;
import com.facebook.secure.logger.Reporter;

/**
 * Components within this scope must be publicly exported and belong to any app.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class InAppBrowserIntentScope extends AccessibleByAnyAppIntentScope {
  public InAppBrowserIntentScope(
      final LaunchEnforcement launchEnforcement,
      final Reporter reporter) {
    super(launchEnforcement, reporter);
  }

  /**
   * Only the scope type differs; all enforcement is inherited unchanged from
   * AccessibleByAnyAppIntentScope.
   */
  @Override
  public IntentScope.ScopeType getScopeType() {
    return IntentScope.ScopeType.IN_APP_BROWSER;
  }
}
