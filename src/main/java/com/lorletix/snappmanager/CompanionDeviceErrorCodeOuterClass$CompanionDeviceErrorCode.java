package com.lorletix.snappmanager;

import com.google.protobuf.Internal;

/** Result codes of the app manager on the glasses, by their wire numbers. */
public enum CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode implements Internal.EnumLite {
    SNAPP_SUCCESS(0),
    SNAPP_FAILURE(1),
    SNAPP_APP_ALREADY_STARTED(2),
    UNRECOGNIZED(-1);

    public static final int SNAPP_SUCCESS_VALUE = 0;
    public static final int SNAPP_FAILURE_VALUE = 1;
    public static final int SNAPP_APP_ALREADY_STARTED_VALUE = 2;
    private final int value;

    CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode(int value) {
        this.value = value;
    }

    /** Null for a number with no constant here; message getters turn that into UNRECOGNIZED. */
    public static CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode forNumber(int value) {
        switch (value) {
            case 0:
                return SNAPP_SUCCESS;
            case 1:
                return SNAPP_FAILURE;
            case 2:
                return SNAPP_APP_ALREADY_STARTED;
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
