package app.events;

import am.b_2;
import jm.l_2;

public enum PauseResumeEvent {
    PAUSE, RESUME;

    public static l_2 transformer() {
        // The filter runs before the mapping, so fromLifecycleEvent only ever sees PAUSE or
        // RESUME.
        return upstream -> upstream
                .W(lifecycleEvent -> lifecycleEvent == b_2.PAUSE || lifecycleEvent == b_2.RESUME)
                .m0(lifecycleEvent -> fromLifecycleEvent((b_2) lifecycleEvent));
    }

    private static PauseResumeEvent fromLifecycleEvent(b_2 lifecycleEvent) {
        switch (lifecycleEvent) {
            case RESUME:
                return RESUME;
            case PAUSE:
                return PAUSE;
            default:
                // Reached only if the method is called directly with some other event.
                throw new RuntimeException("FragmentEvent must be either PAUSE or RESUME");
        }
    }
}
