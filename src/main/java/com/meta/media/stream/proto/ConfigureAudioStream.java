/*
 * Holder that cannot be instantiated; its extension registration hook adds nothing to the
 * registry.
 */
package com.meta.media.stream.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class ConfigureAudioStream {
   private ConfigureAudioStream() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }
}
