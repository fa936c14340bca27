/*
 * Declares a final, empty subclass of SupportViewModel that adds no members or behavior.
 */
package app.onboarding;

import app.base.SupportViewModel;

public final class PlaceholderScreen extends SupportViewModel {
}
