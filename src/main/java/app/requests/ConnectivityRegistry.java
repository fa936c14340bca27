/*
 * Keeps one NetworkConnectivityChecker for the whole process, shared by every registered listener.
 * addListener starts the checker for the first listener and records the current state, and
 * removeListener shuts it down once the last listener is gone. The checker's callbacks update the
 * stored state, and each change is passed to a copy of the listeners.
 */
package app.requests;

import android.content.Context;
import android.net.ConnectivityManager;

import app.net.NetworkConnectivityChecker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The one network watch of the process: it runs while at least one connectivity listener is
 * registered, and tells every listener when the device's internet access changes.
 */
final class ConnectivityRegistry {
  private static ConnectivityRegistry instance;

  private final ConnectivityManager connectivityManager;
  private final Set<ConnectivityMonitor.ConnectivityListener> listeners = new HashSet<>();
  private NetworkConnectivityChecker checker;
  private boolean isConnected;

  private ConnectivityRegistry(Context context) {
    connectivityManager =
        (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  static synchronized ConnectivityRegistry get(Context context) {
    if (instance == null) {
      instance = new ConnectivityRegistry(context);
    }
    return instance;
  }

  synchronized void addListener(ConnectivityMonitor.ConnectivityListener listener) {
    listeners.add(listener);
    if (checker == null) {
      checker = new NetworkConnectivityChecker(connectivityManager, this::onConnectivityChanged);
      // Seeds the stored state so that a first callback repeating it is ignored. For example, if
      // it starts connected, a callback saying true notifies nobody.
      isConnected = checker.isConnected();
    }
  }

  synchronized void removeListener(ConnectivityMonitor.ConnectivityListener listener) {
    listeners.remove(listener);
    if (listeners.isEmpty() && checker != null) {
      checker.shutdown();
      checker = null;
    }
  }

  private void onConnectivityChanged(boolean connected) {
    List<ConnectivityMonitor.ConnectivityListener> toNotify;
    synchronized (this) {
      // Only real changes are passed on. Listeners are called outside the lock on a snapshot, so a
      // listener may add or remove listeners while it is being told.
      if (connected == isConnected) {
        return;
      }
      isConnected = connected;
      toNotify = new ArrayList<>(listeners);
    }
    for (ConnectivityMonitor.ConnectivityListener listener : toNotify) {
      listener.onConnectivityChanged(connected);
    }
  }
}
