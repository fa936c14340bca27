/*
 * Read-only accessors shared by the DebugFlags message and its Builder, which reads through to its
 * instance.
 */
package com.lorletix.snappmanager;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DeviceStateOuterClass$DebugFlagsOrBuilder extends MessageLiteOrBuilder {
    boolean getDeveloperModeOn();

    DeviceStateOuterClass$DebugFlags.Flags getFlags();

    int getFlagsValue();
}
