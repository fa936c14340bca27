/*
 * Callbacks for device state updates, one per kind: battery, hinge, mount and thermal. Each
 * receives the matching state object, and since all four are abstract, an implementer must supply
 * every one even if it ignores some updates.
 */
package com.meta.wearable.mwsdk.mediastreaming.listeners;

import com.meta.wearable.mwsdk.mediastreaming.events.BatteryState;
import com.meta.wearable.mwsdk.mediastreaming.events.HingeState;
import com.meta.wearable.mwsdk.mediastreaming.events.MountState;
import com.meta.wearable.mwsdk.mediastreaming.events.ThermalState;

public interface MetaWearablesSDKStateEventListener extends EventListener {
    void batteryStateUpdateReceived(BatteryState batteryState);

    void hingeStateUpdateReceived(HingeState hingeState);

    void mountStateUpdateReceived(MountState mountState);

    void thermalStateUpdateReceived(ThermalState thermalState);
}
