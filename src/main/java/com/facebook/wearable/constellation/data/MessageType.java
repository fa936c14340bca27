/*
 * Names the message kinds by integer code and converts between code and constant in both
 * directions. The codes are sparse, falling in groups 0–1, 10, 16–19, 50–51, 60–62 and 100–102, so
 * gaps such as 2 or 20 have no constant. forNumber is the single lookup, and valueOf, the value
 * map and the verifier all go through it. A new kind therefore needs an enum entry, a _VALUE
 * constant and a matching case. UNRECOGNIZED covers codes outside the table and has no usable
 * number of its own.
 */
package com.facebook.wearable.constellation.data;

public enum MessageType implements
        com.google.protobuf.Internal.EnumLite {
    CHALLENGE_TYPE(0),
    CHALLENGE_RECEIPT_TYPE(1),
    TUNNEL_PEER_TYPE(10),
    /**
     * <code>QUERY_PEERS_TYPE = 16;</code>
     */
    QUERY_PEERS_TYPE(16),
    PEERS_LIST_TYPE(17),
    QUERY_PEER_STATE_TYPE(18),
    /**
     * <code>PEER_STATE_RECEIPT_TYPE = 19;</code>
     */
    PEER_STATE_RECEIPT_TYPE(19),
    /**
     * <code>CONSTELLATION_SETUP_TYPE = 50;</code>
     */
    CONSTELLATION_SETUP_TYPE(50),
    CONSTELLATION_SETUP_RESPONSE_TYPE(51),
    /**
     * <code>CONSTELLATION_SNAPSHOT_TYPE = 60;</code>
     */
    CONSTELLATION_SNAPSHOT_TYPE(60),
    /**
     * <code>PEER_ADDED_TYPE = 61;</code>
     */
    PEER_ADDED_TYPE(61),
    PEER_REMOVED_TYPE(62),
    /**
     * <code>EVENT_PEER_PRESENT_TYPE = 100;</code>
     */
    EVENT_PEER_PRESENT_TYPE(100),
    /**
     * <code>EVENT_PEER_ABSENT_TYPE = 101;</code>
     */
    EVENT_PEER_ABSENT_TYPE(101),
    EVENT_PEER_STATE_TYPE(102),
    /**
     * Placeholder for codes not in the table. Its -1 is not a real code, and getNumber refuses to
     * return it.
     */
    UNRECOGNIZED(-1);

    /**
     * These int constants repeat the enum codes as compile-time constants, so they can serve as
     * switch case labels where the enum type is not at hand.
     */
    public static final int CHALLENGE_TYPE_VALUE = 0;
    public static final int CHALLENGE_RECEIPT_TYPE_VALUE = 1;
    public static final int TUNNEL_PEER_TYPE_VALUE = 10;
    /**
     * <code>QUERY_PEERS_TYPE = 16;</code>
     */
    public static final int QUERY_PEERS_TYPE_VALUE = 16;
    public static final int PEERS_LIST_TYPE_VALUE = 17;
    public static final int QUERY_PEER_STATE_TYPE_VALUE = 18;
    /**
     * <code>PEER_STATE_RECEIPT_TYPE = 19;</code>
     */
    public static final int PEER_STATE_RECEIPT_TYPE_VALUE = 19;
    /**
     * <code>CONSTELLATION_SETUP_TYPE = 50;</code>
     */
    public static final int CONSTELLATION_SETUP_TYPE_VALUE = 50;
    public static final int CONSTELLATION_SETUP_RESPONSE_TYPE_VALUE = 51;
    /**
     * <code>CONSTELLATION_SNAPSHOT_TYPE = 60;</code>
     */
    public static final int CONSTELLATION_SNAPSHOT_TYPE_VALUE = 60;
    /**
     * <code>PEER_ADDED_TYPE = 61;</code>
     */
    public static final int PEER_ADDED_TYPE_VALUE = 61;
    public static final int PEER_REMOVED_TYPE_VALUE = 62;
    /**
     * <code>EVENT_PEER_PRESENT_TYPE = 100;</code>
     */
    public static final int EVENT_PEER_PRESENT_TYPE_VALUE = 100;
    /**
     * <code>EVENT_PEER_ABSENT_TYPE = 101;</code>
     */
    public static final int EVENT_PEER_ABSENT_TYPE_VALUE = 101;
    public static final int EVENT_PEER_STATE_TYPE_VALUE = 102;


    @Override
    public final int getNumber() {
        // Keeps the placeholder's -1 from passing as a valid code; callers must check for
        // UNRECOGNIZED before asking for a number.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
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
        // Same result as forNumber for every input, null included.
        return forNumber(value);
    }

    public static MessageType forNumber(int value) {
        // Unknown codes reach the default and yield null, not UNRECOGNIZED. For example, 20 lies
        // between PEER_STATE_RECEIPT_TYPE (19) and CONSTELLATION_SETUP_TYPE (50) and returns null,
        // and so does -1.
        switch (value) {
            case 0:
                return CHALLENGE_TYPE;
            case 1:
                return CHALLENGE_RECEIPT_TYPE;
            case 10:
                return TUNNEL_PEER_TYPE;
            case 16:
                return QUERY_PEERS_TYPE;
            case 17:
                return PEERS_LIST_TYPE;
            case 18:
                return QUERY_PEER_STATE_TYPE;
            case 19:
                return PEER_STATE_RECEIPT_TYPE;
            case 50:
                return CONSTELLATION_SETUP_TYPE;
            case 51:
                return CONSTELLATION_SETUP_RESPONSE_TYPE;
            case 60:
                return CONSTELLATION_SNAPSHOT_TYPE;
            case 61:
                return PEER_ADDED_TYPE;
            case 62:
                return PEER_REMOVED_TYPE;
            case 100:
                return EVENT_PEER_PRESENT_TYPE;
            case 101:
                return EVENT_PEER_ABSENT_TYPE;
            case 102:
                return EVENT_PEER_STATE_TYPE;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MessageType>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Stateless map returned by internalGetValueMap; every lookup is a call to forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            MessageType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<MessageType>() {
                @Override
                public MessageType findValueByNumber(int val) {
                    return MessageType.forNumber(val);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return MessageTypeVerifier.INSTANCE;
    }

    /**
     * Stateless verifier; INSTANCE is the one copy that internalGetVerifier returns.
     */
    private static final class MessageTypeVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new MessageTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            // In range means forNumber finds a constant, so 62 passes and 63 fails.
            return MessageType.forNumber(number) != null;
        }
    }

    /**
     * Code fixed by each constant's declaration. All listed codes differ, so forNumber maps each
     * one back to exactly one constant.
     */
    private final int value;

    private MessageType(int value) {
        this.value = value;
    }
}
