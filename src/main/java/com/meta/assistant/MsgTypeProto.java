/*
 * Cannot be instantiated, and its extension-registration hook adds nothing to the registry it is
 * given.
 */
package com.meta.assistant;

public final class MsgTypeProto {
  private MsgTypeProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
