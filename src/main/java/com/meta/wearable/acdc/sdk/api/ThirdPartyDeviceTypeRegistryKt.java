/*
 * Holds one static method, DeviceType$annotations, whose body is empty.
 */
package com.meta.wearable.acdc.sdk.api;

public final class ThirdPartyDeviceTypeRegistryKt {
    public static void DeviceType$annotations() {
    }
}
