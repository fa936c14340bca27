/*
 * Hands the incoming stream to its t0 method together with the Android main-thread scheduler.
 */
package app.calvonex;

import jm.g_2;
import jm.k_2;
import jm.l_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class MainThreadTransformer implements l_2 {
  @Override public k_2 a(g_2 observable) {
    return observable.t0(AndroidSchedulers.mainThread());
  }
}
