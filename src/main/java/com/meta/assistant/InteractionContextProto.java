/*
 * Holds extension registration for the interaction context proto, and registerAllExtensions leaves
 * the given registry unchanged.
 */
package com.meta.assistant;

import com.google.protobuf.ExtensionRegistryLite;

public final class InteractionContextProto {
    private InteractionContextProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
