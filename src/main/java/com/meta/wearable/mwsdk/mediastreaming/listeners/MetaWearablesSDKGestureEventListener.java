/*
 * Callbacks for wearable input: receivedGesture gets a GestureType, and toggleButtonPressed gets a
 * PressType telling a single from a double press.
 */
package com.meta.wearable.mwsdk.mediastreaming.listeners;

import com.meta.wearable.mwsdk.mediastreaming.events.GestureType;
import com.meta.wearable.mwsdk.mediastreaming.events.PressType;

public interface MetaWearablesSDKGestureEventListener extends EventListener {
    void receivedGesture(GestureType gestureType);

    void toggleButtonPressed(PressType pressType);
}
