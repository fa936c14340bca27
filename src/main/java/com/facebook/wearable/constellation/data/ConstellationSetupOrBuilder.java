/*
 * Read-only fingerprint accessor shared by ConstellationSetup and its Builder.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ConstellationSetupOrBuilder extends MessageLiteOrBuilder {
    ByteString getFingerprint();
}
