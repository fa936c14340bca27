/*
 * Keeps one mutable boolean, false until setEnabled runs, read and written through the
 * tracking.ScreenTracker overrides.
 */
package app.state2;

public final class FlagImpl implements tracking.ScreenTracker {
    private boolean enabled;
    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        this.enabled = isEnabled;
    }
}
