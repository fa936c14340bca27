/*
 * A BaseViewModel that only passes its AppComponent to the superclass constructor.
 */
package app.onboarding;

import app.core.AppComponent;
import app.core.BaseViewModel;

public class PlaceholderViewModel extends BaseViewModel {
    public PlaceholderViewModel(AppComponent appComponent) {
        super(appComponent);
    }
}
