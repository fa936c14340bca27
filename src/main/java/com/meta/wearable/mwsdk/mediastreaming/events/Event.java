/*
 * Marker interface with no methods; the lifecycle and state-flow event classes implement it.
 */
package com.meta.wearable.mwsdk.mediastreaming.events;

public interface Event {
}
