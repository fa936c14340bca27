/*
 * Joins an initial EmptyResult with a connectivity-driven stream using p0, and maps each of their
 * values through T0 to the incoming stream.
 */
package app.calvonex;

import jm.g_2;
import jm.k_2;
import jm.l_2;

import app.connectivity.ConnectivityMonitor;
import app.events.EmptyResult;

public final class ResumeOnStateTransformer implements l_2 {

  private final ConnectivityMonitor connectivity;

  public ResumeOnStateTransformer(ConnectivityMonitor connectivity) {
    this.connectivity = connectivity;
  }

  @Override public k_2 a(g_2 observable) {
    // Connectivity values pass through I0(1L), then W with the value itself as predicate. Each
    // must be a Boolean or the cast throws, and each kept value becomes EmptyResult.INSTANCE.
    final g_2 resume = connectivity.observeConnectivity()
        .I0(1L)
        .W(isConnected -> (Boolean) isConnected)
        .m0(network -> EmptyResult.INSTANCE);

    return (g_2.p0(g_2.j0(EmptyResult.INSTANCE), resume))
        .T0(it -> observable);
  }
}
