// Facade: Glide's Request under the minified name ye.c_2, with the minified members handing on to Request's own.
package ye;

import com.bumptech.glide.request.Request;

public interface c_2 extends Request {
  /** pause */
  default void b() {
    pause();
  }

  /** isCleared */
  default boolean g() {
    return isCleared();
  }

  /** isComplete */
  default boolean i() {
    return isComplete();
  }

  /** begin */
  default void k() {
    begin();
  }
}
