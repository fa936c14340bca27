/*
 * Enumerates subscription kinds that the init message stores as ints. forNumber maps 0, 1 and 2 to
 * constants and returns null for anything else, and the message getters turn that null into
 * UNRECOGNIZED. The value map and the verifier both delegate to forNumber, so a new constant must
 * also be added there for lookups and range checks to agree.
 */
package com.lorletix.snappmanager;

import com.google.protobuf.Internal;

public enum CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions implements Internal.EnumLite {
    NONE(0),
    DEVICE_STATE(1),
    OOBE(2),
    /**
     * Stands for any number outside 0 to 2; its -1 is never handed out, because getNumber throws
     * for it and forNumber(-1) yields null.
     */
    UNRECOGNIZED(-1);

    public static final int DEVICE_STATE_VALUE = 1;
    public static final int NONE_VALUE = 0;
    public static final int OOBE_VALUE = 2;
    private static final Internal.EnumLiteMap<CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions> internalValueMap = new Internal.EnumLiteMap<CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions>() {
        @Override
        public CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions findValueByNumber(int i) {
            return CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions.forNumber(i);
        }
    };
    private final int value;

    private CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions(int i) {
        this.value = i;
    }

    @Deprecated
    public static CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions valueOf(int i) {
        return forNumber(i);
    }

    /**
     * Returns null, not UNRECOGNIZED, for unknown numbers such as 3 or -1.
     */
    public static CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions forNumber(int i) {
        if (i == 0) {
            return NONE;
        }
        if (i == 1) {
            return DEVICE_STATE;
        }
        if (i != 2) {
            return null;
        }
        return OOBE;
    }

    public static Internal.EnumLiteMap<CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return CompanionDeviceSubscriptionsVerifier.INSTANCE;
    }

    private static final class CompanionDeviceSubscriptionsVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new CompanionDeviceSubscriptionsVerifier();

        private CompanionDeviceSubscriptionsVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int i) {
            // True only for 0, 1 and 2, since forNumber returns null elsewhere; for example, 5
            // fails.
            return CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions.forNumber(i) != null;
        }
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // The message's addSubscriptions and setSubscriptions call this, so passing UNRECOGNIZED
        // to them throws here.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
