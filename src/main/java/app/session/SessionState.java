/*
 * Session flags: an active state that can be set, and a read-only lock state.
 */
package app.session;

public interface SessionState {
    boolean isActive();
    void setActive(boolean isActive);
    boolean isLocked();
}
