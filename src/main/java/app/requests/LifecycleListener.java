package app.requests;

/**
 * Listens for lifecycle events.
 */
public interface LifecycleListener {
  /**
   * Called when the observed lifecycle starts.
   */
  void onStart();
  /**
   * Called when the observed lifecycle stops.
   */
  void onStop();
  /**
   * Called when the observed lifecycle is destroyed.
   */
  void onDestroy();
}
