/*
 * Declares the read accessors that both the contact message and its builder implement, so callers
 * can read either one through the same type.
 */
package com.meta.assistant;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CallSvcFamilyOfAppsContactOrBuilder extends MessageLiteOrBuilder {
    String getCallerId();

    /**
     * Each text field has a String getter and a UTF-8 bytes getter.
     */
    ByteString getCallerIdBytes();

    String getCallerName();

    ByteString getCallerNameBytes();

    String getFirstName();

    ByteString getFirstNameBytes();

    boolean getIsKnown();

    String getNickName();

    ByteString getNickNameBytes();

    String getProviderContactId();

    ByteString getProviderContactIdBytes();
}
