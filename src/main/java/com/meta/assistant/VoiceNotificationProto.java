/*
 * Extension registration hook whose registerAllExtensions leaves the given registry unchanged.
 */
package com.meta.assistant;

import com.google.protobuf.ExtensionRegistryLite;

public final class VoiceNotificationProto {
    private VoiceNotificationProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
