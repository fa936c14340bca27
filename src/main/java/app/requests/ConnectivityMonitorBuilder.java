package app.requests;

import android.content.Context;

import androidx.annotation.NonNull;

/** Makes the connectivity monitor of a request manager. */
public interface ConnectivityMonitorBuilder {
  ConnectivityMonitor build(
      @NonNull Context context, @NonNull ConnectivityMonitor.ConnectivityListener listener);
}
