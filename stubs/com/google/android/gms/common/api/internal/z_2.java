// Facade: minified com.google.android.gms.common.api.internal.zai (an API call queued on a connection); every value is a real one.
package com.google.android.gms.common.api.internal;

public abstract class z_2 extends zai {
  public z_2(int type) {
    super(type);
  }
}
