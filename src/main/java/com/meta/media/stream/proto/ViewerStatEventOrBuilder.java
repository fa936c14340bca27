/*
 * Read-only view of the viewer count, shared by ViewerStatEvent and its Builder.
 */
package com.meta.media.stream.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ViewerStatEventOrBuilder extends MessageLiteOrBuilder {
    int getNumViewers();
}
