/*
 * Handle exposing one dispose method that returns a boolean.
 */
package com.meta.wearable.mwsdk.core.api;

public interface Subscription {
  boolean dispose();
}
