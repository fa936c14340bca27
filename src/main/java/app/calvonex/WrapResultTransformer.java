package app.calvonex;

import app.api.errors.CachedContentWrapper;

import jm.g_2;
import jm.k_2;
import jm.l_2;

import pr.s_2;

/**
 * Every element must be an s_2; anything else throws ClassCastException.
 */
public class WrapResultTransformer implements l_2 {
  @Override
  public k_2 a(g_2 uriObservable) {
    return uriObservable
        .m0(source -> new CachedContentWrapper((s_2) source));
  }
}
