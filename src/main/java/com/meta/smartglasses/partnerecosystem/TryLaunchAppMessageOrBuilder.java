/*
 * Read-only view of a launch request, implemented by both the message and its Builder, so callers
 * can read fields from either; the Builder answers by reading its current message.
 */
package com.meta.smartglasses.partnerecosystem;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface TryLaunchAppMessageOrBuilder extends MessageLiteOrBuilder {
    boolean containsAmazonMusicMessagePayload(String str);

    boolean containsMetadataMap(String str);

    String getAmazonMusicMessageID();

    ByteString getAmazonMusicMessageIDBytes();

    @Deprecated
    Map<String, String> getAmazonMusicMessagePayload();

    int getAmazonMusicMessagePayloadCount();

    Map<String, String> getAmazonMusicMessagePayloadMap();

    /**
     * Returns the second argument only when the key is absent; a null key throws
     * NullPointerException in both implementations.
     */
    String getAmazonMusicMessagePayloadOrDefault(String str, String str2);

    /**
     * An absent key throws IllegalArgumentException instead of returning null.
     */
    String getAmazonMusicMessagePayloadOrThrow(String str);

    /**
     * Returns the same unmodifiable view as getMetadataMapMap.
     */
    @Deprecated
    Map<String, String> getMetadataMap();

    int getMetadataMapCount();

    Map<String, String> getMetadataMapMap();

    String getMetadataMapOrDefault(String str, String str2);

    String getMetadataMapOrThrow(String str);

    String getPackageName();

    ByteString getPackageNameBytes();

    String getPayload();

    ByteString getPayloadBytes();
}
