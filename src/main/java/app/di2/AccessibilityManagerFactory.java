/*
 * Supplies the AccessibilityManager held by a CallModule, passed through
 * Checks.checkNotNullProvided and cast back to its type.
 */
package app.di2;

import android.view.accessibility.AccessibilityManager;

import checks.Checks;

abstract public class AccessibilityManagerFactory implements providers.Provider {
    public static AccessibilityManager provideAccessibilityManager(CallModule module) {
        return (AccessibilityManager) Checks.checkNotNullProvided(module.getAccessibilityManager());
    }

}
