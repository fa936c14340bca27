// Facade: Glide's Preconditions under the minified name cf.k_2.
package cf;

import com.bumptech.glide.util.Preconditions;

public final class k_2 {
  private k_2() {}

  /** checkNotNull */
  public static <T> T e(T arg) {
    return Preconditions.checkNotNull(arg);
  }
}
