package com.facebook.wearable.constellation.data;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access to psm shared by LeL2CapDescriptor and its Builder.
 */
public interface LeL2CapDescriptorOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int32 psm = 1;</code>
     * @return The psm.
     */
    int getPsm();
}
