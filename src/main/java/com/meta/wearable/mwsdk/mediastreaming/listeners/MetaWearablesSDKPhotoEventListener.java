/*
 * A single callback that hands a captured photo's PhotoData to the listener.
 */
package com.meta.wearable.mwsdk.mediastreaming.listeners;

import com.meta.wearable.mwsdk.mediastreaming.events.PhotoData;

public interface MetaWearablesSDKPhotoEventListener extends EventListener {
    void capturedPhotoReceived(PhotoData photoData);
}
