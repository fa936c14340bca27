/*
 * Maps the numeric message-type codes exchanged with a companion device to enum constants and
 * back, following the protobuf lite enum pattern. Each constant stores its wire number in a
 * private field set by the constructor, and getNumber reads it back. forNumber turns a number into
 * a constant with one switch, and both the value map and the verifier call it, so all three
 * lookups accept exactly the same set of numbers. The codes are grouped in blocks starting at
 * 1000, 2000, 2050, 2100, 2200, 2300 and 2400, with gaps between the blocks.
 */
package com.lorletix.snappmanager;

import com.google.protobuf.Internal;

public enum CompanionDeviceMessageTypeOuterClass$CompanionDeviceMessageType
    implements Internal.EnumLite {
  /**
   * Zero is the value an unset proto3 enum field reads as, so a message that never set its type
   * resolves to UNKNOWN rather than to null.
   */
  UNKNOWN(0),
  RECV_INIT_CHANNEL(1000),
  RESP_INIT_CHANNEL(1001),
  RECV_START_SNAPP(2000),
  RESP_START_SNAPP(2001),
  RECV_STOP_SNAPP(2002),
  RESP_STOP_SNAPP(2003),
  SEND_START_ACIVITY(2004),
  SEND_STATE_DEVICE_STATE_START(2005),
  SEND_STATE_DEVICE_STATE_UPDATE(2006),
  SEND_STATE_BATTERY(2007),
  SEND_STATE_CASE_BATTERY(2008),
  SEND_STATE_CAMERA(2009),
  SEND_STATE_CAPTURE_BUTTON(2010),
  SEND_STATE_CAPTOUCH(2011),
  SEND_STATE_HINGE(2012),
  SEND_STATE_HARDWARE(2013),
  SEND_STATE_LED(2014),
  SEND_STATE_MOUNT(2015),
  SEND_STATE_POWER(2016),
  SEND_STATE_STORAGE(2017),
  SEND_STATE_TAMPERING(2018),
  SEND_STATE_THERMAL(2019),
  SEND_STATE_VERIFIED_SESSION(2020),
  SEND_STATE_PEAK_POWER(2021),
  SEND_STATE_AUDIO_ACTIVE(2022),
  SEND_STATE_STREAMING_ACTIVE(2023),
  SEND_STATE_HOT_CAR_NOTIFICATION(2024),
  SEND_STATE_BLUETOOTH_CONNECTION(2025),
  SEND_STATE_HIGH_PRIORITY_APP_INTERRUPT(2026),
  SEND_STATE_STORAGE_STATE_DETAILS(2027),
  SEND_STATE_DEVICE_LOCK(2028),
  SEND_STATE_REGISTERED_SNAPPS(2029),
  SEND_STATE_EMG_BATTERY(2030),
  SEND_STATE_EMG_BAND_TIGHTNESS(2031),
  SEND_STATE_VOLUME(2032),
  SEND_STATE_APPS(2033),
  SEND_STATE_CALL(2034),
  SEND_STATE_ACTION_BUTTON(2035),
  /**
   * The numbers 2036 through 2049 belong to no constant, so forNumber returns null for them and
   * the verifier reports them as out of range.
   */
  RECV_STATE_WEARABLE_STATE_START(2050),
  RECV_STATE_WEARABLE_WORN(2051),
  RECV_STATE_WEARABLE_DEVICELOCK(2052),
  RECV_START_FACTORY_RESET(2100),
  RESP_FACTORY_RESET_RESULT(2101),
  RECV_BEGIN_OOBE_IO_TOUR(2200),
  RECV_END_OOBE_IO_TOUR(2201),
  RECV_OOBE_IO_TOUR_CAPTURE_PHOTO(2202),
  RECV_OOBE_IO_TOUR_CAPTURE_VIDEO(2203),
  RECV_OOBE_IO_TOUR_PLAY_MUSIC(2204),
  RECV_OOBE_IO_TOUR_ADJUST_VOLUME(2205),
  RESP_OOBE_IO_TOUR(2206),
  RECV_OOBE_IO_TOUR_VOICE_COMMAND(2207),
  RECV_SNINTENT(2300),
  RESP_SNINTENT(2301),
  RECV_HN_OOBE_SKIP_STEP(2400),
  RECV_HN_OOBE_END_TOUR(2401),
  SEND_HN_OOBE_SETUP_STATE_CHANGED(2402),
  /**
   * UNRECOGNIZED has no case in forNumber, so it can never be produced from a number by the code
   * here. Its -1 is only a placeholder, because getNumber throws for this constant instead of
   * returning it.
   */
  UNRECOGNIZED(-1);

  /**
   * These compile-time constants can serve as case labels in a switch on a raw int. Each one must
   * match the number its constant passes to the constructor; if they drift apart, code switching
   * on raw numbers and code using the enum will disagree.
   */
  public static final int UNKNOWN_VALUE = 0;
  public static final int RECV_INIT_CHANNEL_VALUE = 1000;
  public static final int RESP_INIT_CHANNEL_VALUE = 1001;
  public static final int RECV_START_SNAPP_VALUE = 2000;
  public static final int RESP_START_SNAPP_VALUE = 2001;
  public static final int RECV_STOP_SNAPP_VALUE = 2002;
  public static final int RESP_STOP_SNAPP_VALUE = 2003;
  public static final int SEND_START_ACIVITY_VALUE = 2004;
  public static final int SEND_STATE_DEVICE_STATE_START_VALUE = 2005;
  public static final int SEND_STATE_DEVICE_STATE_UPDATE_VALUE = 2006;
  public static final int SEND_STATE_BATTERY_VALUE = 2007;
  public static final int SEND_STATE_CASE_BATTERY_VALUE = 2008;
  public static final int SEND_STATE_CAMERA_VALUE = 2009;
  public static final int SEND_STATE_CAPTURE_BUTTON_VALUE = 2010;
  public static final int SEND_STATE_CAPTOUCH_VALUE = 2011;
  public static final int SEND_STATE_HINGE_VALUE = 2012;
  public static final int SEND_STATE_HARDWARE_VALUE = 2013;
  public static final int SEND_STATE_LED_VALUE = 2014;
  public static final int SEND_STATE_MOUNT_VALUE = 2015;
  public static final int SEND_STATE_POWER_VALUE = 2016;
  public static final int SEND_STATE_STORAGE_VALUE = 2017;
  public static final int SEND_STATE_TAMPERING_VALUE = 2018;
  public static final int SEND_STATE_THERMAL_VALUE = 2019;
  public static final int SEND_STATE_VERIFIED_SESSION_VALUE = 2020;
  public static final int SEND_STATE_PEAK_POWER_VALUE = 2021;
  public static final int SEND_STATE_AUDIO_ACTIVE_VALUE = 2022;
  public static final int SEND_STATE_STREAMING_ACTIVE_VALUE = 2023;
  public static final int SEND_STATE_HOT_CAR_NOTIFICATION_VALUE = 2024;
  public static final int SEND_STATE_BLUETOOTH_CONNECTION_VALUE = 2025;
  public static final int SEND_STATE_HIGH_PRIORITY_APP_INTERRUPT_VALUE = 2026;
  public static final int SEND_STATE_STORAGE_STATE_DETAILS_VALUE = 2027;
  public static final int SEND_STATE_DEVICE_LOCK_VALUE = 2028;
  public static final int SEND_STATE_REGISTERED_SNAPPS_VALUE = 2029;
  public static final int SEND_STATE_EMG_BATTERY_VALUE = 2030;
  public static final int SEND_STATE_EMG_BAND_TIGHTNESS_VALUE = 2031;
  public static final int SEND_STATE_VOLUME_VALUE = 2032;
  public static final int SEND_STATE_APPS_VALUE = 2033;
  public static final int SEND_STATE_CALL_VALUE = 2034;
  public static final int SEND_STATE_ACTION_BUTTON_VALUE = 2035;
  public static final int RECV_STATE_WEARABLE_STATE_START_VALUE = 2050;
  public static final int RECV_STATE_WEARABLE_WORN_VALUE = 2051;
  public static final int RECV_STATE_WEARABLE_DEVICELOCK_VALUE = 2052;
  public static final int RECV_START_FACTORY_RESET_VALUE = 2100;
  public static final int RESP_FACTORY_RESET_RESULT_VALUE = 2101;
  public static final int RECV_BEGIN_OOBE_IO_TOUR_VALUE = 2200;
  public static final int RECV_END_OOBE_IO_TOUR_VALUE = 2201;
  public static final int RECV_OOBE_IO_TOUR_CAPTURE_PHOTO_VALUE = 2202;
  public static final int RECV_OOBE_IO_TOUR_CAPTURE_VIDEO_VALUE = 2203;
  public static final int RECV_OOBE_IO_TOUR_PLAY_MUSIC_VALUE = 2204;
  public static final int RECV_OOBE_IO_TOUR_ADJUST_VOLUME_VALUE = 2205;
  public static final int RESP_OOBE_IO_TOUR_VALUE = 2206;
  public static final int RECV_OOBE_IO_TOUR_VOICE_COMMAND_VALUE = 2207;
  public static final int RECV_SNINTENT_VALUE = 2300;
  public static final int RESP_SNINTENT_VALUE = 2301;
  public static final int RECV_HN_OOBE_SKIP_STEP_VALUE = 2400;
  public static final int RECV_HN_OOBE_END_TOUR_VALUE = 2401;
  public static final int SEND_HN_OOBE_SETUP_STATE_CHANGED_VALUE = 2402;

  @java.lang.Override
  public final int getNumber() {
    // Throwing here means no code can read -1 back out of UNRECOGNIZED and treat it as a real
    // message type.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static CompanionDeviceMessageTypeOuterClass$CompanionDeviceMessageType valueOf(int value) {
    // Behaves exactly like forNumber, including returning null for any number that has no
    // constant.
    return forNumber(value);
  }

  public static CompanionDeviceMessageTypeOuterClass$CompanionDeviceMessageType forNumber(int value) {
    // Every constant except UNRECOGNIZED needs its own case. A constant without a case can still
    // be sent through getNumber, but no number will ever turn back into it, and isInRange will
    // reject its number. For example, 2007 returns SEND_STATE_BATTERY, while 2040 or -1 fall
    // through to default.
    switch (value) {
      case 0: return UNKNOWN;
      case 1000: return RECV_INIT_CHANNEL;
      case 1001: return RESP_INIT_CHANNEL;
      case 2000: return RECV_START_SNAPP;
      case 2001: return RESP_START_SNAPP;
      case 2002: return RECV_STOP_SNAPP;
      case 2003: return RESP_STOP_SNAPP;
      case 2004: return SEND_START_ACIVITY;
      case 2005: return SEND_STATE_DEVICE_STATE_START;
      case 2006: return SEND_STATE_DEVICE_STATE_UPDATE;
      case 2007: return SEND_STATE_BATTERY;
      case 2008: return SEND_STATE_CASE_BATTERY;
      case 2009: return SEND_STATE_CAMERA;
      case 2010: return SEND_STATE_CAPTURE_BUTTON;
      case 2011: return SEND_STATE_CAPTOUCH;
      case 2012: return SEND_STATE_HINGE;
      case 2013: return SEND_STATE_HARDWARE;
      case 2014: return SEND_STATE_LED;
      case 2015: return SEND_STATE_MOUNT;
      case 2016: return SEND_STATE_POWER;
      case 2017: return SEND_STATE_STORAGE;
      case 2018: return SEND_STATE_TAMPERING;
      case 2019: return SEND_STATE_THERMAL;
      case 2020: return SEND_STATE_VERIFIED_SESSION;
      case 2021: return SEND_STATE_PEAK_POWER;
      case 2022: return SEND_STATE_AUDIO_ACTIVE;
      case 2023: return SEND_STATE_STREAMING_ACTIVE;
      case 2024: return SEND_STATE_HOT_CAR_NOTIFICATION;
      case 2025: return SEND_STATE_BLUETOOTH_CONNECTION;
      case 2026: return SEND_STATE_HIGH_PRIORITY_APP_INTERRUPT;
      case 2027: return SEND_STATE_STORAGE_STATE_DETAILS;
      case 2028: return SEND_STATE_DEVICE_LOCK;
      case 2029: return SEND_STATE_REGISTERED_SNAPPS;
      case 2030: return SEND_STATE_EMG_BATTERY;
      case 2031: return SEND_STATE_EMG_BAND_TIGHTNESS;
      case 2032: return SEND_STATE_VOLUME;
      case 2033: return SEND_STATE_APPS;
      case 2034: return SEND_STATE_CALL;
      case 2035: return SEND_STATE_ACTION_BUTTON;
      case 2050: return RECV_STATE_WEARABLE_STATE_START;
      case 2051: return RECV_STATE_WEARABLE_WORN;
      case 2052: return RECV_STATE_WEARABLE_DEVICELOCK;
      case 2100: return RECV_START_FACTORY_RESET;
      case 2101: return RESP_FACTORY_RESET_RESULT;
      case 2200: return RECV_BEGIN_OOBE_IO_TOUR;
      case 2201: return RECV_END_OOBE_IO_TOUR;
      case 2202: return RECV_OOBE_IO_TOUR_CAPTURE_PHOTO;
      case 2203: return RECV_OOBE_IO_TOUR_CAPTURE_VIDEO;
      case 2204: return RECV_OOBE_IO_TOUR_PLAY_MUSIC;
      case 2205: return RECV_OOBE_IO_TOUR_ADJUST_VOLUME;
      case 2206: return RESP_OOBE_IO_TOUR;
      case 2207: return RECV_OOBE_IO_TOUR_VOICE_COMMAND;
      case 2300: return RECV_SNINTENT;
      case 2301: return RESP_SNINTENT;
      case 2400: return RECV_HN_OOBE_SKIP_STEP;
      case 2401: return RECV_HN_OOBE_END_TOUR;
      case 2402: return SEND_HN_OOBE_SETUP_STATE_CHANGED;
      // Returns null rather than UNRECOGNIZED, so every caller of forNumber or valueOf has to
      // check for null before using the result.
      default: return null;
    }
  }

  /**
   * Exposes the lookup that the protobuf runtime uses to turn numbers parsed from the wire into
   * constants of this type.
   */
  public static com.google.protobuf.Internal.EnumLiteMap<CompanionDeviceMessageTypeOuterClass$CompanionDeviceMessageType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Each lookup is delegated to forNumber, so the map returns null for the same numbers the switch
   * does, and its answers change whenever the switch changes.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      CompanionDeviceMessageTypeOuterClass$CompanionDeviceMessageType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<CompanionDeviceMessageTypeOuterClass$CompanionDeviceMessageType>() {
          @java.lang.Override
          public CompanionDeviceMessageTypeOuterClass$CompanionDeviceMessageType findValueByNumber(int number) {
            return CompanionDeviceMessageTypeOuterClass$CompanionDeviceMessageType.forNumber(number);
          }
        };

  /**
   * Returns one shared verifier instance, which the protobuf runtime uses to decide whether a
   * parsed number belongs to this type.
   */
  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return CompanionDeviceMessageTypeVerifier.INSTANCE;
  }

  private static final class CompanionDeviceMessageTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier {
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new CompanionDeviceMessageTypeVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                // Returns true only when forNumber finds a constant. For example, 2402 passes,
                // 2403 fails, and 0 passes because it maps to UNKNOWN.
                return CompanionDeviceMessageTypeOuterClass$CompanionDeviceMessageType.forNumber(number) != null;
              }
            };

  /**
   * Holds the wire number for each constant. It is final and set only once, by the constructor,
   * when the enum constants are created.
   */
  private final int value;

  private CompanionDeviceMessageTypeOuterClass$CompanionDeviceMessageType(int value) {
    this.value = value;
  }
}
