/*
 * Read accessors shared by the setup response message and its builder: a success flag and error
 * text.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ConstellationSetupResponseOrBuilder extends MessageLiteOrBuilder {
    String getError();

    ByteString getErrorBytes();

    boolean getSuccess();
}
