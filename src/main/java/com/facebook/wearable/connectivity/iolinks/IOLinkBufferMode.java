/*
 * Two-constant enum naming the INPUT and OUTPUT buffer directions; its static initializer builds
 * the Kotlin entries list from values() once for getEntries.
 */
package com.facebook.wearable.connectivity.iolinks;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IOLinkBufferMode {
    INPUT,
    OUTPUT;

    private static final EnumEntries<IOLinkBufferMode> $ENTRIES;

    public static final EnumEntries<IOLinkBufferMode> getEntries() {
        return $ENTRIES;
    }

    static {
        IOLinkBufferMode[] iOLinkBufferModeArrValues = values();
        $ENTRIES = EnumEntriesKt.enumEntries(iOLinkBufferModeArrValues);
    }
}
