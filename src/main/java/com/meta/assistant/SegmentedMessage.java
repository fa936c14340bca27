/*
 * Cannot be instantiated, and its registerAllExtensions method leaves the passed registry
 * unchanged.
 */
package com.meta.assistant;

public final class SegmentedMessage {
  private SegmentedMessage() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  
}
