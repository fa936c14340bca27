package com.meta.wearable.mwsdk.core.api;

import java.io.PrintWriter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface DeviceManager {
  void start();

  void stop();

  void dump(PrintWriter printWriter);

  /**
   * Callbacks are plain function types. The returned Subscription is the caller's handle for
   * dispose().
   */
  Subscription monitorState(Function1 function1);

  Subscription monitorDevices(
      Function2 function2);
}
