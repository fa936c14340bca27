/*
 * Turns fragment lifecycle events into a two-value pause/resume enum. The transformer filters the
 * upstream events and then converts each one that remains.
 */
package app.events;

import com.trello.rxlifecycle4.android.FragmentEvent;
import jm.l_2;

public enum PauseResumeEvent {
    PAUSE, RESUME;

    public static l_2 transformer() {
        // Filtering down to PAUSE and RESUME before mapping keeps fromLifecycleEvent from reaching
        // its throwing default branch.
        return upstream -> upstream
                .W(lifecycleEvent -> lifecycleEvent == FragmentEvent.PAUSE || lifecycleEvent == FragmentEvent.RESUME)
                .m0(lifecycleEvent -> fromLifecycleEvent((FragmentEvent) lifecycleEvent));
    }

    private static PauseResumeEvent fromLifecycleEvent(FragmentEvent lifecycleEvent) {
        switch (lifecycleEvent) {
            case RESUME:
                return RESUME;
            case PAUSE:
                return PAUSE;
            default:
                throw new RuntimeException("FragmentEvent must be either PAUSE or RESUME");
        }
    }
}
