/*
 * Ties the listener to lifecycle callbacks: onStart adds it to the shared registry and onStop
 * removes it, so it is registered only between start and stop, while onDestroy leaves the registry
 * untouched.
 */
package app.requests;

import android.content.Context;

import androidx.annotation.NonNull;

/** Registers its listener with the shared {@link ConnectivityRegistry} while started. */
final class ConnectivityMonitorImpl implements ConnectivityMonitor {

  private final Context appContext;
  final ConnectivityListener listener;

  ConnectivityMonitorImpl(
    @NonNull Context context,
    @NonNull ConnectivityListener listener) {
    // Keeps the application context rather than the one passed in, so the monitor does not hold on
    // to an activity.
    this.appContext = context.getApplicationContext();
    this.listener = listener;
  }

  private void register() {
    ConnectivityRegistry.get(appContext).addListener(listener);
  }

  private void unregister() {
    ConnectivityRegistry.get(appContext).removeListener(listener);
  }

  @Override
  public void onStart() {
    register();
  }

  @Override
  public void onStop() {
    unregister();
  }

  @Override
  public void onDestroy() {
    // Do nothing.
  }
}
