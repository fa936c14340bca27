/*
 * Exposes a singleton with a nested singleton for config 79570 that holds three boolean flag
 * specifiers keyed by user id, each built from a MobileConfigParams0 or MobileConfigParams1 entry.
 */
package com.meta.wearable.acdc.sdk;

import com.facebook.mobileconfig.MobileConfigLegacyLocalConfigIds;
import com.facebook.mobileconfig.MobileConfigParams0;
import com.facebook.mobileconfig.MobileConfigParams1;
import com.facebook.mobileconfig.factory.MCSpecifier;
import com.facebook.mobileconfig.factory.MCUnitType;

public final class MC {
    public static final MC INSTANCE = new MC();

    public static final class wearables_acdc {
        public static final int CONFIG_ID = 79570;
        /**
         * Blank final, so Java requires the static block below to assign it exactly once.
         */
        public static final int __CONFIG__;
        public static final wearables_acdc INSTANCE = new wearables_acdc();
        public static final MCSpecifier<Boolean, MCUnitType.UserId> android_wifi_direct_testapp_enabled = new MCSpecifier<>(MobileConfigParams0.wearables_acdc_android_wifi_direct_testapp_enabled);
        public static final MCSpecifier<Boolean, MCUnitType.UserId> android_wifi_direct_bme_enabled = new MCSpecifier<>(MobileConfigParams1.wearables_acdc_android_wifi_direct_bme_enabled);
        public static final MCSpecifier<Boolean, MCUnitType.UserId> android_btc_coordination_enabled = new MCSpecifier<>(MobileConfigParams0.wearables_acdc_android_btc_coordination_enabled);

        private wearables_acdc() {
        }

        static {
            // Runs after INSTANCE and the three specifiers are created, since static initializers
            // run in textual order.
            __CONFIG__ = MobileConfigLegacyLocalConfigIds.wearables_acdc;
        }
    }

    /**
     * Private, so INSTANCE stays the only MC object.
     */
    private MC() {
    }
}
