/*
 * One no-argument callback, flush, whose effect implementations define.
 */
package com.facebook.wearable.connectivity.iolinks;

public interface IOOutputDetachInfo {
  void flush();
}
