// Stand-in for the mobile-config library (Meta-internal, not served): the local ids of the configs that the glasses SDK names.
package com.facebook.mobileconfig;

public final class MobileConfigLegacyLocalConfigIds {
    private MobileConfigLegacyLocalConfigIds() {
    }

    public static final int wearables_acdc = 79570;
}
