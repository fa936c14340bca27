package tracking;

import app.state2.Flag;

/**
 * The app's in-call flag as the volunteer's rating, thank-you and share screens hold it: they switch
 * it on when they resume and off when they pause, so that no incoming call interrupts them.
 */
public interface ScreenTracker extends Flag {
}
