/*
 * Builds a timer by joining j0(0L) and i0(period, unit) with p0, and maps each tick through T0 to
 * the incoming stream. When a state source is given, only PAUSE and RESUME pass W's predicate. In
 * T0 a PAUSE maps to g_2.T() and a RESUME to the timer.
 */
package app.calvonex;

import java.util.concurrent.TimeUnit;

import jm.g_2;
import jm.k_2;
import jm.l_2;

import app.events.PauseResumeEvent;

public class PausableTimerTransformer implements l_2 {

  private long period;
  private TimeUnit unit;

  private g_2 stateSource;

  public PausableTimerTransformer(long period, TimeUnit unit, g_2 stateSource) {
    this.period = period;
    this.unit = unit;

    this.stateSource = stateSource;
  }

  @Override
  public k_2 a(g_2 intObservable) {
    final g_2 timer = (g_2.p0(g_2.j0(new Long(0L)), (g_2.i0(period, unit))));

    // With no state source the timer runs with no pause gate.
    if (stateSource != null) {
      return stateSource.W(it -> it == PauseResumeEvent.RESUME || it == PauseResumeEvent.PAUSE)
          .T0(it -> {
            if (it == PauseResumeEvent.PAUSE) {
              return g_2.T();
            } else {
              return timer.T0(integer -> intObservable);
            }
          });
    } else {
      return timer.T0(integer -> intObservable);
    }
  }
}
