// Facade: minified com.google.android.gms.common.api.internal.zabq (one API's connection in the API manager); holds the real one.
package com.google.android.gms.common.api.internal;

public final class n_2 {
  public final zabq connection;

  public n_2(zabq connection) {
    this.connection = connection;
  }
}
