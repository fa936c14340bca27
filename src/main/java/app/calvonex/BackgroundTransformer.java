package app.calvonex;

import io.reactivex.rxjava3.schedulers.Schedulers;

import jm.g_2;
import jm.k_2;
import jm.l_2;

/**
 * Moves the subscription, and so the work upstream, to the io scheduler; values arrive there too.
 */
public final class BackgroundTransformer implements l_2 {
  @Override public k_2 a(g_2 observable) {
    return observable.S0(Schedulers.io());
  }
}
