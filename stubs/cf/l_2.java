// Facade: Glide's Util under the minified name cf.l_2.
package cf;

import com.bumptech.glide.util.Util;
import java.util.Collection;
import java.util.List;

public final class l_2 {
  private l_2() {}

  /** assertMainThread */
  public static void a() {
    Util.assertMainThread();
  }

  /** getSnapshot */
  public static <T> List<T> j(Collection<T> other) {
    return Util.getSnapshot(other);
  }

  /** postOnUiThread */
  public static void v(Runnable runnable) {
    Util.postOnUiThread(runnable);
  }
}
