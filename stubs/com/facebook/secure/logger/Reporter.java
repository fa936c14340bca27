// Stand-in for the caller-trust library's core (absent here): where security events are reported.
package com.facebook.secure.logger;

public interface Reporter {
  void report(String message);

  void report(String tag, String message, Throwable e);
}
