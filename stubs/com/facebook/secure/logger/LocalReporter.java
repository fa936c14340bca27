// Stand-in for the caller-trust library's core (absent here): a reporter that stays in this process.
package com.facebook.secure.logger;

public class LocalReporter implements Reporter {}
