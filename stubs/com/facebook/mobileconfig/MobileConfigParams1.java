// Stand-in for the mobile-config library (Meta-internal, not served): the generated parameter ids that the glasses SDK names (config 79570, parameters numbered in order).
package com.facebook.mobileconfig;

public final class MobileConfigParams1 {
    private MobileConfigParams1() {
    }

    public static final long wearables_acdc_android_wifi_direct_bme_enabled = (79570L << 32) | 2;
}
