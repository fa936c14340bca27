/*
 * Reads stateFor as an enum, with UNRECOGNIZED for unknown numbers, or as its raw int.
 */
package com.meta.assistant;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CallSvcQueryStateRequestOrBuilder extends MessageLiteOrBuilder {
    CallSvcCallStateProvider getStateFor();

    int getStateForValue();
}
