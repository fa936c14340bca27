package app.shared.presenters;

import app.core.AppComponent;
import app.core.BaseViewModel;

/**
 * The volunteer share screen's presenter: the screen handles its buttons itself, so it holds only
 * the screen's lifecycle.
 */
public class VolunteerSharePresenter extends BaseViewModel {
    public VolunteerSharePresenter(AppComponent environment) {
        super(environment);
    }
}
