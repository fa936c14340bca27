/*
 * Turns three user actions into two event streams: ToggleInputs pushes EmptyResult into its two
 * fields, and ToggleOutputs exposes them as finish and share requests.
 */
package app.onboarding;

import app.core.AppComponent;
import app.core.BaseViewModel;
import app.events.EmptyResult;

import jm.g_2;

import qn.b_2;

public class ToggleViewModel extends BaseViewModel {

    public final ToggleInputs toggles = new ToggleInputs();

    public final ToggleOutputs toggleOutputs = new ToggleOutputs();

    public ToggleViewModel(AppComponent appComponent) {
        super(appComponent);
    }

    /**
     * play() feeds offRequests, while stop() and retry() both feed onRequests. ToggleOutputs
     * returns these same two fields.
     */
    public class ToggleInputs {
        final b_2<EmptyResult> onRequests = b_2.s1();
        final b_2<EmptyResult> offRequests = b_2.s1();

        public void play() {
            offRequests.a(EmptyResult.INSTANCE);
        }

        public void stop() {
            onRequests.a(EmptyResult.INSTANCE);
        }

        public void retry() {
            onRequests.a(EmptyResult.INSTANCE);
        }
    }

    public class ToggleOutputs {
        /**
         * A finish observer gets one event for each stop() or retry() call, with nothing to tell
         * the two apart.
         */
        public g_2<EmptyResult> getFinishRequests() {
            return toggles.onRequests;
        }

        /**
         * Each play() call shows up here once.
         */
        public g_2<EmptyResult> getShareRequests() {
            return toggles.offRequests;
        }
    }
}
