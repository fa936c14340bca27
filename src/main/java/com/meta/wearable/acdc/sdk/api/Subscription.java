package com.meta.wearable.acdc.sdk.api;

/** A registration that ends when disposed; dispose returns whether this call ended it. */
public interface Subscription {
  boolean dispose();
}
