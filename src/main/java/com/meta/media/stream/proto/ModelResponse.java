/*
 * Empty holder whose registerAllExtensions adds nothing to the given registry; not instantiable.
 */
package com.meta.media.stream.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class ModelResponse {
  private ModelResponse() {
  }
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
