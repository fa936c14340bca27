package app.requests;

/** A lifecycle listener that, while started, tells its listener when the network comes and goes. */
public interface ConnectivityMonitor extends LifecycleListener {

  interface ConnectivityListener {
    void onConnectivityChanged(boolean isConnected);
  }
}
