/*
 * Maps metadata tag wire numbers to enum constants and back. forNumber is the single lookup: the
 * deprecated valueOf, the value map and the verifier all delegate to it. A number other than 0,
 * 4097 or 4098 therefore yields null from the lookups and false from the verifier. UNRECOGNIZED
 * has no number of its own, and getNumber rejects it.
 */
package com.meta.media.stream.proto;

public enum MetadataTag
    implements com.google.protobuf.Internal.EnumLite {
  METADATA_TAG_UNKNOWN(0),
  METADATA_TAG_OCR(4097),
  /**
   * <code>METADATA_TAG_OCR_PATCH = 4098;</code>
   */
  METADATA_TAG_OCR_PATCH(4098),
  /**
   * Stands for numbers this enum does not list; its -1 is never returned, because getNumber throws
   * for it.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int METADATA_TAG_UNKNOWN_VALUE = 0;
  public static final int METADATA_TAG_OCR_VALUE = 4097;
  /**
   * <code>METADATA_TAG_OCR_PATCH = 4098;</code>
   */
  public static final int METADATA_TAG_OCR_PATCH_VALUE = 4098;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static MetadataTag valueOf(int value) {
    return forNumber(value);
  }

  public static MetadataTag forNumber(int value) {
    switch (value) {
      case 0: return METADATA_TAG_UNKNOWN;
      case 4097: return METADATA_TAG_OCR;
      case 4098: return METADATA_TAG_OCR_PATCH;
      // Unlisted numbers, including -1, give null rather than UNRECOGNIZED; for example 4099 gives
      // null, and isInRange(4099) is false.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<MetadataTag>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * A single shared map handed to the protobuf runtime, whose lookups go straight to forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      MetadataTag> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<MetadataTag>() {
          @Override
          public MetadataTag findValueByNumber(int number) {
            return MetadataTag.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return MetadataTagVerifier.INSTANCE;
  }

  private static final class MetadataTagVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier
              INSTANCE = new MetadataTagVerifier();
          @Override
          public boolean isInRange(int number) {
            return MetadataTag.forNumber(number) != null;
          }
        };

  private final int value;

  private MetadataTag(int value) {
    this.value = value;
  }
}
