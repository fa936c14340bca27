/*
 * Forwards every report to a swappable Reporter, a LocalReporter by default, so the destination
 * can be changed at runtime.
 */
package com.facebook.secure.context;

import com.facebook.infer.annotation.Initializer;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.logger.LocalReporter;
import com.facebook.secure.logger.Reporter;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class DelegatingReporter implements Reporter {

  private Reporter mReporter;

  public DelegatingReporter() {
    this(new LocalReporter());
  }

  public DelegatingReporter(final Reporter reporter) {
    setReporter(reporter);
  }

  @Override
  public void report(String message) {
    // Reads the reporter through the synchronized getter so a concurrent setReporter is seen; the
    // report call itself runs outside the lock.
    getReporter().report(message);
  }

  @Override
  public void report(String tag, String message, Throwable e) {
    getReporter().report(tag, message, e);
  }

  public synchronized Reporter getReporter() {
    return mReporter;
  }

  @Initializer
  public synchronized void setReporter(final Reporter reporter) {
    mReporter = reporter;
  }
}
