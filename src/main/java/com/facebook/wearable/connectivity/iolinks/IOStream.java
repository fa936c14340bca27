package com.facebook.wearable.connectivity.iolinks;

import java.nio.ByteBuffer;

import callbacks.DataCallback;

/**
 * Buffers leave through send, and incoming data goes to the registered callback.
 */
public interface IOStream {
  int send(ByteBuffer byteBuffer);

  void setOnReceivedCallback(DataCallback callback);
}
