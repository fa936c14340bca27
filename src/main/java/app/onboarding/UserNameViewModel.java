/*
 * Exposes the current user's first name and lets the view turn off a dialog setting, both through
 * the CurrentUser repository.
 */
package app.onboarding;

import app.core.AppComponent;
import app.core.BaseViewModel;
import app.core.CurrentUser;

import jm.g_2;

public class UserNameViewModel extends BaseViewModel {
    public final UserNameOutputs userNameOutputs = new UserNameOutputs();

    public final UserNameInputs userNameInputs = new UserNameInputs();

    private final CurrentUser userSource;

    public UserNameViewModel(AppComponent appComponent) {
        super(appComponent);
        userSource = appComponent.getUserRepository();
    }

    public class UserNameOutputs {
        public g_2<String> getFirstName() {
            // Each call builds a fresh chain, and the isPresent test guards Optional.get(), which
            // throws IllegalStateException on an absent Guava Optional.
            return userSource
                    .user()
                    .W(com.google.common.base.Optional::isPresent)
                    .m0(com.google.common.base.Optional::get)
                    .m0(u -> u.firstName);
        }
    }

    public class UserNameInputs {
        public void dismissDialog() {
            // Writes false to the repository's dialog setting; nothing in this class sets it back
            // to true.
            userSource.dialogSetting().set(false);
        }
    }


}
