package com.meta.media.stream.proto;

/**
 * Types of the messages exchanged on the media stream, keyed by their wire number.
 */
public enum MessageType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * not set this is used as a placeholder
   * </pre>
   *
   * <code>MESSAGE_TYPE_UNKNOWN = 0;</code>
   */
  MESSAGE_TYPE_UNKNOWN(0),
  /**
   * <code>MESSAGE_TYPE_CODEC_CONFIGURATION_UPDATE_REQUEST = 1;</code>
   */
  MESSAGE_TYPE_CODEC_CONFIGURATION_UPDATE_REQUEST(1),
  /**
   * <code>MESSAGE_TYPE_CODEC_CONFIGURATION_UPDATE_RESPONSE = 2;</code>
   */
  MESSAGE_TYPE_CODEC_CONFIGURATION_UPDATE_RESPONSE(2),
  /**
   * <pre>
   * Configure audio stream
   * </pre>
   *
   * <code>MESSAGE_TYPE_CONFIGURE_AUDIO_STREAM_REQUEST = 3;</code>
   */
  MESSAGE_TYPE_CONFIGURE_AUDIO_STREAM_REQUEST(3),
  /**
   * <code>MESSAGE_TYPE_CONFIGURE_AUDIO_STREAM_RESPONSE = 4;</code>
   */
  MESSAGE_TYPE_CONFIGURE_AUDIO_STREAM_RESPONSE(4),
  /**
   * <pre>
   * Configure video stream
   * </pre>
   *
   * <code>MESSAGE_TYPE_CONFIGURE_VIDEO_STREAM_REQUEST = 5;</code>
   */
  MESSAGE_TYPE_CONFIGURE_VIDEO_STREAM_REQUEST(5),
  /**
   * <code>MESSAGE_TYPE_CONFIGURE_VIDEO_STREAM_RESPONSE = 6;</code>
   */
  MESSAGE_TYPE_CONFIGURE_VIDEO_STREAM_RESPONSE(6),
  /**
   * <pre>
   * Control stream
   * </pre>
   *
   * <code>MESSAGE_TYPE_CONTROL_STREAM_REQUEST = 7;</code>
   */
  MESSAGE_TYPE_CONTROL_STREAM_REQUEST(7),
  /**
   * <code>MESSAGE_TYPE_CONTROL_STREAM_RESPONSE = 8;</code>
   */
  MESSAGE_TYPE_CONTROL_STREAM_RESPONSE(8),
  /**
   * <pre>
   * audio Buffer
   * </pre>
   *
   * <code>MESSAGE_TYPE_AUDIO_CAST_BUFFER = 9;</code>
   */
  MESSAGE_TYPE_AUDIO_CAST_BUFFER(9),
  /**
   * <pre>
   * video Buffer
   * </pre>
   *
   * <code>MESSAGE_TYPE_VIDEO_CAST_BUFFER = 10;</code>
   */
  MESSAGE_TYPE_VIDEO_CAST_BUFFER(10),
  /**
   * <pre>
   * audio buffer end
   * </pre>
   *
   * <code>MESSAGE_TYPE_AUDIO_CAST_BUFFER_END = 11;</code>
   */
  MESSAGE_TYPE_AUDIO_CAST_BUFFER_END(11),
  /**
   * <pre>
   * video buffer end
   * </pre>
   *
   * <code>MESSAGE_TYPE_VIDEO_CAST_BUFFER_END = 12;</code>
   */
  MESSAGE_TYPE_VIDEO_CAST_BUFFER_END(12),
  /**
   * <code>MESSAGE_TYPE_CONTROL_STREAM_STOPPED = 13;</code>
   */
  MESSAGE_TYPE_CONTROL_STREAM_STOPPED(13),
  /**
   * <pre>
   * User event messages
   * </pre>
   *
   * <code>MESSAGE_TYPE_REACTION_EVENT = 14;</code>
   */
  MESSAGE_TYPE_REACTION_EVENT(14),
  /**
   * <code>MESSAGE_TYPE_COMMENT_EVENT = 15;</code>
   */
  MESSAGE_TYPE_COMMENT_EVENT(15),
  /**
   * <code>MESSAGE_TYPE_TIPS_EVENT = 16;</code>
   */
  MESSAGE_TYPE_TIPS_EVENT(16),
  /**
   * <pre>
   * User engagement messages
   * </pre>
   *
   * <code>MESSAGE_TYPE_USER_ENGAGEMENT_REQUEST = 17;</code>
   */
  MESSAGE_TYPE_USER_ENGAGEMENT_REQUEST(17),
  /**
   * <code>MESSAGE_TYPE_USER_ENGAGEMENT_RESPONSE = 18;</code>
   */
  MESSAGE_TYPE_USER_ENGAGEMENT_RESPONSE(18),
  /**
   * <pre>
   * streaming lifecycle messages
   * </pre>
   *
   * <code>MESSAGE_TYPE_STREAMING_LIFECYCLE_NOTIFICATION = 19;</code>
   */
  MESSAGE_TYPE_STREAMING_LIFECYCLE_NOTIFICATION(19),
  /**
   * <pre>
   * user events
   * </pre>
   *
   * <code>MESSAGE_TYPE_FIRST_PERSON_JOINS_EVENT = 20;</code>
   */
  MESSAGE_TYPE_FIRST_PERSON_JOINS_EVENT(20),
  /**
   * <pre>
   * system health event
   * </pre>
   *
   * <code>MESSAGE_TYPE_SYSTEM_HEALTH_EVENT = 21;</code>
   */
  MESSAGE_TYPE_SYSTEM_HEALTH_EVENT(21),
  /**
   * <code>MESSAGE_TYPE_SUPPORTED_CONFIGURATION_UPDATE_REQUEST = 22;</code>
   */
  MESSAGE_TYPE_SUPPORTED_CONFIGURATION_UPDATE_REQUEST(22),
  /**
   * <pre>
   * user notification events
   * </pre>
   *
   * <code>MESSAGE_TYPE_USER_EVENT_NOTIFICATION = 23;</code>
   */
  MESSAGE_TYPE_USER_EVENT_NOTIFICATION(23),
  /**
   * <code>MESSAGE_TYPE_LAST_PERSON_LEAVES_EVENT = 24;</code>
   */
  MESSAGE_TYPE_LAST_PERSON_LEAVES_EVENT(24),
  /**
   * <code>MESSAGE_TYPE_STREAM_TELEMETRY_EVENT = 25;</code>
   */
  MESSAGE_TYPE_STREAM_TELEMETRY_EVENT(25),
  /**
   * <code>MESSAGE_TYPE_USER_ENGAGEMENT_STATUS_USER_ED_PRE_LIVE = 26;</code>
   */
  MESSAGE_TYPE_USER_ENGAGEMENT_STATUS_USER_ED_PRE_LIVE(26),
  /**
   * <pre>
   * stream session settings messages
   * </pre>
   *
   * <code>MESSAGE_TYPE_SESSION_SETTINGS = 27;</code>
   */
  MESSAGE_TYPE_SESSION_SETTINGS(27),
  /**
   * <code>MESSAGE_TYPE_UPDATE_CLIENT_APP_SETTINGS = 28;</code>
   */
  MESSAGE_TYPE_UPDATE_CLIENT_APP_SETTINGS(28),
  /**
   * <pre>
   * Model messages
   * </pre>
   *
   * <code>MESSAGE_TYPE_MODEL_RESPONSE = 29;</code>
   */
  MESSAGE_TYPE_MODEL_RESPONSE(29),
  /**
   * <code>MESSAGE_TYPE_ENABLE_WIFI_ENCRYPTION = 30;</code>
   */
  MESSAGE_TYPE_ENABLE_WIFI_ENCRYPTION(30),
  /**
   * <code>MESSAGE_TYPE_MODEL_REQUEST = 31;</code>
   */
  MESSAGE_TYPE_MODEL_REQUEST(31),
  /**
   * <pre>
   * User engagement messages
   * </pre>
   *
   * <code>MESSAGE_TYPE_USER_ENGAGEMENT_CONFIGURE = 32;</code>
   */
  MESSAGE_TYPE_USER_ENGAGEMENT_CONFIGURE(32),
  /**
   * <code>MESSAGE_TYPE_USER_ENGAGEMENT_STATUS_UPDATE = 33;</code>
   */
  MESSAGE_TYPE_USER_ENGAGEMENT_STATUS_UPDATE(33),
  /**
   * <pre>
   * photo Buffer
   * </pre>
   *
   * <code>MESSAGE_TYPE_PHOTO_CAST_BUFFER = 34;</code>
   */
  MESSAGE_TYPE_PHOTO_CAST_BUFFER(34),
  /**
   * <pre>
   * photo buffer end
   * </pre>
   *
   * <code>MESSAGE_TYPE_PHOTO_CAST_BUFFER_END = 35;</code>
   */
  MESSAGE_TYPE_PHOTO_CAST_BUFFER_END(35),
  /**
   * <pre>
   * metadata buffer
   * </pre>
   *
   * <code>MESSAGE_TYPE_METADATA_CAST_BUFFER = 36;</code>
   */
  MESSAGE_TYPE_METADATA_CAST_BUFFER(36),
  /**
   * <pre>
   * metadata buffer end
   * </pre>
   *
   * <code>MESSAGE_TYPE_METADATA_CAST_BUFFER_END = 37;</code>
   */
  MESSAGE_TYPE_METADATA_CAST_BUFFER_END(37),
  /**
   * <pre>
   * Configure Metadata stream
   * </pre>
   *
   * <code>MESSAGE_TYPE_CONFIGURE_METADATA_STREAM_REQUEST = 38;</code>
   */
  MESSAGE_TYPE_CONFIGURE_METADATA_STREAM_REQUEST(38),
  /**
   * <code>MESSAGE_TYPE_CONFIGURE_METADATA_STREAM_RESPONSE = 39;</code>
   */
  MESSAGE_TYPE_CONFIGURE_METADATA_STREAM_RESPONSE(39),
  /**
   * <code>MESSAGE_TYPE_CONFIGURE_MEDIA_STREAM_FEATURES = 40;</code>
   */
  MESSAGE_TYPE_CONFIGURE_MEDIA_STREAM_FEATURES(40),
  /**
   * Stands for any number this enum does not list. Its -1 is only a placeholder: getNumber throws
   * for it and forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * not set this is used as a placeholder
   * </pre>
   *
   * <code>MESSAGE_TYPE_UNKNOWN = 0;</code>
   */
  public static final int MESSAGE_TYPE_UNKNOWN_VALUE = 0;
  /**
   * <code>MESSAGE_TYPE_CODEC_CONFIGURATION_UPDATE_REQUEST = 1;</code>
   */
  public static final int MESSAGE_TYPE_CODEC_CONFIGURATION_UPDATE_REQUEST_VALUE = 1;
  /**
   * <code>MESSAGE_TYPE_CODEC_CONFIGURATION_UPDATE_RESPONSE = 2;</code>
   */
  public static final int MESSAGE_TYPE_CODEC_CONFIGURATION_UPDATE_RESPONSE_VALUE = 2;
  /**
   * <pre>
   * Configure audio stream
   * </pre>
   *
   * <code>MESSAGE_TYPE_CONFIGURE_AUDIO_STREAM_REQUEST = 3;</code>
   */
  public static final int MESSAGE_TYPE_CONFIGURE_AUDIO_STREAM_REQUEST_VALUE = 3;
  /**
   * <code>MESSAGE_TYPE_CONFIGURE_AUDIO_STREAM_RESPONSE = 4;</code>
   */
  public static final int MESSAGE_TYPE_CONFIGURE_AUDIO_STREAM_RESPONSE_VALUE = 4;
  /**
   * <pre>
   * Configure video stream
   * </pre>
   *
   * <code>MESSAGE_TYPE_CONFIGURE_VIDEO_STREAM_REQUEST = 5;</code>
   */
  public static final int MESSAGE_TYPE_CONFIGURE_VIDEO_STREAM_REQUEST_VALUE = 5;
  /**
   * <code>MESSAGE_TYPE_CONFIGURE_VIDEO_STREAM_RESPONSE = 6;</code>
   */
  public static final int MESSAGE_TYPE_CONFIGURE_VIDEO_STREAM_RESPONSE_VALUE = 6;
  /**
   * <pre>
   * Control stream
   * </pre>
   *
   * <code>MESSAGE_TYPE_CONTROL_STREAM_REQUEST = 7;</code>
   */
  public static final int MESSAGE_TYPE_CONTROL_STREAM_REQUEST_VALUE = 7;
  /**
   * <code>MESSAGE_TYPE_CONTROL_STREAM_RESPONSE = 8;</code>
   */
  public static final int MESSAGE_TYPE_CONTROL_STREAM_RESPONSE_VALUE = 8;
  /**
   * <pre>
   * audio Buffer
   * </pre>
   *
   * <code>MESSAGE_TYPE_AUDIO_CAST_BUFFER = 9;</code>
   */
  public static final int MESSAGE_TYPE_AUDIO_CAST_BUFFER_VALUE = 9;
  /**
   * <pre>
   * video Buffer
   * </pre>
   *
   * <code>MESSAGE_TYPE_VIDEO_CAST_BUFFER = 10;</code>
   */
  public static final int MESSAGE_TYPE_VIDEO_CAST_BUFFER_VALUE = 10;
  /**
   * <pre>
   * audio buffer end
   * </pre>
   *
   * <code>MESSAGE_TYPE_AUDIO_CAST_BUFFER_END = 11;</code>
   */
  public static final int MESSAGE_TYPE_AUDIO_CAST_BUFFER_END_VALUE = 11;
  /**
   * <pre>
   * video buffer end
   * </pre>
   *
   * <code>MESSAGE_TYPE_VIDEO_CAST_BUFFER_END = 12;</code>
   */
  public static final int MESSAGE_TYPE_VIDEO_CAST_BUFFER_END_VALUE = 12;
  /**
   * <code>MESSAGE_TYPE_CONTROL_STREAM_STOPPED = 13;</code>
   */
  public static final int MESSAGE_TYPE_CONTROL_STREAM_STOPPED_VALUE = 13;
  /**
   * <pre>
   * User event messages
   * </pre>
   *
   * <code>MESSAGE_TYPE_REACTION_EVENT = 14;</code>
   */
  public static final int MESSAGE_TYPE_REACTION_EVENT_VALUE = 14;
  /**
   * <code>MESSAGE_TYPE_COMMENT_EVENT = 15;</code>
   */
  public static final int MESSAGE_TYPE_COMMENT_EVENT_VALUE = 15;
  /**
   * <code>MESSAGE_TYPE_TIPS_EVENT = 16;</code>
   */
  public static final int MESSAGE_TYPE_TIPS_EVENT_VALUE = 16;
  /**
   * <pre>
   * User engagement messages
   * </pre>
   *
   * <code>MESSAGE_TYPE_USER_ENGAGEMENT_REQUEST = 17;</code>
   */
  public static final int MESSAGE_TYPE_USER_ENGAGEMENT_REQUEST_VALUE = 17;
  /**
   * <code>MESSAGE_TYPE_USER_ENGAGEMENT_RESPONSE = 18;</code>
   */
  public static final int MESSAGE_TYPE_USER_ENGAGEMENT_RESPONSE_VALUE = 18;
  /**
   * <pre>
   * streaming lifecycle messages
   * </pre>
   *
   * <code>MESSAGE_TYPE_STREAMING_LIFECYCLE_NOTIFICATION = 19;</code>
   */
  public static final int MESSAGE_TYPE_STREAMING_LIFECYCLE_NOTIFICATION_VALUE = 19;
  /**
   * <pre>
   * user events
   * </pre>
   *
   * <code>MESSAGE_TYPE_FIRST_PERSON_JOINS_EVENT = 20;</code>
   */
  public static final int MESSAGE_TYPE_FIRST_PERSON_JOINS_EVENT_VALUE = 20;
  /**
   * <pre>
   * system health event
   * </pre>
   *
   * <code>MESSAGE_TYPE_SYSTEM_HEALTH_EVENT = 21;</code>
   */
  public static final int MESSAGE_TYPE_SYSTEM_HEALTH_EVENT_VALUE = 21;
  /**
   * <code>MESSAGE_TYPE_SUPPORTED_CONFIGURATION_UPDATE_REQUEST = 22;</code>
   */
  public static final int MESSAGE_TYPE_SUPPORTED_CONFIGURATION_UPDATE_REQUEST_VALUE = 22;
  /**
   * <pre>
   * user notification events
   * </pre>
   *
   * <code>MESSAGE_TYPE_USER_EVENT_NOTIFICATION = 23;</code>
   */
  public static final int MESSAGE_TYPE_USER_EVENT_NOTIFICATION_VALUE = 23;
  /**
   * <code>MESSAGE_TYPE_LAST_PERSON_LEAVES_EVENT = 24;</code>
   */
  public static final int MESSAGE_TYPE_LAST_PERSON_LEAVES_EVENT_VALUE = 24;
  /**
   * <code>MESSAGE_TYPE_STREAM_TELEMETRY_EVENT = 25;</code>
   */
  public static final int MESSAGE_TYPE_STREAM_TELEMETRY_EVENT_VALUE = 25;
  /**
   * <code>MESSAGE_TYPE_USER_ENGAGEMENT_STATUS_USER_ED_PRE_LIVE = 26;</code>
   */
  public static final int MESSAGE_TYPE_USER_ENGAGEMENT_STATUS_USER_ED_PRE_LIVE_VALUE = 26;
  /**
   * <pre>
   * stream session settings messages
   * </pre>
   *
   * <code>MESSAGE_TYPE_SESSION_SETTINGS = 27;</code>
   */
  public static final int MESSAGE_TYPE_SESSION_SETTINGS_VALUE = 27;
  /**
   * <code>MESSAGE_TYPE_UPDATE_CLIENT_APP_SETTINGS = 28;</code>
   */
  public static final int MESSAGE_TYPE_UPDATE_CLIENT_APP_SETTINGS_VALUE = 28;
  /**
   * <pre>
   * Model messages
   * </pre>
   *
   * <code>MESSAGE_TYPE_MODEL_RESPONSE = 29;</code>
   */
  public static final int MESSAGE_TYPE_MODEL_RESPONSE_VALUE = 29;
  /**
   * <code>MESSAGE_TYPE_ENABLE_WIFI_ENCRYPTION = 30;</code>
   */
  public static final int MESSAGE_TYPE_ENABLE_WIFI_ENCRYPTION_VALUE = 30;
  /**
   * <code>MESSAGE_TYPE_MODEL_REQUEST = 31;</code>
   */
  public static final int MESSAGE_TYPE_MODEL_REQUEST_VALUE = 31;
  /**
   * <pre>
   * User engagement messages
   * </pre>
   *
   * <code>MESSAGE_TYPE_USER_ENGAGEMENT_CONFIGURE = 32;</code>
   */
  public static final int MESSAGE_TYPE_USER_ENGAGEMENT_CONFIGURE_VALUE = 32;
  /**
   * <code>MESSAGE_TYPE_USER_ENGAGEMENT_STATUS_UPDATE = 33;</code>
   */
  public static final int MESSAGE_TYPE_USER_ENGAGEMENT_STATUS_UPDATE_VALUE = 33;
  /**
   * <pre>
   * photo Buffer
   * </pre>
   *
   * <code>MESSAGE_TYPE_PHOTO_CAST_BUFFER = 34;</code>
   */
  public static final int MESSAGE_TYPE_PHOTO_CAST_BUFFER_VALUE = 34;
  /**
   * <pre>
   * photo buffer end
   * </pre>
   *
   * <code>MESSAGE_TYPE_PHOTO_CAST_BUFFER_END = 35;</code>
   */
  public static final int MESSAGE_TYPE_PHOTO_CAST_BUFFER_END_VALUE = 35;
  /**
   * <pre>
   * metadata buffer
   * </pre>
   *
   * <code>MESSAGE_TYPE_METADATA_CAST_BUFFER = 36;</code>
   */
  public static final int MESSAGE_TYPE_METADATA_CAST_BUFFER_VALUE = 36;
  /**
   * <pre>
   * metadata buffer end
   * </pre>
   *
   * <code>MESSAGE_TYPE_METADATA_CAST_BUFFER_END = 37;</code>
   */
  public static final int MESSAGE_TYPE_METADATA_CAST_BUFFER_END_VALUE = 37;
  /**
   * <pre>
   * Configure Metadata stream
   * </pre>
   *
   * <code>MESSAGE_TYPE_CONFIGURE_METADATA_STREAM_REQUEST = 38;</code>
   */
  public static final int MESSAGE_TYPE_CONFIGURE_METADATA_STREAM_REQUEST_VALUE = 38;
  /**
   * <code>MESSAGE_TYPE_CONFIGURE_METADATA_STREAM_RESPONSE = 39;</code>
   */
  public static final int MESSAGE_TYPE_CONFIGURE_METADATA_STREAM_RESPONSE_VALUE = 39;
  /**
   * <code>MESSAGE_TYPE_CONFIGURE_MEDIA_STREAM_FEATURES = 40;</code>
   */
  public static final int MESSAGE_TYPE_CONFIGURE_MEDIA_STREAM_FEATURES_VALUE = 40;


  /**
   * Returns the wire number passed to the constructor. Each listed constant's number matches its
   * _VALUE constant and its case in forNumber. Adding a type means adding all three with the same
   * number, or lookups and constants will disagree.
   */
  @Override
  public final int getNumber() {
    // Throwing instead of returning -1 keeps the placeholder from passing as a real number;
    // forNumber(-1) would give back null, not this constant.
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
  public static MessageType valueOf(int value) {
    // Same contract as forNumber, including null for unmapped numbers.
    return forNumber(value);
  }

  /**
   * Maps a wire number to its constant, or returns null for any number without a case, such as 41
   * or -1. It never returns UNRECOGNIZED, so callers must check for null themselves. Zero maps to
   * MESSAGE_TYPE_UNKNOWN, the value an unset enum field reads as in protobuf.
   */
  public static MessageType forNumber(int value) {
    switch (value) {
      // Zero is a listed value, not an error, so an unset field resolves to a constant rather than
      // null.
      case 0: return MESSAGE_TYPE_UNKNOWN;
      case 1: return MESSAGE_TYPE_CODEC_CONFIGURATION_UPDATE_REQUEST;
      case 2: return MESSAGE_TYPE_CODEC_CONFIGURATION_UPDATE_RESPONSE;
      case 3: return MESSAGE_TYPE_CONFIGURE_AUDIO_STREAM_REQUEST;
      case 4: return MESSAGE_TYPE_CONFIGURE_AUDIO_STREAM_RESPONSE;
      case 5: return MESSAGE_TYPE_CONFIGURE_VIDEO_STREAM_REQUEST;
      case 6: return MESSAGE_TYPE_CONFIGURE_VIDEO_STREAM_RESPONSE;
      case 7: return MESSAGE_TYPE_CONTROL_STREAM_REQUEST;
      case 8: return MESSAGE_TYPE_CONTROL_STREAM_RESPONSE;
      case 9: return MESSAGE_TYPE_AUDIO_CAST_BUFFER;
      case 10: return MESSAGE_TYPE_VIDEO_CAST_BUFFER;
      case 11: return MESSAGE_TYPE_AUDIO_CAST_BUFFER_END;
      case 12: return MESSAGE_TYPE_VIDEO_CAST_BUFFER_END;
      case 13: return MESSAGE_TYPE_CONTROL_STREAM_STOPPED;
      case 14: return MESSAGE_TYPE_REACTION_EVENT;
      case 15: return MESSAGE_TYPE_COMMENT_EVENT;
      case 16: return MESSAGE_TYPE_TIPS_EVENT;
      case 17: return MESSAGE_TYPE_USER_ENGAGEMENT_REQUEST;
      case 18: return MESSAGE_TYPE_USER_ENGAGEMENT_RESPONSE;
      case 19: return MESSAGE_TYPE_STREAMING_LIFECYCLE_NOTIFICATION;
      case 20: return MESSAGE_TYPE_FIRST_PERSON_JOINS_EVENT;
      case 21: return MESSAGE_TYPE_SYSTEM_HEALTH_EVENT;
      case 22: return MESSAGE_TYPE_SUPPORTED_CONFIGURATION_UPDATE_REQUEST;
      case 23: return MESSAGE_TYPE_USER_EVENT_NOTIFICATION;
      case 24: return MESSAGE_TYPE_LAST_PERSON_LEAVES_EVENT;
      case 25: return MESSAGE_TYPE_STREAM_TELEMETRY_EVENT;
      case 26: return MESSAGE_TYPE_USER_ENGAGEMENT_STATUS_USER_ED_PRE_LIVE;
      case 27: return MESSAGE_TYPE_SESSION_SETTINGS;
      case 28: return MESSAGE_TYPE_UPDATE_CLIENT_APP_SETTINGS;
      case 29: return MESSAGE_TYPE_MODEL_RESPONSE;
      case 30: return MESSAGE_TYPE_ENABLE_WIFI_ENCRYPTION;
      case 31: return MESSAGE_TYPE_MODEL_REQUEST;
      case 32: return MESSAGE_TYPE_USER_ENGAGEMENT_CONFIGURE;
      case 33: return MESSAGE_TYPE_USER_ENGAGEMENT_STATUS_UPDATE;
      case 34: return MESSAGE_TYPE_PHOTO_CAST_BUFFER;
      case 35: return MESSAGE_TYPE_PHOTO_CAST_BUFFER_END;
      case 36: return MESSAGE_TYPE_METADATA_CAST_BUFFER;
      case 37: return MESSAGE_TYPE_METADATA_CAST_BUFFER_END;
      case 38: return MESSAGE_TYPE_CONFIGURE_METADATA_STREAM_REQUEST;
      case 39: return MESSAGE_TYPE_CONFIGURE_METADATA_STREAM_RESPONSE;
      case 40: return MESSAGE_TYPE_CONFIGURE_MEDIA_STREAM_FEATURES;
      // Null rather than UNRECOGNIZED, even for -1, which is UNRECOGNIZED's own value.
      // UNRECOGNIZED therefore cannot make a round trip through getNumber and forNumber.
      default: return null;
    }
  }

  /**
   * Lookup hook for the protobuf runtime. It resolves numbers by the same rules as forNumber, so
   * unmapped numbers yield null.
   */
  public static com.google.protobuf.Internal.EnumLiteMap<MessageType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Stateless and built once at class initialisation. Every call to internalGetValueMap returns
   * this same object.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      MessageType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<MessageType>() {
          @Override
          public MessageType findValueByNumber(int number) {
            return MessageType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return MessageTypeVerifier.INSTANCE;
  }

  /**
   * Accepts exactly the numbers forNumber maps, 0 through 40 here. Both this and the value map go
   * through forNumber, so they cannot disagree about which numbers are known.
   */
  private static final class MessageTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
          /**
           * Stateless, so one shared instance serves every caller.
           */
          static final com.google.protobuf.Internal.EnumVerifier
              INSTANCE = new MessageTypeVerifier();
          @Override
          public boolean isInRange(int number) {
            // Example: 40 is in range, 41 and -1 are not.
            return MessageType.forNumber(number) != null;
          }
        };

  /**
   * The wire number; -1 only for UNRECOGNIZED. It is final, so a constant's number never changes.
   */
  private final int value;

  /**
   * Each constant passes its wire number here. Nothing checks that numbers are distinct, so a
   * duplicate would let two constants report the same number while forNumber returns only one of
   * them.
   */
  private MessageType(int value) {
    this.value = value;
  }
}
