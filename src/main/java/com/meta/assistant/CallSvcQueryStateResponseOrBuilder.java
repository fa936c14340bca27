/*
 * Read-only accessors shared by the state response message and its builder.
 */
package com.meta.assistant;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CallSvcQueryStateResponseOrBuilder extends MessageLiteOrBuilder {
    CallSvcCallContainer getCurrentState();

    CallSvcCallContainer getPreviousState();

    /**
     * When false, getCurrentState returns the default container.
     */
    boolean hasCurrentState();

    boolean hasPreviousState();
}
