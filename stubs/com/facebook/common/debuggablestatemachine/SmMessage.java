// Stand-in for a Meta-internal state-machine library (not served): the marker type of a state machine's input messages.
package com.facebook.common.debuggablestatemachine;

public interface SmMessage<T extends SmMessage<T>> {}
