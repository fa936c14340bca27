// Stand-in for the mobile-config library (Meta-internal, not served): the generated parameter ids that the glasses SDK names (config 79570, parameters numbered in order).
package com.facebook.mobileconfig;

public final class MobileConfigParams0 {
    private MobileConfigParams0() {
    }

    public static final long wearables_acdc_android_wifi_direct_testapp_enabled = (79570L << 32) | 1;
    public static final long wearables_acdc_android_btc_coordination_enabled = (79570L << 32) | 3;
}
