/*
 * Extension registration hook for these messages; registerAllExtensions adds nothing to the
 * registry.
 */
package com.meta.assistant;

import com.google.protobuf.ExtensionRegistryLite;

public final class CallSvcCallContainerOuterClass {
    private CallSvcCallContainerOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
