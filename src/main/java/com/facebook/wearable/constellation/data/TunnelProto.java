/*
 * Holder that cannot be instantiated; registering its extensions leaves the given registry
 * unchanged, since the method body is empty.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.ExtensionRegistryLite;

public final class TunnelProto {
    private TunnelProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
