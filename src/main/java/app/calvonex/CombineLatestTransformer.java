/*
 * Passes the incoming stream to the stored source's k1, with a combiner that keeps only its second
 * argument.
 */
package app.calvonex;

import jm.g_2;
import jm.k_2;
import jm.l_2;

public final class CombineLatestTransformer implements l_2 {
  private final g_2 source;

  public CombineLatestTransformer(g_2 source) {
    this.source = source;
  }

  @Override
  public k_2 a(g_2 observable) {
    return source.k1(observable, (sourceParam, inputParam) -> inputParam);
  }
}
