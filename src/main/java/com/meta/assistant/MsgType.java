package com.meta.assistant;

/**
 * Protobuf enum {@code MsgType}
 */
public enum MsgType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNSPECIFIED = 0;</code>
   */
  UNSPECIFIED(0),
  /**
   * <code>LANGUAGE_TRANSFER_COMPLETE = 1;</code>
   */
  LANGUAGE_TRANSFER_COMPLETE(1),
  /**
   * <code>LANGUAGE_TRANSFER_ERROR = 2;</code>
   */
  LANGUAGE_TRANSFER_ERROR(2),
  /**
   * <code>VOICE_VERIFICATION_ENROLLMENT_START = 3;</code>
   */
  VOICE_VERIFICATION_ENROLLMENT_START(3),
  /**
   * <code>VOICE_VERIFICATION_ENROLLMENT_END = 4;</code>
   */
  VOICE_VERIFICATION_ENROLLMENT_END(4),
  /**
   * <code>VOICE_VERIFICATION_PROFILES_RESET = 5;</code>
   */
  VOICE_VERIFICATION_PROFILES_RESET(5),
  /**
   * <code>PAIRED_DEVICE_IOS = 10;</code>
   */
  PAIRED_DEVICE_IOS(10),
  /**
   * <code>PAIRED_DEVICE_ANDROID = 11;</code>
   */
  PAIRED_DEVICE_ANDROID(11),
  /**
   * <code>INIT_MESSAGE_REQUEST = 1000;</code>
   */
  INIT_MESSAGE_REQUEST(1000),
  /**
   * <code>INIT_MESSAGE_RESPONSE = 1001;</code>
   */
  INIT_MESSAGE_RESPONSE(1001),
  /**
   * <pre>
   * Segmented Message
   * </pre>
   *
   * <code>SEGMENTED_MESSAGE_HEADER = 1002;</code>
   */
  SEGMENTED_MESSAGE_HEADER(1002),
  /**
   * <code>SEGMENTED_MESSAGE_BUFFER = 1003;</code>
   */
  SEGMENTED_MESSAGE_BUFFER(1003),
  /**
   * <pre>
   * Messages for Meta Assistant
   * </pre>
   *
   * <code>MESSAGE_INTER_DEVICE_MESSAGE = 1010;</code>
   */
  MESSAGE_INTER_DEVICE_MESSAGE(1010),
  /**
   * <code>MESSAGE_MAP_MESSAGE = 1011;</code>
   */
  MESSAGE_MAP_MESSAGE(1011),
  /**
   * <code>MESSAGE_VOICE_NOTIFICATION = 1012;</code>
   */
  MESSAGE_VOICE_NOTIFICATION(1012),
  /**
   * <code>MESSAGE_APP_LAUNCH_REQUEST = 1013;</code>
   */
  MESSAGE_APP_LAUNCH_REQUEST(1013),
  /**
   * <code>MESSAGE_APP_LAUNCH_RESPONSE = 1014;</code>
   */
  MESSAGE_APP_LAUNCH_RESPONSE(1014),
  /**
   * <pre>
   * Companion App Bundle ID
   * </pre>
   *
   * <code>MESSAGE_COMPANION_APP_BUNDLE_ID = 1015;</code>
   */
  MESSAGE_COMPANION_APP_BUNDLE_ID(1015),
  /**
   * <code>MESSAGE_DEVICE_ACTIVE = 1016;</code>
   */
  MESSAGE_DEVICE_ACTIVE(1016),
  /**
   * <code>MESSAGE_DEVICE_INACTIVE = 1017;</code>
   */
  MESSAGE_DEVICE_INACTIVE(1017),
  /**
   * <code>MESSAGE_FOA_PING_REQUEST = 1018;</code>
   */
  MESSAGE_FOA_PING_REQUEST(1018),
  /**
   * <code>MESSAGE_FOA_PING_RESPONSE = 1019;</code>
   */
  MESSAGE_FOA_PING_RESPONSE(1019),
  /**
   * <code>MESSAGE_INCOMING_NOTIFICATION = 1020;</code>
   */
  MESSAGE_INCOMING_NOTIFICATION(1020),
  /**
   * <code>MESSAGE_INCOMING_REVOKE_NOTIFICATION = 1022;</code>
   */
  MESSAGE_INCOMING_REVOKE_NOTIFICATION(1022),
  /**
   * <code>MESSAGE_SGR_RPC_DATA = 1021;</code>
   */
  MESSAGE_SGR_RPC_DATA(1021),
  /**
   * <code>START_INTERACTION = 1023;</code>
   */
  START_INTERACTION(1023),
  /**
   * <code>MESSAGE_TAR_NOTIFICATION = 1024;</code>
   */
  MESSAGE_TAR_NOTIFICATION(1024),
  /**
   * <code>MESSAGE_APP_LAUNCH_WITH_PAYLOAD_REQUEST = 1025;</code>
   */
  MESSAGE_APP_LAUNCH_WITH_PAYLOAD_REQUEST(1025),
  /**
   * <code>MESSAGE_ASSISTANT_RUNNING_LOCALE = 1026;</code>
   */
  MESSAGE_ASSISTANT_RUNNING_LOCALE(1026),
  /**
   * <code>MESSAGE_INCOMING_NOTIFICATION_RESPONSE = 1027;</code>
   */
  MESSAGE_INCOMING_NOTIFICATION_RESPONSE(1027),
  /**
   * <pre>
   * Time stretch related messages
   * </pre>
   *
   * <code>MESSAGE_ASSISTANT_TIME_STRETCH_ENABLED = 1028;</code>
   */
  MESSAGE_ASSISTANT_TIME_STRETCH_ENABLED(1028),
  /**
   * <pre>
   * Number of paired devices
   * </pre>
   *
   * <code>MESSAGE_NUM_OF_DEVICES_PAIRED = 1029;</code>
   */
  MESSAGE_NUM_OF_DEVICES_PAIRED(1029),
  /**
   * <code>MESSAGE_TAR_SYNC = 1100;</code>
   */
  MESSAGE_TAR_SYNC(1100),
  /**
   * <pre>
   * Messages for AI Actions
   * </pre>
   *
   * <code>MESSAGE_AI_ACTIONS_MWA_OUTPUT = 1110;</code>
   */
  MESSAGE_AI_ACTIONS_MWA_OUTPUT(1110),
  /**
   * <code>MESSAGE_AI_ACTIONS_MWA_INPUT = 1111;</code>
   */
  MESSAGE_AI_ACTIONS_MWA_INPUT(1111),
  /**
   * <code>MESSAGE_AI_ACTIONS_UX_DATA = 1112;</code>
   */
  MESSAGE_AI_ACTIONS_UX_DATA(1112),
  /**
   * <code>MESSAGE_AI_ACTIONS_UX_DATA_ACK = 1113;</code>
   */
  MESSAGE_AI_ACTIONS_UX_DATA_ACK(1113),
  /**
   * <pre>
   * Messages for Meta Assistant
   * </pre>
   *
   * <code>MESSAGE_PROACTIVE_AI_NOTIFICATION = 1200;</code>
   */
  MESSAGE_PROACTIVE_AI_NOTIFICATION(1200),
  /**
   * <pre>
   * MAP Connection Check
   * </pre>
   *
   * <code>MAP_CONNECTION_CHECK_REQUEST = 1500;</code>
   */
  MAP_CONNECTION_CHECK_REQUEST(1500),
  /**
   * <code>MAP_CONNECTION_CHECK_RESPONSE = 1501;</code>
   */
  MAP_CONNECTION_CHECK_RESPONSE(1501),
  /**
   * <code>BLUETOOTH_PROFILE_CONNECT_REQUEST = 1510;</code>
   */
  BLUETOOTH_PROFILE_CONNECT_REQUEST(1510),
  /**
   * <code>BLUETOOTH_PROFILE_CONNECT_RESPONSE = 1511;</code>
   */
  BLUETOOTH_PROFILE_CONNECT_RESPONSE(1511),
  /**
   * <code>BLUETOOTH_FEATURE_STATE_LISTEN_REQUEST = 1512;</code>
   */
  BLUETOOTH_FEATURE_STATE_LISTEN_REQUEST(1512),
  /**
   * <code>BLUETOOTH_FEATURE_STATE_LISTEN_RESPONSE = 1513;</code>
   */
  BLUETOOTH_FEATURE_STATE_LISTEN_RESPONSE(1513),
  /**
   * <code>BLUETOOTH_FEATURE_ENABLE_REQUEST = 1514;</code>
   */
  BLUETOOTH_FEATURE_ENABLE_REQUEST(1514),
  /**
   * <code>BLUETOOTH_FEATURE_ENABLE_RESPONSE = 1515;</code>
   */
  BLUETOOTH_FEATURE_ENABLE_RESPONSE(1515),
  /**
   * <pre>
   * subscribe to apple notifications
   * </pre>
   *
   * <code>APPLE_NOTIFICATION_SUBSCRIBE = 1520;</code>
   */
  APPLE_NOTIFICATION_SUBSCRIBE(1520),
  /**
   * <code>ANCS_NOTIFICATION = 1521;</code>
   */
  ANCS_NOTIFICATION(1521),
  /**
   * <code>ANCS_MESSAGE = 1522;</code>
   */
  ANCS_MESSAGE(1522),
  /**
   * <pre>
   * subscribe to phone state updates
   * </pre>
   *
   * <code>PHONE_STATE_SUBSCRIBE = 1523;</code>
   */
  PHONE_STATE_SUBSCRIBE(1523),
  /**
   * <code>PHONE_STATE = 1524;</code>
   */
  PHONE_STATE(1524),
  /**
   * <code>STOP_TTS = 1525;</code>
   */
  STOP_TTS(1525),
  /**
   * <code>BTC_RESTART_REQUEST = 1526;</code>
   */
  BTC_RESTART_REQUEST(1526),
  /**
   * <code>BTC_RESTART_RESPONSE = 1527;</code>
   */
  BTC_RESTART_RESPONSE(1527),
  /**
   * <pre>
   * events to start/finish data collection for LST
   * </pre>
   *
   * <code>LST_DATA_COLLECTION_TRANSFER_START = 1610;</code>
   */
  LST_DATA_COLLECTION_TRANSFER_START(1610),
  /**
   * <code>LST_DATA_COLLECTION_TRANSFER_FINISH = 1611;</code>
   */
  LST_DATA_COLLECTION_TRANSFER_FINISH(1611),
  /**
   * <code>INIT_STREAM_REQUEST = 5000;</code>
   */
  INIT_STREAM_REQUEST(5000),
  /**
   * <code>INIT_STREAM_RESPONSE = 5001;</code>
   */
  INIT_STREAM_RESPONSE(5001),
  /**
   * <code>STREAM_HEADER = 5002;</code>
   */
  STREAM_HEADER(5002),
  /**
   * <code>STREAM_AUDIO = 5003;</code>
   */
  STREAM_AUDIO(5003),
  /**
   * <code>STREAM_KEEP_ALIVE = 5004;</code>
   */
  STREAM_KEEP_ALIVE(5004),
  /**
   * <code>STREAM_END = 6000;</code>
   */
  STREAM_END(6000),
  /**
   * <code>STREAM_CONSUMED = 6001;</code>
   */
  STREAM_CONSUMED(6001),
  /**
   * <code>FILLER_STREAM_HEADER = 6002;</code>
   */
  FILLER_STREAM_HEADER(6002),
  /**
   * <code>FILLER_STREAM_AUDIO = 6003;</code>
   */
  FILLER_STREAM_AUDIO(6003),
  /**
   * <code>FILLER_STREAM_END = 6004;</code>
   */
  FILLER_STREAM_END(6004),
  /**
   * <code>FILLER_STREAM_CONSUMED = 6005;</code>
   */
  FILLER_STREAM_CONSUMED(6005),
  /**
   * <code>INIT_EXTERNAL_DEVICE_SERVICE = 7000;</code>
   */
  INIT_EXTERNAL_DEVICE_SERVICE(7000),
  /**
   * <pre>
   * Calling Svc
   * </pre>
   *
   * <code>CALLING_SVC_SUBSCRIBE_STATE = 8000;</code>
   */
  CALLING_SVC_SUBSCRIBE_STATE(8000),
  /**
   * <code>CALLING_SVC_PROVIDE_STATE = 8001;</code>
   */
  CALLING_SVC_PROVIDE_STATE(8001),
  /**
   * <code>CALLING_SVC_QUERY_STATE = 8002;</code>
   */
  CALLING_SVC_QUERY_STATE(8002),
  /**
   * <code>CALLING_SVC_IMM_STATE = 8003;</code>
   */
  CALLING_SVC_IMM_STATE(8003),
  /**
   * <code>CALLING_SVC_SUBSCRIBE_IMM_STATE = 8004;</code>
   */
  CALLING_SVC_SUBSCRIBE_IMM_STATE(8004),
  /**
   * <code>MESSAGE_ENVELOPE = 9000;</code>
   */
  MESSAGE_ENVELOPE(9000),
  /**
   * <pre>
   * Message to ack generic message
   * </pre>
   *
   * <code>MESSAGE_ACK = 9001;</code>
   */
  MESSAGE_ACK(9001),
  /**
   * Stands for any wire number that has no constant in this enum. forNumber never returns it,
   * since -1 has no case below, and getNumber throws on it, so it cannot be written back out as a
   * number.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNSPECIFIED = 0;</code>
   */
  public static final int UNSPECIFIED_VALUE = 0;
  /**
   * <code>LANGUAGE_TRANSFER_COMPLETE = 1;</code>
   */
  public static final int LANGUAGE_TRANSFER_COMPLETE_VALUE = 1;
  /**
   * <code>LANGUAGE_TRANSFER_ERROR = 2;</code>
   */
  public static final int LANGUAGE_TRANSFER_ERROR_VALUE = 2;
  /**
   * <code>VOICE_VERIFICATION_ENROLLMENT_START = 3;</code>
   */
  public static final int VOICE_VERIFICATION_ENROLLMENT_START_VALUE = 3;
  /**
   * <code>VOICE_VERIFICATION_ENROLLMENT_END = 4;</code>
   */
  public static final int VOICE_VERIFICATION_ENROLLMENT_END_VALUE = 4;
  /**
   * <code>VOICE_VERIFICATION_PROFILES_RESET = 5;</code>
   */
  public static final int VOICE_VERIFICATION_PROFILES_RESET_VALUE = 5;
  /**
   * <code>PAIRED_DEVICE_IOS = 10;</code>
   */
  public static final int PAIRED_DEVICE_IOS_VALUE = 10;
  /**
   * <code>PAIRED_DEVICE_ANDROID = 11;</code>
   */
  public static final int PAIRED_DEVICE_ANDROID_VALUE = 11;
  /**
   * <code>INIT_MESSAGE_REQUEST = 1000;</code>
   */
  public static final int INIT_MESSAGE_REQUEST_VALUE = 1000;
  /**
   * <code>INIT_MESSAGE_RESPONSE = 1001;</code>
   */
  public static final int INIT_MESSAGE_RESPONSE_VALUE = 1001;
  /**
   * <pre>
   * Segmented Message
   * </pre>
   *
   * <code>SEGMENTED_MESSAGE_HEADER = 1002;</code>
   */
  public static final int SEGMENTED_MESSAGE_HEADER_VALUE = 1002;
  /**
   * <code>SEGMENTED_MESSAGE_BUFFER = 1003;</code>
   */
  public static final int SEGMENTED_MESSAGE_BUFFER_VALUE = 1003;
  /**
   * <pre>
   * Messages for Meta Assistant
   * </pre>
   *
   * <code>MESSAGE_INTER_DEVICE_MESSAGE = 1010;</code>
   */
  public static final int MESSAGE_INTER_DEVICE_MESSAGE_VALUE = 1010;
  /**
   * <code>MESSAGE_MAP_MESSAGE = 1011;</code>
   */
  public static final int MESSAGE_MAP_MESSAGE_VALUE = 1011;
  /**
   * <code>MESSAGE_VOICE_NOTIFICATION = 1012;</code>
   */
  public static final int MESSAGE_VOICE_NOTIFICATION_VALUE = 1012;
  /**
   * <code>MESSAGE_APP_LAUNCH_REQUEST = 1013;</code>
   */
  public static final int MESSAGE_APP_LAUNCH_REQUEST_VALUE = 1013;
  /**
   * <code>MESSAGE_APP_LAUNCH_RESPONSE = 1014;</code>
   */
  public static final int MESSAGE_APP_LAUNCH_RESPONSE_VALUE = 1014;
  /**
   * <pre>
   * Companion App Bundle ID
   * </pre>
   *
   * <code>MESSAGE_COMPANION_APP_BUNDLE_ID = 1015;</code>
   */
  public static final int MESSAGE_COMPANION_APP_BUNDLE_ID_VALUE = 1015;
  /**
   * <code>MESSAGE_DEVICE_ACTIVE = 1016;</code>
   */
  public static final int MESSAGE_DEVICE_ACTIVE_VALUE = 1016;
  /**
   * <code>MESSAGE_DEVICE_INACTIVE = 1017;</code>
   */
  public static final int MESSAGE_DEVICE_INACTIVE_VALUE = 1017;
  /**
   * <code>MESSAGE_FOA_PING_REQUEST = 1018;</code>
   */
  public static final int MESSAGE_FOA_PING_REQUEST_VALUE = 1018;
  /**
   * <code>MESSAGE_FOA_PING_RESPONSE = 1019;</code>
   */
  public static final int MESSAGE_FOA_PING_RESPONSE_VALUE = 1019;
  /**
   * <code>MESSAGE_INCOMING_NOTIFICATION = 1020;</code>
   */
  public static final int MESSAGE_INCOMING_NOTIFICATION_VALUE = 1020;
  /**
   * <code>MESSAGE_INCOMING_REVOKE_NOTIFICATION = 1022;</code>
   */
  public static final int MESSAGE_INCOMING_REVOKE_NOTIFICATION_VALUE = 1022;
  /**
   * <code>MESSAGE_SGR_RPC_DATA = 1021;</code>
   */
  public static final int MESSAGE_SGR_RPC_DATA_VALUE = 1021;
  /**
   * <code>START_INTERACTION = 1023;</code>
   */
  public static final int START_INTERACTION_VALUE = 1023;
  /**
   * <code>MESSAGE_TAR_NOTIFICATION = 1024;</code>
   */
  public static final int MESSAGE_TAR_NOTIFICATION_VALUE = 1024;
  /**
   * <code>MESSAGE_APP_LAUNCH_WITH_PAYLOAD_REQUEST = 1025;</code>
   */
  public static final int MESSAGE_APP_LAUNCH_WITH_PAYLOAD_REQUEST_VALUE = 1025;
  /**
   * <code>MESSAGE_ASSISTANT_RUNNING_LOCALE = 1026;</code>
   */
  public static final int MESSAGE_ASSISTANT_RUNNING_LOCALE_VALUE = 1026;
  /**
   * <code>MESSAGE_INCOMING_NOTIFICATION_RESPONSE = 1027;</code>
   */
  public static final int MESSAGE_INCOMING_NOTIFICATION_RESPONSE_VALUE = 1027;
  /**
   * <pre>
   * Time stretch related messages
   * </pre>
   *
   * <code>MESSAGE_ASSISTANT_TIME_STRETCH_ENABLED = 1028;</code>
   */
  public static final int MESSAGE_ASSISTANT_TIME_STRETCH_ENABLED_VALUE = 1028;
  /**
   * <pre>
   * Number of paired devices
   * </pre>
   *
   * <code>MESSAGE_NUM_OF_DEVICES_PAIRED = 1029;</code>
   */
  public static final int MESSAGE_NUM_OF_DEVICES_PAIRED_VALUE = 1029;
  /**
   * <code>MESSAGE_TAR_SYNC = 1100;</code>
   */
  public static final int MESSAGE_TAR_SYNC_VALUE = 1100;
  /**
   * <pre>
   * Messages for AI Actions
   * </pre>
   *
   * <code>MESSAGE_AI_ACTIONS_MWA_OUTPUT = 1110;</code>
   */
  public static final int MESSAGE_AI_ACTIONS_MWA_OUTPUT_VALUE = 1110;
  /**
   * <code>MESSAGE_AI_ACTIONS_MWA_INPUT = 1111;</code>
   */
  public static final int MESSAGE_AI_ACTIONS_MWA_INPUT_VALUE = 1111;
  /**
   * <code>MESSAGE_AI_ACTIONS_UX_DATA = 1112;</code>
   */
  public static final int MESSAGE_AI_ACTIONS_UX_DATA_VALUE = 1112;
  /**
   * <code>MESSAGE_AI_ACTIONS_UX_DATA_ACK = 1113;</code>
   */
  public static final int MESSAGE_AI_ACTIONS_UX_DATA_ACK_VALUE = 1113;
  /**
   * <pre>
   * Messages for Meta Assistant
   * </pre>
   *
   * <code>MESSAGE_PROACTIVE_AI_NOTIFICATION = 1200;</code>
   */
  public static final int MESSAGE_PROACTIVE_AI_NOTIFICATION_VALUE = 1200;
  /**
   * <pre>
   * MAP Connection Check
   * </pre>
   *
   * <code>MAP_CONNECTION_CHECK_REQUEST = 1500;</code>
   */
  public static final int MAP_CONNECTION_CHECK_REQUEST_VALUE = 1500;
  /**
   * <code>MAP_CONNECTION_CHECK_RESPONSE = 1501;</code>
   */
  public static final int MAP_CONNECTION_CHECK_RESPONSE_VALUE = 1501;
  /**
   * <code>BLUETOOTH_PROFILE_CONNECT_REQUEST = 1510;</code>
   */
  public static final int BLUETOOTH_PROFILE_CONNECT_REQUEST_VALUE = 1510;
  /**
   * <code>BLUETOOTH_PROFILE_CONNECT_RESPONSE = 1511;</code>
   */
  public static final int BLUETOOTH_PROFILE_CONNECT_RESPONSE_VALUE = 1511;
  /**
   * <code>BLUETOOTH_FEATURE_STATE_LISTEN_REQUEST = 1512;</code>
   */
  public static final int BLUETOOTH_FEATURE_STATE_LISTEN_REQUEST_VALUE = 1512;
  /**
   * <code>BLUETOOTH_FEATURE_STATE_LISTEN_RESPONSE = 1513;</code>
   */
  public static final int BLUETOOTH_FEATURE_STATE_LISTEN_RESPONSE_VALUE = 1513;
  /**
   * <code>BLUETOOTH_FEATURE_ENABLE_REQUEST = 1514;</code>
   */
  public static final int BLUETOOTH_FEATURE_ENABLE_REQUEST_VALUE = 1514;
  /**
   * <code>BLUETOOTH_FEATURE_ENABLE_RESPONSE = 1515;</code>
   */
  public static final int BLUETOOTH_FEATURE_ENABLE_RESPONSE_VALUE = 1515;
  /**
   * <pre>
   * subscribe to apple notifications
   * </pre>
   *
   * <code>APPLE_NOTIFICATION_SUBSCRIBE = 1520;</code>
   */
  public static final int APPLE_NOTIFICATION_SUBSCRIBE_VALUE = 1520;
  /**
   * <code>ANCS_NOTIFICATION = 1521;</code>
   */
  public static final int ANCS_NOTIFICATION_VALUE = 1521;
  /**
   * <code>ANCS_MESSAGE = 1522;</code>
   */
  public static final int ANCS_MESSAGE_VALUE = 1522;
  /**
   * <pre>
   * subscribe to phone state updates
   * </pre>
   *
   * <code>PHONE_STATE_SUBSCRIBE = 1523;</code>
   */
  public static final int PHONE_STATE_SUBSCRIBE_VALUE = 1523;
  /**
   * <code>PHONE_STATE = 1524;</code>
   */
  public static final int PHONE_STATE_VALUE = 1524;
  /**
   * <code>STOP_TTS = 1525;</code>
   */
  public static final int STOP_TTS_VALUE = 1525;
  /**
   * <code>BTC_RESTART_REQUEST = 1526;</code>
   */
  public static final int BTC_RESTART_REQUEST_VALUE = 1526;
  /**
   * <code>BTC_RESTART_RESPONSE = 1527;</code>
   */
  public static final int BTC_RESTART_RESPONSE_VALUE = 1527;
  /**
   * <pre>
   * events to start/finish data collection for LST
   * </pre>
   *
   * <code>LST_DATA_COLLECTION_TRANSFER_START = 1610;</code>
   */
  public static final int LST_DATA_COLLECTION_TRANSFER_START_VALUE = 1610;
  /**
   * <code>LST_DATA_COLLECTION_TRANSFER_FINISH = 1611;</code>
   */
  public static final int LST_DATA_COLLECTION_TRANSFER_FINISH_VALUE = 1611;
  /**
   * <code>INIT_STREAM_REQUEST = 5000;</code>
   */
  public static final int INIT_STREAM_REQUEST_VALUE = 5000;
  /**
   * <code>INIT_STREAM_RESPONSE = 5001;</code>
   */
  public static final int INIT_STREAM_RESPONSE_VALUE = 5001;
  /**
   * <code>STREAM_HEADER = 5002;</code>
   */
  public static final int STREAM_HEADER_VALUE = 5002;
  /**
   * <code>STREAM_AUDIO = 5003;</code>
   */
  public static final int STREAM_AUDIO_VALUE = 5003;
  /**
   * <code>STREAM_KEEP_ALIVE = 5004;</code>
   */
  public static final int STREAM_KEEP_ALIVE_VALUE = 5004;
  /**
   * <code>STREAM_END = 6000;</code>
   */
  public static final int STREAM_END_VALUE = 6000;
  /**
   * <code>STREAM_CONSUMED = 6001;</code>
   */
  public static final int STREAM_CONSUMED_VALUE = 6001;
  /**
   * <code>FILLER_STREAM_HEADER = 6002;</code>
   */
  public static final int FILLER_STREAM_HEADER_VALUE = 6002;
  /**
   * <code>FILLER_STREAM_AUDIO = 6003;</code>
   */
  public static final int FILLER_STREAM_AUDIO_VALUE = 6003;
  /**
   * <code>FILLER_STREAM_END = 6004;</code>
   */
  public static final int FILLER_STREAM_END_VALUE = 6004;
  /**
   * <code>FILLER_STREAM_CONSUMED = 6005;</code>
   */
  public static final int FILLER_STREAM_CONSUMED_VALUE = 6005;
  /**
   * <code>INIT_EXTERNAL_DEVICE_SERVICE = 7000;</code>
   */
  public static final int INIT_EXTERNAL_DEVICE_SERVICE_VALUE = 7000;
  /**
   * <pre>
   * Calling Svc
   * </pre>
   *
   * <code>CALLING_SVC_SUBSCRIBE_STATE = 8000;</code>
   */
  public static final int CALLING_SVC_SUBSCRIBE_STATE_VALUE = 8000;
  /**
   * <code>CALLING_SVC_PROVIDE_STATE = 8001;</code>
   */
  public static final int CALLING_SVC_PROVIDE_STATE_VALUE = 8001;
  /**
   * <code>CALLING_SVC_QUERY_STATE = 8002;</code>
   */
  public static final int CALLING_SVC_QUERY_STATE_VALUE = 8002;
  /**
   * <code>CALLING_SVC_IMM_STATE = 8003;</code>
   */
  public static final int CALLING_SVC_IMM_STATE_VALUE = 8003;
  /**
   * <code>CALLING_SVC_SUBSCRIBE_IMM_STATE = 8004;</code>
   */
  public static final int CALLING_SVC_SUBSCRIBE_IMM_STATE_VALUE = 8004;
  /**
   * <code>MESSAGE_ENVELOPE = 9000;</code>
   */
  public static final int MESSAGE_ENVELOPE_VALUE = 9000;
  /**
   * <pre>
   * Message to ack generic message
   * </pre>
   *
   * <code>MESSAGE_ACK = 9001;</code>
   */
  public static final int MESSAGE_ACK_VALUE = 9001;


  /**
   * Returns the wire number given to the constant, for example 5003 for STREAM_AUDIO and 0 for
   * UNSPECIFIED.
   */
  public final int getNumber() {
    // UNRECOGNIZED has no real number; its -1 is only a marker. Callers that may hold it must
    // check for it before calling this method, or catch the exception.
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
  public static MsgType valueOf(int value) {
    // Same result as forNumber, including null for any number without a constant.
    return forNumber(value);
  }

  /**
   * Maps a wire number to its constant, or returns null when no constant has that number. The
   * numbers are sparse, so gaps such as 6 to 9, 12 to 999, 1004 to 1009 and 1030 to 1099 all
   * return null. For example, forNumber(1029) gives MESSAGE_NUM_OF_DEVICES_PAIRED, while
   * forNumber(1030) gives null. A new constant needs a case here, a matching _VALUE field, and the
   * same number in its constructor. Otherwise it is never produced when reading numbers and is
   * rejected by the verifier.
   */
  public static MsgType forNumber(int value) {
    switch (value) {
      // 0 is the number an unset enum field reads as, so it maps to UNSPECIFIED rather than to a
      // real message type.
      case 0: return UNSPECIFIED;
      case 1: return LANGUAGE_TRANSFER_COMPLETE;
      case 2: return LANGUAGE_TRANSFER_ERROR;
      case 3: return VOICE_VERIFICATION_ENROLLMENT_START;
      case 4: return VOICE_VERIFICATION_ENROLLMENT_END;
      case 5: return VOICE_VERIFICATION_PROFILES_RESET;
      case 10: return PAIRED_DEVICE_IOS;
      case 11: return PAIRED_DEVICE_ANDROID;
      case 1000: return INIT_MESSAGE_REQUEST;
      case 1001: return INIT_MESSAGE_RESPONSE;
      case 1002: return SEGMENTED_MESSAGE_HEADER;
      case 1003: return SEGMENTED_MESSAGE_BUFFER;
      case 1010: return MESSAGE_INTER_DEVICE_MESSAGE;
      case 1011: return MESSAGE_MAP_MESSAGE;
      case 1012: return MESSAGE_VOICE_NOTIFICATION;
      case 1013: return MESSAGE_APP_LAUNCH_REQUEST;
      case 1014: return MESSAGE_APP_LAUNCH_RESPONSE;
      case 1015: return MESSAGE_COMPANION_APP_BUNDLE_ID;
      case 1016: return MESSAGE_DEVICE_ACTIVE;
      case 1017: return MESSAGE_DEVICE_INACTIVE;
      case 1018: return MESSAGE_FOA_PING_REQUEST;
      case 1019: return MESSAGE_FOA_PING_RESPONSE;
      case 1020: return MESSAGE_INCOMING_NOTIFICATION;
      // 1022 comes before 1021 to match the declaration order; the order of case labels does not
      // change the result. Each number can appear only once, because a duplicate case label does
      // not compile.
      case 1022: return MESSAGE_INCOMING_REVOKE_NOTIFICATION;
      case 1021: return MESSAGE_SGR_RPC_DATA;
      case 1023: return START_INTERACTION;
      case 1024: return MESSAGE_TAR_NOTIFICATION;
      case 1025: return MESSAGE_APP_LAUNCH_WITH_PAYLOAD_REQUEST;
      case 1026: return MESSAGE_ASSISTANT_RUNNING_LOCALE;
      case 1027: return MESSAGE_INCOMING_NOTIFICATION_RESPONSE;
      case 1028: return MESSAGE_ASSISTANT_TIME_STRETCH_ENABLED;
      case 1029: return MESSAGE_NUM_OF_DEVICES_PAIRED;
      case 1100: return MESSAGE_TAR_SYNC;
      case 1110: return MESSAGE_AI_ACTIONS_MWA_OUTPUT;
      case 1111: return MESSAGE_AI_ACTIONS_MWA_INPUT;
      case 1112: return MESSAGE_AI_ACTIONS_UX_DATA;
      case 1113: return MESSAGE_AI_ACTIONS_UX_DATA_ACK;
      case 1200: return MESSAGE_PROACTIVE_AI_NOTIFICATION;
      case 1500: return MAP_CONNECTION_CHECK_REQUEST;
      case 1501: return MAP_CONNECTION_CHECK_RESPONSE;
      case 1510: return BLUETOOTH_PROFILE_CONNECT_REQUEST;
      case 1511: return BLUETOOTH_PROFILE_CONNECT_RESPONSE;
      case 1512: return BLUETOOTH_FEATURE_STATE_LISTEN_REQUEST;
      case 1513: return BLUETOOTH_FEATURE_STATE_LISTEN_RESPONSE;
      case 1514: return BLUETOOTH_FEATURE_ENABLE_REQUEST;
      case 1515: return BLUETOOTH_FEATURE_ENABLE_RESPONSE;
      case 1520: return APPLE_NOTIFICATION_SUBSCRIBE;
      case 1521: return ANCS_NOTIFICATION;
      case 1522: return ANCS_MESSAGE;
      case 1523: return PHONE_STATE_SUBSCRIBE;
      case 1524: return PHONE_STATE;
      case 1525: return STOP_TTS;
      case 1526: return BTC_RESTART_REQUEST;
      case 1527: return BTC_RESTART_RESPONSE;
      case 1610: return LST_DATA_COLLECTION_TRANSFER_START;
      case 1611: return LST_DATA_COLLECTION_TRANSFER_FINISH;
      case 5000: return INIT_STREAM_REQUEST;
      case 5001: return INIT_STREAM_RESPONSE;
      case 5002: return STREAM_HEADER;
      case 5003: return STREAM_AUDIO;
      case 5004: return STREAM_KEEP_ALIVE;
      case 6000: return STREAM_END;
      case 6001: return STREAM_CONSUMED;
      case 6002: return FILLER_STREAM_HEADER;
      case 6003: return FILLER_STREAM_AUDIO;
      case 6004: return FILLER_STREAM_END;
      case 6005: return FILLER_STREAM_CONSUMED;
      case 7000: return INIT_EXTERNAL_DEVICE_SERVICE;
      case 8000: return CALLING_SVC_SUBSCRIBE_STATE;
      case 8001: return CALLING_SVC_PROVIDE_STATE;
      case 8002: return CALLING_SVC_QUERY_STATE;
      case 8003: return CALLING_SVC_IMM_STATE;
      case 8004: return CALLING_SVC_SUBSCRIBE_IMM_STATE;
      case 9000: return MESSAGE_ENVELOPE;
      case 9001: return MESSAGE_ACK;
      // Covers negative numbers, -1 included, and every gap, so UNRECOGNIZED is never returned
      // from here.
      default: return null;
    }
  }

  /**
   * Exposes the number-to-constant lookup used by the protobuf runtime; it gives the same answers
   * as forNumber.
   */
  public static com.google.protobuf.Internal.EnumLiteMap<MsgType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * One shared stateless instance, created once when the class loads.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      MsgType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<MsgType>() {
          public MsgType findValueByNumber(int number) {
            // Delegates to forNumber so this map, the verifier and forNumber cannot disagree; null
            // means the number has no constant.
            return MsgType.forNumber(number);
          }
        };

  /**
   * Returns the range check that decides whether a number read for this enum has a matching
   * constant.
   */
  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return MsgTypeVerifier.INSTANCE;
  }

  /**
   * Stateless, so the single INSTANCE is shared by every caller.
   */
  private static final class MsgTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MsgTypeVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // True exactly for the numbers forNumber maps. That is false for -1, for the gaps and
            // for anything above 9001.
            return MsgType.forNumber(number) != null;
          }
        };


  /**
   * The wire number; it is fixed per constant and -1 only for UNRECOGNIZED.
   */
  private final int value;

  /**
   * Private, as all enum constructors are, so the only numbers in use are those listed above.
   */
  private MsgType(int value) {
    this.value = value;
  }
}
