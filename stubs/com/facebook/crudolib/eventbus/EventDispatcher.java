// Stand-in for a Meta-internal event-bus library (not served): the dispatcher of one event type; only named here.
package com.facebook.crudolib.eventbus;

public interface EventDispatcher<T extends Event> {}
