package app.requests;

/** A lifecycle that tells its listeners when it starts, stops and is destroyed. */
public interface StartStopCallbacks {
  void addListener(LifecycleListener listener);

  void removeListener(LifecycleListener listener);
}
