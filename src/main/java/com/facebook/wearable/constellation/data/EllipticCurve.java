/*
 * Maps curve numbers to constants for protobuf lite enum handling. forNumber turns a number into a
 * constant or null, and both internalValueMap and the verifier delegate to it, so 0 (Secp256r1) is
 * the only number they accept.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.Internal;

public enum EllipticCurve
    implements Internal.EnumLite {
  /**
   * <code>Secp256r1 = 0;</code>
   */
  Secp256r1(0),
  /**
   * Stands for a number with no listed constant; forNumber never returns it, and getNumber rejects
   * it.
   */
  UNRECOGNIZED(-1);

  /**
   * <code>Secp256r1 = 0;</code>
   */
  public static final int Secp256r1_VALUE = 0;

  @Override
  
  public final int getNumber() {
    // Throwing here keeps the placeholder -1 from ever being reported as a real curve number.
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
  public static EllipticCurve valueOf(int value) {
    return forNumber(value);
  }

  public static EllipticCurve forNumber(int value) {
    switch (value) {
      case 0: return Secp256r1;
      // Any other number, including -1, yields null rather than UNRECOGNIZED, so callers must
      // check for null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<EllipticCurve>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      EllipticCurve> internalValueMap =
        new Internal.EnumLiteMap<EllipticCurve>() {
          public EllipticCurve findValueByNumber(int number) {
            return EllipticCurve.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return EllipticCurveVerifier.INSTANCE;
  }

  private static final class EllipticCurveVerifier implements 
       Internal.EnumVerifier { 
          static final Internal.EnumVerifier           INSTANCE = new EllipticCurveVerifier();
          @Override
          public boolean isInRange(int number) {
            // For example, 0 is in range, while 1 and -1 both map to null and are rejected.
            return EllipticCurve.forNumber(number) != null;
          }
    };

  private final int value;

  private EllipticCurve(int value) {
    this.value = value;
  }
}
