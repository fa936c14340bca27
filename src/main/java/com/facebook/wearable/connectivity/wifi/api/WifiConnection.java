/*
 * Contract for a Wi-Fi link whose connect returns a pending SocketWithWifiType result, with calls
 * for disconnecting, reporting device failure, dumping events and quitting.
 */
package com.facebook.wearable.connectivity.wifi.api;

import com.facebook.common.blockingresult.ConditionVariableWithResult;
import android.net.wifi.WifiConfiguration;
import com.facebook.wearable.datax.Connection;

import java.io.PrintWriter;

public interface WifiConnection {
  ConditionVariableWithResult<SocketWithWifiType> connect(Connection connection, String str, String str2, WifiConfiguration wifiConfiguration);

  void deviceFailure(Throwable th);

  void disconnect();

  void dumpEvents(PrintWriter printWriter);

  void quit();
}
