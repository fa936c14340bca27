package com.meta.wearable.mwsdk.core.api;

import com.facebook.wearable.datax.Connection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Device {

  DeviceMetadata getMetadata();

  Connection getConnection();

  Subscription monitorState(Function2 stateCallback);

  /**
   * targetLinkState takes a TargetLinkState value: LOW 0, MEDIUM 1 or HIGH 2.
   */
  Subscription createLinkLease(
      @TargetLinkState int targetLinkState,
      Function1 stateCallback);
}
