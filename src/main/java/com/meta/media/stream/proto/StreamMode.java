package com.meta.media.stream.proto;

import com.google.protobuf.Internal;

public enum StreamMode
    implements Internal.EnumLite {
  STREAM_MODE_DEFAULT(0),
  STREAM_MODE_BROADCAST(1),
  STREAM_MODE_CAPTURE(2),
  UNRECOGNIZED(-1),
  ;

  public static final int STREAM_MODE_DEFAULT_VALUE = 0;
  public static final int STREAM_MODE_BROADCAST_VALUE = 1;
  public static final int STREAM_MODE_CAPTURE_VALUE = 2;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED stands for a number this enum does not name; it has no real wire number, so
    // asking for one throws rather than returning -1.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static StreamMode valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static StreamMode forNumber(int value) {
    switch (value) {
      case 0: return STREAM_MODE_DEFAULT;
      case 1: return STREAM_MODE_BROADCAST;
      case 2: return STREAM_MODE_CAPTURE;
      // Unknown numbers map to null, not UNRECOGNIZED, so callers must check for null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<StreamMode>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      StreamMode> internalValueMap =
        new Internal.EnumLiteMap<StreamMode>() {
          @Override
          public StreamMode findValueByNumber(int number) {
            return StreamMode.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return StreamModeVerifier.INSTANCE;
  }

  private static final class StreamModeVerifier implements 
       Internal.EnumVerifier { 
          static final Internal.EnumVerifier           INSTANCE = new StreamModeVerifier();
          @Override
          public boolean isInRange(int number) {
            // A number is in range exactly when forNumber names a constant: 0, 1 and 2 pass,
            // anything else fails.
            return StreamMode.forNumber(number) != null;
          }
        };

  private final int value;

  private StreamMode(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.meta.media.stream.proto.StreamMode)
}
