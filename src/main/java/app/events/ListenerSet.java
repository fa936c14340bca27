/*
 * Contract for adding and removing untyped listeners and counting those held.
 */
package app.events;

public interface ListenerSet {
    void add(Object listener);
    void remove(Object listener);
    int size();
}
