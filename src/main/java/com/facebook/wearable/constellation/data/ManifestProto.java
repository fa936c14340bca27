/*
 * Uninstantiable holder whose registerAllExtensions adds nothing to the registry.
 */
package com.facebook.wearable.constellation.data;

public final class ManifestProto {
    private ManifestProto() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
