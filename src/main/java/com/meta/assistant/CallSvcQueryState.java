/*
 * Uninstantiable holder whose extension-registration hook leaves the given registry unchanged.
 */
package com.meta.assistant;

import com.google.protobuf.ExtensionRegistryLite;

public final class CallSvcQueryState {
    private CallSvcQueryState() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
