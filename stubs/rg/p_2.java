// Facade: minified com.google.android.gms.common.internal.Preconditions (m = checkNotNull).
package rg;

import com.google.android.gms.common.internal.Preconditions;

public final class p_2 {
  private p_2() {}

  /** checkNotNull */
  public static <T> T m(T reference, Object errorMessage) {
    return Preconditions.checkNotNull(reference, errorMessage);
  }
}
