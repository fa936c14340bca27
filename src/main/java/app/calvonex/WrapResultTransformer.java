package app.calvonex;

import app.api.errors.CachedContentWrapper;

import jm.g_2;
import jm.k_2;
import jm.l_2;

import retrofit2.Response;

/**
 * Every element must be a Response; anything else throws ClassCastException.
 */
public class WrapResultTransformer implements l_2 {
  @Override
  public k_2 a(g_2 uriObservable) {
    return uriObservable
        .m0(source -> new CachedContentWrapper((Response) source));
  }
}
