/*
 * Picks the connectivity monitor for a context by checking whether the app holds
 * ACCESS_NETWORK_STATE. When it is granted, the result registers the given listener; otherwise a
 * monitor that does nothing is returned, so callers get a usable object either way.
 */
package app.requests;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/** Builds a real connectivity monitor when the network state permission is granted, else an empty one. */
public class ConnectivityMonitorFactory implements ConnectivityMonitorBuilder {

  @Override
  public ConnectivityMonitor build(@NonNull Context context,
                                   @NonNull ConnectivityMonitor.ConnectivityListener listener) {

    boolean hasPermission =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
                    == PackageManager.PERMISSION_GRANTED;

    // The message is only built and written when the ConnectivityMonitor tag is loggable at DEBUG,
    // so the log call is skipped unless that tag is enabled.
    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
      Log.d(
              "ConnectivityMonitor",
              hasPermission
                      ? "ACCESS_NETWORK_STATE permission granted, registering connectivity monitor"
                      : "ACCESS_NETWORK_STATE permission missing, cannot register connectivity monitor");
    }

    return hasPermission
            ? new ConnectivityMonitorImpl(context, listener)
            : new EmptyConnectivityMonitor();
  }
}
