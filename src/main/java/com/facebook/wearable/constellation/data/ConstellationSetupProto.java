/*
 * Registers no extensions, since the method body is empty, and the class has no instances.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.ExtensionRegistryLite;

public final class ConstellationSetupProto {
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    private ConstellationSetupProto() {
    }
}
