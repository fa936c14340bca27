package app.calvonex;

import java.util.concurrent.TimeUnit;

import app.connectivity.ConnectivityMonitor;
import app.events.PauseResumeEvent;

import jm.g_2;

public abstract class TransformerFactory {

  /**
   * period is passed on as DelayTransformer's delay.
   */
  public static DelayTransformer delay(long period, TimeUnit unit) {
    return new DelayTransformer(period, unit);
  }

  public static MapDataTransformer mapData() {
    return new MapDataTransformer();
  }

  public static MainThreadTransformer mainThread() {
    return new MainThreadTransformer();
  }

  /**
   * pauseResumeSource must be non-null; it is dereferenced here. This means the transformer's null
   * branch never runs for instances made here.
   */
  public static PausableTimerTransformer pausableTimer(long period, TimeUnit unit, g_2 pauseResumeSource) {
    return new PausableTimerTransformer(period, unit,
        pauseResumeSource.t(PauseResumeEvent.transformer()));
  }

  public static ResumeOnStateTransformer resumeOnState(ConnectivityMonitor connectivity) {
    return new ResumeOnStateTransformer(connectivity);
  }

  public static CombineLatestTransformer combineLatest(g_2 sourceObservable) {
    return new CombineLatestTransformer(sourceObservable);
  }

  /**
   * Like mapData, mainThread and wrapResult, this returns a new stateless transformer on every
   * call.
   */
  public static MapFirstTransformer mapFirst() {
    return new MapFirstTransformer();
  }

  public static WrapResultTransformer wrapResult(){
    return new WrapResultTransformer();
  }

  /**
   * Emits the stream's latest value each time trigger fires; triggers before the stream's first
   * value are dropped.
   */
  public static CombineLatestTransformer takeWhen(g_2 trigger) {
    return new CombineLatestTransformer(trigger);
  }

  /**
   * Holds the stream back until relay fires, then gives its latest value on each firing (the
   * rating screen's report opens on the thumbs-down click, not as soon as the screen starts).
   */
  public static CombineLatestTransformer takeUntilRelay(g_2 relay) {
    return new CombineLatestTransformer(relay);
  }

  /** The values of a materialized stream. */
  public static MapFirstTransformer values() {
    return new MapFirstTransformer();
  }

  /** The errors of a materialized stream. */
  public static MapDataTransformer errors() {
    return new MapDataTransformer();
  }

  public static MapDataTransformer errorHandling() {
    return errors();
  }

  public static MapFirstTransformer filterValues() {
    return values();
  }

  /*
   * The screens name the main-thread delivery of their streams in several ways; each is
   * mainThread(). Click streams pass through them too, so none moves the subscription off the
   * main thread.
   */

  public static MainThreadTransformer observeOnMain() {
    return mainThread();
  }

  public static MainThreadTransformer ioToMain() {
    return mainThread();
  }

  public static MainThreadTransformer backgroundToMain() {
    return mainThread();
  }

  public static MainThreadTransformer applySchedulers() {
    return mainThread();
  }

  public static MainThreadTransformer defaultSchedulers() {
    return mainThread();
  }

  public static MainThreadTransformer transformer() {
    return mainThread();
  }

  /** Subscribes on the io scheduler, so the requests upstream leave the main thread. */
  public static BackgroundTransformer background() {
    return new BackgroundTransformer();
  }
}
