/*
 * Holds no state; registerAllExtensions leaves the given registry unchanged.
 */
package com.meta.assistant;

import com.google.protobuf.ExtensionRegistryLite;

public final class CallSvcFoaContact {
    private CallSvcFoaContact() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
