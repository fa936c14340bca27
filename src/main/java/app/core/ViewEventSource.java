package app.core;

import jm.Observable;

/**
 * Source of lifecycle events; bind waits on their RESUME values.
 */
public interface ViewEventSource {
    // Lifecycle events of the implementing view.
    Observable lifecycleEvents();
}
