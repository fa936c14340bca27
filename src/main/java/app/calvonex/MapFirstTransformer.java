/*
 * Casts each element to f_2, gives W a predicate from its h(), and maps through m0 to its e().
 */
package app.calvonex;

import jm.f_2;
import jm.g_2;
import jm.k_2;
import jm.l_2;

public final class MapFirstTransformer implements l_2 {
  @Override
  public k_2 a(g_2 observable) {
    return observable
        .W(callEvent -> ((f_2) callEvent).h())
        .m0(callEvent -> ((f_2) callEvent).e());
  }
}
