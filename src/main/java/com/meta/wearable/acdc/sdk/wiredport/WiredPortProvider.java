package com.meta.wearable.acdc.sdk.wiredport;

import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.Map;

/** Holds one address/port flow per device type. */
public final class WiredPortProvider {
  public static final WiredPortProvider INSTANCE = new WiredPortProvider();

  /**
   * Keyed by boxed device type. A LinkedHashMap keeps types in the order they were first
   * requested.
   */
  private static final Map<Integer, MutableStateFlow<Pair<InetAddress, Integer>>> deviceTypeToAddressPortFlow =
      new LinkedHashMap<>();

  private WiredPortProvider() {}

  /**
   * Gets the flow for a given device type, creating it with a null value on first use.
   *
   * @param deviceType The type of device.
   */
  public final synchronized MutableStateFlow<Pair<InetAddress, Integer>> getAddressPortFlow(int deviceType) {
    MutableStateFlow<Pair<InetAddress, Integer>> stateFlow = deviceTypeToAddressPortFlow.get(Integer.valueOf(deviceType));
    // A type's flow is only created when it is missing and is never replaced, so every caller for
    // that type shares one flow.
    if (stateFlow == null) {
      Map<Integer, MutableStateFlow<Pair<InetAddress, Integer>>> map = deviceTypeToAddressPortFlow;
      // The flow starts at null until a value is set on it.
      stateFlow = StateFlowKt.<Pair<InetAddress, Integer>>MutableStateFlow(null);
      map.put(Integer.valueOf(deviceType), stateFlow);
    }
    return stateFlow;
  }
}
