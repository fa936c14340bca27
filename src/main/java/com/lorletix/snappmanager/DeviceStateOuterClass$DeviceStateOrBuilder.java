/*
 * Declares read-only accessors for a device state message, so callers can read a built message or
 * a builder alike. Most fields have a plain getter. Some also give their raw int through a
 * matching Value getter. Fields listed further down can be tested for presence with a has method.
 * Three repeated fields each come as a whole list, an element by index and a count.
 */
package com.lorletix.snappmanager;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface DeviceStateOuterClass$DeviceStateOrBuilder extends MessageLiteOrBuilder {
    DeviceStateOuterClass$DeviceState.BluetoothConnectionState getBluetoothConnectionState();

    DeviceStateOuterClass$DeviceState.CallState getCallState();

    DeviceStateOuterClass$DeviceState.DeviceLockState getDeviceLockState();

    /**
     * Raw int form of the lock state, paired with the typed getter above the way getFlagsValue
     * pairs with getFlags in DebugFlags.
     */
    int getDeviceLockStateValue();

    DeviceStateOuterClass$DeviceState.EmgBandTightness getEmgBandTightness();

    DeviceStateOuterClass$DeviceState.HigherPriorityAppInterrupt getHigherPriorityAppInterrupt();

    DeviceStateOuterClass$DeviceState.PowerState getPower();

    DeviceStateOuterClass$DeviceState.BatteryState getBattery();

    DeviceStateOuterClass$DeviceState.ThermalState getThermal();

    DeviceStateOuterClass$DeviceState.MountState getMount();

    int getMountValue();

    DeviceStateOuterClass$DeviceState.ActionButtonState getActionButton();

    int getActionButtonValue();

    DeviceStateOuterClass$DeviceState.CaptureButtonState getCaptureButton();

    int getCaptureButtonValue();

    DeviceStateOuterClass$DeviceState.VolumeState getVolume();

    DeviceStateOuterClass$DeviceState.LEDState getLed();

    DeviceStateOuterClass$DeviceState.StorageState getStorage();

    int getStorageValue();

    DeviceStateOuterClass$DeviceState.StorageStateDetails getStorageDetails();

    DeviceStateOuterClass$DeviceState.HingeState getHinge();

    int getHingeValue();

    boolean getIsSessionVerified();

    DeviceStateOuterClass$DeviceState.CameraState getCamera();

    int getCameraValue();

    boolean getIsStreamingActive();

    boolean getIsAudioActive();

    DeviceStateOuterClass$DeviceState.TamperingState getTampering();

    DeviceStateOuterClass$DeviceState.EmgBatteryState getEmgBattery();

    List<DeviceStateOuterClass$DeviceState.RegisteredSNApp> getRegisteredSNAppsList();

    /**
     * Index i follows the order of getRegisteredSNAppsList and should stay between zero and
     * getRegisteredSNAppsCount() minus one.
     */
    DeviceStateOuterClass$DeviceState.RegisteredSNApp getRegisteredSNApps(int i);

    int getRegisteredSNAppsCount();

    DeviceStateOuterClass$DeviceState.CaseBatteryState getCaseBattery();

    DeviceStateOuterClass$DeviceState.HardwareState getHwState();

    boolean getHotCarEventOccurred();

    List<DeviceStateOuterClass$DeviceState.CompanionAppInfo> getAppInfoList();

    DeviceStateOuterClass$DeviceState.CompanionAppInfo getAppInfo(int i);

    int getAppInfoCount();

    DeviceStateOuterClass$DeviceState.CaptouchState getCaptouchState();

    int getCaptouchStateValue();

    List<DeviceStateOuterClass$DeviceState.PeakPower> getPeakPowerStatesList();

    /**
     * Same list, index and count pattern as the registered apps, here for peak power entries.
     */
    DeviceStateOuterClass$DeviceState.PeakPower getPeakPowerStates(int i);

    int getPeakPowerStatesCount();

    /**
     * Presence checks tell whether the matching field was set, which its getter alone cannot
     * separate from a default value.
     */
    boolean hasBluetoothConnectionState();

    boolean hasCallState();

    boolean hasEmgBandTightness();

    boolean hasHigherPriorityAppInterrupt();

    boolean hasPower();

    boolean hasBattery();

    boolean hasThermal();

    boolean hasStorageDetails();

    boolean hasVolume();

    boolean hasLed();

    boolean hasTampering();

    boolean hasEmgBattery();

    boolean hasCaseBattery();

    /**
     * Check this before trusting getHwState, since the getter returns a value whether or not the
     * field was set.
     */
    boolean hasHwState();
}
