/*
 * Splits a Boolean stream into two branches joined by p0. One maps each value through
 * delayWhenTrue via T0. The other gives W a predicate that holds only for false values.
 */
package app.calvonex;

import java.util.concurrent.TimeUnit;

import jm.g_2;
import jm.k_2;
import jm.l_2;

public class DelayTransformer implements l_2 {
  private final TimeUnit unit;
  private long delay;

  public DelayTransformer(long delay, TimeUnit unit) {
    this.delay = delay;
    this.unit = unit;
  }

  /**
   * True gives j0(true) with D applied to the stored delay and unit; false gives g_2.T(). A null
   * Boolean throws on unboxing.
   */
  private k_2 delayWhenTrue(Boolean shouldDelay) {
    return shouldDelay
        ? g_2.j0(true).D(delay, unit)
        : g_2.T();
  }

  @Override
  public k_2 a(g_2 observable) {
    return g_2.p0(
        observable.T0(priorityOptimization -> delayWhenTrue((Boolean) priorityOptimization)),
        observable.W(priorityOptimization -> !((Boolean) priorityOptimization)));
  }
}
