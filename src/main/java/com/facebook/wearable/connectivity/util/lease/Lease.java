package com.facebook.wearable.connectivity.util.lease;

import callbacks.Action;

public interface Lease {
  /**
   * Actions are added with chain, which returns a boolean result, and dispose is a separate call.
   */
  boolean chain(Action action);

  void dispose();
}
