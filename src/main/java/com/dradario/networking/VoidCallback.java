/*
 * Callback with no arguments and no result, invoked through run.
 */
package com.dradario.networking;

public interface VoidCallback {
  void run();
}
