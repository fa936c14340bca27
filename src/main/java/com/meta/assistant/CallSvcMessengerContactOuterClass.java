/*
 * Static extension-registration hook that adds nothing to the registry; the private constructor
 * blocks instantiation.
 */
package com.meta.assistant;

import com.google.protobuf.ExtensionRegistryLite;

public final class CallSvcMessengerContactOuterClass {
    private CallSvcMessengerContactOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
