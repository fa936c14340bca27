/*
 * Read-only access to five boolean call flags, shared by the message and its Builder.
 */
package com.meta.assistant;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CallSvcFamilyOfAppsCallRequestAttributesOrBuilder extends MessageLiteOrBuilder {
    boolean getCameraOff();

    boolean getIsGroup();

    boolean getIsVideo();

    boolean getIsWarp();

    boolean getMicMuted();
}
