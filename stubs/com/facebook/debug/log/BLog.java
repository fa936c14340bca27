// Stand-in for a Meta-internal logging library (not served): static log calls with format arguments, handed to a LoggingDelegate.
package com.facebook.debug.log;

import com.facebook.common.logging.LoggingDelegate;

import java.util.Locale;

public final class BLog {
  private static final LoggingDelegate sDelegate = DefaultLoggingDelegate.getInstance();

  private BLog() {}

  public static void setLogLevel(int level) {
    sDelegate.setMinimumLoggingLevel(level);
  }

  public static int getLogLevel() {
    return sDelegate.getMinimumLoggingLevel();
  }

  private static String format(String msg, Object... args) {
    return args == null || args.length == 0 ? msg : String.format(Locale.US, msg, args);
  }

  public static void v(String tag, String msg, Object... args) {
    sDelegate.v(tag, format(msg, args));
  }

  public static void v(String tag, Throwable tr, String msg, Object... args) {
    sDelegate.v(tag, format(msg, args), tr);
  }

  public static void d(String tag, String msg, Object... args) {
    sDelegate.d(tag, format(msg, args));
  }

  public static void d(String tag, Throwable tr, String msg, Object... args) {
    sDelegate.d(tag, format(msg, args), tr);
  }

  public static void i(String tag, String msg, Object... args) {
    sDelegate.i(tag, format(msg, args));
  }

  public static void i(String tag, Throwable tr, String msg, Object... args) {
    sDelegate.i(tag, format(msg, args), tr);
  }

  public static void w(String tag, String msg, Object... args) {
    sDelegate.w(tag, format(msg, args));
  }

  public static void w(String tag, String msg, Throwable tr) {
    sDelegate.w(tag, msg, tr);
  }

  public static void w(String tag, Throwable tr, String msg, Object... args) {
    sDelegate.w(tag, format(msg, args), tr);
  }

  public static void e(String tag, String msg, Object... args) {
    sDelegate.e(tag, format(msg, args));
  }

  public static void e(String tag, String msg, Throwable tr) {
    sDelegate.e(tag, msg, tr);
  }

  public static void e(String tag, Throwable tr, String msg, Object... args) {
    sDelegate.e(tag, format(msg, args), tr);
  }

  public static void wtf(String tag, String msg) {
    sDelegate.wtf(tag, msg);
  }

  public static void wtf(String tag, Throwable tr, String msg) {
    sDelegate.wtf(tag, msg, tr);
  }
}
