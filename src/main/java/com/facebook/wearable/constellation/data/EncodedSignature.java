/*
 * Maps signature-encoding numbers to constants for protobuf lite enum handling. forNumber resolves
 * a number to a constant or null, and the value map and verifier both route through it, so 0 (DER)
 * is the only number they accept.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.Internal;

public enum EncodedSignature
    implements Internal.EnumLite {
  /**
   * <code>DER = 0;</code>
   */
  DER(0),
  /**
   * Marks a number with no listed constant; forNumber never produces it, and getNumber throws for
   * it.
   */
  UNRECOGNIZED(-1);

  /**
   * <code>DER = 0;</code>
   */
  public static final int DER_VALUE = 0;

  @Override

  public final int getNumber() {
    // Refusing here means -1 is never handed out as an encoding number.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static EncodedSignature valueOf(int value) {
    return forNumber(value);
  }

  public static EncodedSignature forNumber(int value) {
    switch (value) {
      case 0: return DER;
      // Every number except 0 gives null, not UNRECOGNIZED, so a caller must handle a null result.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<EncodedSignature>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      EncodedSignature> internalValueMap =
        new Internal.EnumLiteMap<EncodedSignature>() {
          public EncodedSignature findValueByNumber(int number) {
            return EncodedSignature.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return EncodedSignatureVerifier.INSTANCE;
  }

  private static final class EncodedSignatureVerifier implements 
       Internal.EnumVerifier { 
          static final Internal.EnumVerifier           INSTANCE = new EncodedSignatureVerifier();
          @Override
          public boolean isInRange(int number) {
            // For example, isInRange(0) is true, but isInRange(5) is false because forNumber(5) is
            // null.
            return EncodedSignature.forNumber(number) != null;
          }
    };

  private final int value;

  private EncodedSignature(int value) {
    this.value = value;
  }
}
