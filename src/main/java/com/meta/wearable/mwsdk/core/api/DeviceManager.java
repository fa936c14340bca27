/*
 * Device manager contract: start, stop, dump to a writer, and watch state or device changes
 * through disposable subscriptions.
 */
package com.meta.wearable.mwsdk.core.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.PrintWriter;


public interface DeviceManager {
  void start();

  void stop();

  void dump(PrintWriter printWriter);

  Subscription monitorState(Function1<? super State, Unit> function1);

  Subscription monitorDevices(
      Function2<? super Device, ? super Boolean, Unit> function2);
}
