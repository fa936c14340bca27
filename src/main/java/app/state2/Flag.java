/*
 * Interface for one on/off state that can be read and set.
 */
package app.state2;

public interface Flag {
    boolean isEnabled();
    void setEnabled(boolean isEnabled);
}
