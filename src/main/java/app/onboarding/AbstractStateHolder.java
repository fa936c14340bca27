/*
 * Declares an empty abstract class with no members, so subclasses inherit nothing from it.
 */
package app.onboarding;

public abstract class AbstractStateHolder {
}
