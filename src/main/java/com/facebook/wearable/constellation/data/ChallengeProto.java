/*
 * Holder class that cannot be instantiated; registerAllExtensions adds nothing to the registry.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.ExtensionRegistryLite;

public final class ChallengeProto {
  private ChallengeProto() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
}
