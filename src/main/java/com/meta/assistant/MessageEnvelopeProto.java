/*
 * Holds the extension registration hook, which adds nothing to the given registry.
 */
package com.meta.assistant;

import com.google.protobuf.ExtensionRegistryLite;

public final class MessageEnvelopeProto {
    private MessageEnvelopeProto() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}
}
