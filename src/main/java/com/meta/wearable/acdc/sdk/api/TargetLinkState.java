/*
 * Marks ints that carry a target link level, with 0, 1 and 2 for low, medium and high, mirrored on
 * the Companion, which also turns a value into its name.
 */
package com.meta.wearable.acdc.sdk.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source retention, so the annotation is dropped at compile time and can't be read by reflection.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.TYPE_USE})
public @interface TargetLinkState {
    // Qualified access, since the simple name would refer to this field itself
    public static final Companion Companion = TargetLinkState.Companion.INSTANCE;
    public static final int LOW = 0;
    public static final int MEDIUM = 1;
    public static final int HIGH = 2;

    public static final class Companion {
        public static final int HIGH = 2;
        public static final int LOW = 0;
        public static final int MEDIUM = 1;
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        public final String getLinkStateString(int value) {
            if (value == 0) {
                return "LOW";
            }
            if (value == 1) {
                return "MEDIUM";
            }
            // Any value other than 0, 1 or 2, such as 3 or -1, gives UNKNOWN.
            return value == 2 ? "HIGH" : "UNKNOWN";
        }
    }
}
