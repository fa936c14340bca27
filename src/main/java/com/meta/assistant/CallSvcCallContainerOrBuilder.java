/*
 * Read-only view that both the container message and its builder implement, so callers can read
 * fields from either one; each builder getter forwards to the message being built.
 */
package com.meta.assistant;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CallSvcCallContainerOrBuilder extends MessageLiteOrBuilder {
    String getAssociatedIds();

    ByteString getAssociatedIdsBytes();

    @Deprecated
    CallSvcCallAttributes getAttributes(int i);

    @Deprecated
    int getAttributesCount();

    @Deprecated
    List<CallSvcCallAttributes> getAttributesList();

    /**
     * Returns the raw stored number, which may match no attribute constant; getAttributes maps
     * such a number to UNRECOGNIZED instead.
     */
    @Deprecated
    int getAttributesValue(int i);

    @Deprecated
    List<Integer> getAttributesValueList();

    String getData();

    ByteString getDataBytes();

    CallSvcFamilyOfAppsCallRequestData getRequestData();

    CallSvcCallState getState();

    CallSvcCallStateProvider getStateFor();

    int getStateForValue();

    int getStateValue();

    boolean hasRequestData();
}
