package com.facebook.wearable.connectivity.iolinks;

import java.nio.ByteBuffer;

import callbacks.DataCallback;

/**
 * Data comes in through receiveData and goes out through the registered send callback.
 */
public interface IOStreamSecurer {
  void setOnSendCallback(DataCallback callback);

  int receiveData(ByteBuffer byteBuffer);
}
