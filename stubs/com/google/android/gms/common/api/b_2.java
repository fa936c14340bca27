// Facade: minified com.google.android.gms.common.api.GoogleApi; holds the real API client.
package com.google.android.gms.common.api;

public final class b_2 {
  public final GoogleApi<?> api;

  public b_2(GoogleApi<?> api) {
    this.api = api;
  }
}
