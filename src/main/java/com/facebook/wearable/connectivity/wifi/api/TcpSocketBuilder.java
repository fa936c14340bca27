/*
 * Creates a Socket from a WifiSocketInfo; implementations decide how.
 */
package com.facebook.wearable.connectivity.wifi.api;

import java.net.Socket;

public interface TcpSocketBuilder {
  Socket createSocket(WifiSocketInfo wifiSocketInfo);
}
