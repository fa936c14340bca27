/*
 * Read-only accessors shared by the call request message and its builder, so callers read either
 * the same way; unset attributes, caller or group read back as default instances.
 */
package com.meta.assistant;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CallSvcFamilyOfAppsCallRequestDataOrBuilder extends MessageLiteOrBuilder {
    CallSvcFamilyOfAppsCallRequestAttributes getAttributes();

    CallSvcFamilyOfAppsContact getCaller();

    CallSvcFamilyOfAppsGroup getGroup();

    String getInteractionId();

    ByteString getInteractionIdBytes();

    @Deprecated
    CallSvcTelemetryPoint getTelemetryPoints(int i);

    @Deprecated
    int getTelemetryPointsCount();

    @Deprecated
    List<CallSvcTelemetryPoint> getTelemetryPointsList();

    /**
     * Presence checks, since an unset field and a default instance read back alike.
     */
    boolean hasAttributes();

    boolean hasCaller();

    boolean hasGroup();
}
