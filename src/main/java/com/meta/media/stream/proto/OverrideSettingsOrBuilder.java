/*
 * Read-only accessors shared by OverrideSettings and its Builder, so either can be read alike.
 */
package com.meta.media.stream.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface OverrideSettingsOrBuilder extends MessageLiteOrBuilder {

    boolean getAllowFrameCapture();

    boolean getAllowOcrStreaming();

    boolean getBypassDonCheck();

    int getMediaBatchingIntervalMs();
}
