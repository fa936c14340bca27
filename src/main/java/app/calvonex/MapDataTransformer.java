/*
 * Casts each element to f_2, gives W a predicate from its g(), and maps through m0 to its d().
 */
package app.calvonex;

import jm.f_2;
import jm.g_2;
import jm.k_2;
import jm.l_2;

public final class MapDataTransformer implements l_2 {
  @Override
  public k_2 a(g_2 observable) {
    return observable
        .W(callEvent -> ((f_2) callEvent).g())
        .m0(callEvent -> ((f_2) callEvent).d());
  }
}
