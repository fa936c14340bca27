/*
 * Read access to one error code, either as an enum constant or as its raw int.
 */
package com.lorletix.snappmanager;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CompanionDeviceInitOuterClass$CompanionDeviceInitResponseOrBuilder extends MessageLiteOrBuilder {
    CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode getErrorCode();

    int getErrorCodeValue();
}
