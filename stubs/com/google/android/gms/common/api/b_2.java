// Facade: minified com.google.android.gms.common.api.GoogleApi (e = doRead, k = getLooper); holds the real API client.
package com.google.android.gms.common.api;

import android.os.Looper;

import com.google.android.gms.common.api.internal.BaseImplementation;

public final class b_2 {
  public final GoogleApi<?> api;

  public b_2(GoogleApi<?> api) {
    this.api = api;
  }

  /** doRead */
  public <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T e(T call) {
    return api.doRead(call);
  }

  /** getLooper */
  public Looper k() {
    return api.getLooper();
  }
}
