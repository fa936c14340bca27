// Stand-in for a Meta-internal event-bus library (not served): the marker type of an event posted on the bus.
package com.facebook.crudolib.eventbus;

public interface Event {}
