// Facade: minified com.google.android.gms.common.api.Api (c = its name), with Api.ApiOptions (d_2) and Api.Client (f_2).
package com.google.android.gms.common.api;

public final class a_2 {
  public final Api<?> api;

  public a_2(Api<?> api) {
    this.api = api;
  }

  /** getName */
  public String c() {
    return api.zad();
  }

  /** Api.ApiOptions; every value is real options. */
  public interface d_2 extends Api.ApiOptions {}

  /** Api.Client; every value is a real client. */
  public interface f_2 extends Api.Client {}
}
