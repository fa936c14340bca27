package app.api;

import ro.l_2;

public interface ActionHandler {
    /**
     * Takes each l_2 action and returns nothing to the caller.
     */
    void handleAction(l_2 action);
}
