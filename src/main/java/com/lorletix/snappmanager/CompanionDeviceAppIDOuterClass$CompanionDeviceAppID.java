package com.lorletix.snappmanager;

import com.google.protobuf.Internal;

/** The apps on the glasses that a companion device can address, by their wire numbers. */
public enum CompanionDeviceAppIDOuterClass$CompanionDeviceAppID implements Internal.EnumLite {
    UNKNOWN_APP(0),
    ASSISTANT(1),
    MEDIA_STREAMING(2),
    UNRECOGNIZED(-1);

    public static final int UNKNOWN_APP_VALUE = 0;
    public static final int ASSISTANT_VALUE = 1;
    public static final int MEDIA_STREAMING_VALUE = 2;
    private final int value;

    CompanionDeviceAppIDOuterClass$CompanionDeviceAppID(int value) {
        this.value = value;
    }

    /** Null for a number with no constant here; message getters turn that into UNRECOGNIZED. */
    public static CompanionDeviceAppIDOuterClass$CompanionDeviceAppID forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_APP;
            case 1:
                return ASSISTANT;
            case 2:
                return MEDIA_STREAMING;
            default:
                return null;
        }
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
