/*
 * Registers no extensions: registerAllExtensions is empty and the constructor is private.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.ExtensionRegistryLite;

public final class CommonProto {
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    private CommonProto() {
    }
}
