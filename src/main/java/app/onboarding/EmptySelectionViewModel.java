/*
 * Provides a view model with no inputs whose only output is a stream built from the constant -1.
 */
package app.onboarding;

import app.core.AppComponent;
import app.core.BaseViewModel;

import jm.g_2;

public class EmptySelectionViewModel extends BaseViewModel {

    public final EmptySelectionOutputs emptySelection = new EmptySelectionOutputs();

    public EmptySelectionViewModel(AppComponent appComponent) {
        super(appComponent);
    }

    public final class EmptySelectionOutputs {
        /**
         * A new stream is built from -1 on every call.
         */
        public g_2<Integer> getNotificationIds() {
            return g_2.j0(-1);
        }
    }
}
