/*
 * Read-only accessors for a manifest message: a format version and a version, a key salt, an
 * optional encrypted content key, optional encrypted app and device lists, and a repeated list of
 * encrypted keys.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ConstellationManifestOrBuilder extends MessageLiteOrBuilder {
    ConstellationManifest.EncryptedData getAppList();

    ConstellationManifest.EncryptedData getDeviceList();

    ConstellationManifest.PublicKey getEncryptedContentKey();

    long getFormatVersion();

    ConstellationManifest.EncryptedData getKeys(int i);

    int getKeysCount();

    List<ConstellationManifest.EncryptedData> getKeysList();

    ByteString getKeySalt();

    long getVersion();

    boolean hasAppList();

    boolean hasDeviceList();

    boolean hasEncryptedContentKey();
}
