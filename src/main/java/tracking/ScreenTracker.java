package tracking;

import app.state2.Flag;

/**
 * Whether a screen is in the foreground: the screen switches it on when it resumes and off when it
 * pauses.
 */
public class ScreenTracker implements Flag {
    private boolean enabled;

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }
}
