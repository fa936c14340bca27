package app.requests;

/**
 * A {@link ConnectivityMonitor} that does nothing, used when connectivity cannot be monitored.
 */
class EmptyConnectivityMonitor implements ConnectivityMonitor {

  /**
   * Every callback is ignored, so start and stop may be called any number of times.
   */
  @Override
  public void onStart() {
    // Do nothing.
  }

  @Override
  public void onStop() {
    // Do nothing.
  }

  @Override
  public void onDestroy() {
    // Do nothing.
  }
}
