/*
 * Holds an uninstantiable class whose extension hook leaves any registry unchanged.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.ExtensionRegistryLite;

public final class LeProto {
    private LeProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
