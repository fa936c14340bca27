/*
 * Maps stop-reason wire numbers 0 through 22 to enum constants in the protobuf lite style, with
 * UNRECOGNIZED standing for any number that has no constant here. forNumber is the single lookup:
 * valueOf, the value map and the verifier all delegate to it. Adding a constant therefore means
 * adding a matching case there as well as a _VALUE field. getNumber returns the stored number for
 * every constant except UNRECOGNIZED, which throws.
 */
package com.meta.media.stream.proto;

import com.google.protobuf.Internal;

public enum StreamStoppedReason
    implements Internal.EnumLite {
  /**
   * Each constant passes its wire number to the constructor. Numbers must stay unique and
   * unchanged, because forNumber and any already serialized values rely on them.
   */
  STREAM_STOPPED_REASON_UNKNOWN(0),
  STREAM_STOPPED_REASON_USER_INITIATED(1),
  STREAM_STOPPED_REASON_SYSTEM_PREEMPT(2),
  STREAM_STOPPED_REASON_SYSTEM_SHUTDOWN(3),
  STREAM_STOPPED_REASON_BATTERY_LOW(4),
  STREAM_STOPPED_REASON_THERMAL_THRESHOLD(5),
  STREAM_STOPPED_REASON_INACTIVITY(6),
  STREAM_STOPPED_REASON_CAMERA_FAILURE(7),
  STREAM_STOPPED_REASON_DOFF(8),
  STREAM_STOPPED_REASON_CLOSE_ARMS(9),
  STREAM_STOPPED_REASON_AUDIO_FAILURE(10),
  STREAM_STOPPED_REASON_MOBILE_STREAM_ERROR(11),
  STREAM_STOPPED_REASON_PEAK_POWER_INTERRUPT(12),
  STREAM_STOPPED_REASON_USER_PAUSE(13),
  STREAM_STOPPED_REASON_TAMPER_DETECTED(14),
  STREAM_STOPPED_REASON_HARDWARE_TOGGLE(15),
  STREAM_STOPPED_REASON_SYSTEM_SHUTDOWN_BATTERY(16),
  STREAM_STOPPED_REASON_FRAME_INITIATED(17),
  STREAM_STOPPED_REASON_CLIENT_PREEMPT(18),
  STREAM_STOPPED_REASON_VERSION_NOT_SUPPORTED(19),
  STREAM_STOPPED_REASON_CLIENT_INITIATED(20),
  STREAM_STOPPED_REASON_COMPANION_DEVICE_REQUESTED_SERVICE_STOP(21),
  STREAM_STOPPED_REASON_WEAK_SIGNAL(22),
  /**
   * UNRECOGNIZED covers a wire number with no constant in this enum. forNumber never returns it,
   * and getNumber refuses to expose its -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * These int constants repeat each wire number as a compile-time value, usable in switch labels.
   * Each one must equal the argument given to its enum constant above.
   */
  public static final int STREAM_STOPPED_REASON_UNKNOWN_VALUE = 0;
  public static final int STREAM_STOPPED_REASON_USER_INITIATED_VALUE = 1;
  public static final int STREAM_STOPPED_REASON_SYSTEM_PREEMPT_VALUE = 2;
  public static final int STREAM_STOPPED_REASON_SYSTEM_SHUTDOWN_VALUE = 3;
  public static final int STREAM_STOPPED_REASON_BATTERY_LOW_VALUE = 4;
  public static final int STREAM_STOPPED_REASON_THERMAL_THRESHOLD_VALUE = 5;
  public static final int STREAM_STOPPED_REASON_INACTIVITY_VALUE = 6;
  public static final int STREAM_STOPPED_REASON_CAMERA_FAILURE_VALUE = 7;
  public static final int STREAM_STOPPED_REASON_DOFF_VALUE = 8;
  public static final int STREAM_STOPPED_REASON_CLOSE_ARMS_VALUE = 9;
  public static final int STREAM_STOPPED_REASON_AUDIO_FAILURE_VALUE = 10;
  public static final int STREAM_STOPPED_REASON_MOBILE_STREAM_ERROR_VALUE = 11;
  public static final int STREAM_STOPPED_REASON_PEAK_POWER_INTERRUPT_VALUE = 12;
  public static final int STREAM_STOPPED_REASON_USER_PAUSE_VALUE = 13;
  public static final int STREAM_STOPPED_REASON_TAMPER_DETECTED_VALUE = 14;
  public static final int STREAM_STOPPED_REASON_HARDWARE_TOGGLE_VALUE = 15;
  public static final int STREAM_STOPPED_REASON_SYSTEM_SHUTDOWN_BATTERY_VALUE = 16;
  public static final int STREAM_STOPPED_REASON_FRAME_INITIATED_VALUE = 17;
  public static final int STREAM_STOPPED_REASON_CLIENT_PREEMPT_VALUE = 18;
  public static final int STREAM_STOPPED_REASON_VERSION_NOT_SUPPORTED_VALUE = 19;
  public static final int STREAM_STOPPED_REASON_CLIENT_INITIATED_VALUE = 20;
  public static final int STREAM_STOPPED_REASON_COMPANION_DEVICE_REQUESTED_SERVICE_STOP_VALUE = 21;
  public static final int STREAM_STOPPED_REASON_WEAK_SIGNAL_VALUE = 22;


  @Override
  public final int getNumber() {
    // Throwing here stops the -1 of UNRECOGNIZED from being used or written as if it were a real
    // wire number.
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
  public static StreamStoppedReason valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static StreamStoppedReason forNumber(int value) {
    // Any number outside 0 to 22 falls to default and yields null, not UNRECOGNIZED. For example,
    // forNumber(23) and forNumber(-1) both return null, so callers must check the result before
    // using it.
    switch (value) {
      case 0: return STREAM_STOPPED_REASON_UNKNOWN;
      case 1: return STREAM_STOPPED_REASON_USER_INITIATED;
      case 2: return STREAM_STOPPED_REASON_SYSTEM_PREEMPT;
      case 3: return STREAM_STOPPED_REASON_SYSTEM_SHUTDOWN;
      case 4: return STREAM_STOPPED_REASON_BATTERY_LOW;
      case 5: return STREAM_STOPPED_REASON_THERMAL_THRESHOLD;
      case 6: return STREAM_STOPPED_REASON_INACTIVITY;
      case 7: return STREAM_STOPPED_REASON_CAMERA_FAILURE;
      case 8: return STREAM_STOPPED_REASON_DOFF;
      case 9: return STREAM_STOPPED_REASON_CLOSE_ARMS;
      case 10: return STREAM_STOPPED_REASON_AUDIO_FAILURE;
      case 11: return STREAM_STOPPED_REASON_MOBILE_STREAM_ERROR;
      case 12: return STREAM_STOPPED_REASON_PEAK_POWER_INTERRUPT;
      case 13: return STREAM_STOPPED_REASON_USER_PAUSE;
      case 14: return STREAM_STOPPED_REASON_TAMPER_DETECTED;
      case 15: return STREAM_STOPPED_REASON_HARDWARE_TOGGLE;
      case 16: return STREAM_STOPPED_REASON_SYSTEM_SHUTDOWN_BATTERY;
      case 17: return STREAM_STOPPED_REASON_FRAME_INITIATED;
      case 18: return STREAM_STOPPED_REASON_CLIENT_PREEMPT;
      case 19: return STREAM_STOPPED_REASON_VERSION_NOT_SUPPORTED;
      case 20: return STREAM_STOPPED_REASON_CLIENT_INITIATED;
      case 21: return STREAM_STOPPED_REASON_COMPANION_DEVICE_REQUESTED_SERVICE_STOP;
      case 22: return STREAM_STOPPED_REASON_WEAK_SIGNAL;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<StreamStoppedReason>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * The map returned by internalGetValueMap simply forwards to forNumber. An unknown number
   * therefore gives null here as well.
   */
  private static final Internal.EnumLiteMap<
      StreamStoppedReason> internalValueMap =
        new Internal.EnumLiteMap<StreamStoppedReason>() {
          @Override
          public StreamStoppedReason findValueByNumber(int number) {
            return StreamStoppedReason.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return StreamStoppedReasonVerifier.INSTANCE;
  }

  /**
   * isInRange is true exactly for the numbers forNumber maps to a constant. For example, 22 is in
   * range, while 23 and -1 are not.
   */
  private static final class StreamStoppedReasonVerifier implements 
       Internal.EnumVerifier { 
          static final Internal.EnumVerifier           INSTANCE = new StreamStoppedReasonVerifier();
          @Override
          public boolean isInRange(int number) {
            return StreamStoppedReason.forNumber(number) != null;
          }
        };

  /**
   * Set once by the private constructor. It holds the wire number for each constant and -1 only
   * for UNRECOGNIZED.
   */
  private final int value;

  private StreamStoppedReason(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.meta.media.stream.proto.StreamStoppedReason)
}
