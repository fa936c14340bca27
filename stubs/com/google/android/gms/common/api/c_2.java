// Facade: minified com.google.android.gms.common.api.GoogleApiClient; every value is a real client. a_2 is ConnectionCallbacks, b_2 OnConnectionFailedListener.
package com.google.android.gms.common.api;

public abstract class c_2 extends GoogleApiClient {
  /** GoogleApiClient.ConnectionCallbacks; every value is a real callback. */
  public interface a_2 extends GoogleApiClient.ConnectionCallbacks {}

  /** GoogleApiClient.OnConnectionFailedListener; every value is a real listener. */
  public interface b_2 extends GoogleApiClient.OnConnectionFailedListener {}
}
