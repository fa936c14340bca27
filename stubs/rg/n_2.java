// Facade: minified com.google.android.gms.common.internal.Objects (a = equal, b = hashCode).
package rg;

import com.google.android.gms.common.internal.Objects;

public final class n_2 {
  private n_2() {}

  /** equal */
  public static boolean a(Object a, Object b) {
    return Objects.equal(a, b);
  }

  /** hashCode */
  public static int b(Object... objects) {
    return Objects.hashCode(objects);
  }
}
