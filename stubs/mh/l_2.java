// Facade: minified com.google.android.gms.signin.internal.zak (the sign-in service's response); holds the real one.
package mh;

import com.google.android.gms.signin.internal.zak;

public final class l_2 {
  public final zak response;

  public l_2(zak response) {
    this.response = response;
  }
}
