// Stand-in for a Meta-internal logging library (not served): a LoggingDelegate that writes to android.util.Log.
package com.facebook.debug.log;

import android.util.Log;

import com.facebook.common.logging.LoggingDelegate;

public class DefaultLoggingDelegate implements LoggingDelegate {
  private static final DefaultLoggingDelegate INSTANCE = new DefaultLoggingDelegate();
  private int mMinimumLoggingLevel = Log.WARN;

  public static DefaultLoggingDelegate getInstance() {
    return INSTANCE;
  }

  @Override
  public void setMinimumLoggingLevel(int level) {
    mMinimumLoggingLevel = level;
  }

  @Override
  public int getMinimumLoggingLevel() {
    return mMinimumLoggingLevel;
  }

  @Override
  public boolean isLoggable(int level) {
    return mMinimumLoggingLevel <= level;
  }

  @Override
  public void v(String tag, String msg) {
    log(Log.VERBOSE, tag, msg);
  }

  @Override
  public void v(String tag, String msg, Throwable tr) {
    log(Log.VERBOSE, tag, msg + '\n' + Log.getStackTraceString(tr));
  }

  @Override
  public void d(String tag, String msg) {
    log(Log.DEBUG, tag, msg);
  }

  @Override
  public void d(String tag, String msg, Throwable tr) {
    log(Log.DEBUG, tag, msg + '\n' + Log.getStackTraceString(tr));
  }

  @Override
  public void i(String tag, String msg) {
    log(Log.INFO, tag, msg);
  }

  @Override
  public void i(String tag, String msg, Throwable tr) {
    log(Log.INFO, tag, msg + '\n' + Log.getStackTraceString(tr));
  }

  @Override
  public void w(String tag, String msg) {
    log(Log.WARN, tag, msg);
  }

  @Override
  public void w(String tag, String msg, Throwable tr) {
    log(Log.WARN, tag, msg + '\n' + Log.getStackTraceString(tr));
  }

  @Override
  public void e(String tag, String msg) {
    log(Log.ERROR, tag, msg);
  }

  @Override
  public void e(String tag, String msg, Throwable tr) {
    log(Log.ERROR, tag, msg + '\n' + Log.getStackTraceString(tr));
  }

  @Override
  public void wtf(String tag, String msg) {
    Log.wtf(tag, msg);
  }

  @Override
  public void wtf(String tag, String msg, Throwable tr) {
    Log.wtf(tag, msg, tr);
  }

  @Override
  public void log(int priority, String tag, String msg) {
    Log.println(priority, tag, msg);
  }
}
