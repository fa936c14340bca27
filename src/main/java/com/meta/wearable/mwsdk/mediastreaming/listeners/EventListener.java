/*
 * Empty marker interface that the typed SDK listeners extend, giving registerEventListener one
 * parameter type.
 */
package com.meta.wearable.mwsdk.mediastreaming.listeners;

public interface EventListener {
}
