/*
 * Static holder whose registerAllExtensions leaves the given registry unchanged.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.ExtensionRegistryLite;

public final class P2pProto {
    private P2pProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
