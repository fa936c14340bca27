/*
 * Holds one empty static method that has no effect when called.
 */
package com.meta.wearable.mwsdk.core.api;

public final class DeviceTypeRegistryKt {
  public static final void DeviceType$annotations() {}
}
