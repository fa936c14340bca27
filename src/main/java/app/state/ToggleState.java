/*
 * Holds two independent flags, active and muted, each false until its setter is called.
 */
package app.state;

public final class ToggleState {
    private boolean active;
    private boolean muted;

    public final boolean getActive() {
        return this.active;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final boolean getMuted() {
        return this.muted;
    }

    public final void setMuted(boolean muted) {
        this.muted = muted;
    }
}
