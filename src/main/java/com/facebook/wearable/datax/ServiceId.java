/*
 * Defines a runtime-retained annotation whose int constants are service identifiers; each
 * top-level constant copies the matching value from the nested Companion class, so Companion is
 * the one place the numbers are set.
 */
package com.facebook.wearable.datax;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps the annotation readable through reflection while the program runs.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceId {
    /**
     * COMPANION exposes the single Companion object; its private constructor allows no other
     * instance.
     */
    Companion COMPANION = Companion.$$INSTANCE;
    int NONE = ServiceId.Companion.NONE;
    int ATC_LINKMGR = ServiceId.Companion.ATC_LINKMGR;
    int LINK_SETUP = ServiceId.Companion.LINK_SETUP;
    int TEST_SERVICE_A = ServiceId.Companion.TEST_SERVICE_A;
    int TEST_SERVICE_B = ServiceId.Companion.TEST_SERVICE_B;
    int LINKPERF = ServiceId.Companion.LINKPERF;
    int SMARTGLASSES_APPMANAGER = ServiceId.Companion.SMARTGLASSES_APPMANAGER;
    int CONSTELLATIONAUTH = ServiceId.Companion.CONSTELLATIONAUTH;
    int MEDIA_STREAMING_CONTROL = ServiceId.Companion.MEDIA_STREAMING_CONTROL;
    int PARTNER_ECOSYSTEM = ServiceId.Companion.PARTNER_ECOSYSTEM;

    /**
     * Values are not in numeric order (LINK_SETUP is 5, ATC_LINKMGR is 10), and no two constants
     * share a value.
     */
    final class Companion {
        public static final int NONE = 0;
        public static final int ATC_LINKMGR = 10;
        public static final int LINK_SETUP = 5;
        public static final int CONSTELLATIONAUTH = 79;

        public static final int TEST_SERVICE_A = 2;
        public static final int TEST_SERVICE_B = 3;
        public static final int LINKPERF = 27;

        public static final int MEDIA_STREAMING_CONTROL = 51350;


        public static final int SMARTGLASSES_APPMANAGER = 28;

        public static final int PARTNER_ECOSYSTEM = 9012;


        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
