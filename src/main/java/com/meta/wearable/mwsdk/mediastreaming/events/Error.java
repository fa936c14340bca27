/*
 * Describes an error by a numeric code, a category and a message, with ErrorCategory grouping
 * failures by area such as Bluetooth or Wi-Fi connectivity, stream start or stop, user input and
 * the SDK service.
 */
package com.meta.wearable.mwsdk.mediastreaming.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface Error {

    public enum ErrorCategory {
        UNKNOWN,
        CONNECTIVITY_BTC,
        CONNECTIVITY_WIFI,
        STREAM_STOP,
        STREAM_START,
        USER_INPUT,
        DEVICE_SYSTEM,
        SDK_SERVICE,
        AI_ACTIONS;

        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return ENTRIES;
        }
    }

    int getCode();

    ErrorCategory getCategory();

    String getMsg();
}
