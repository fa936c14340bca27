// Stand-in for the caller-trust library's core (absent here): logs each endpoint decision on an intent.
package com.facebook.secure.logger;

import android.content.Intent;
import android.util.Log;

public class IntentLogger {
  private static final String TAG = "SecureIntent";

  public void logIntent(String endpoint, String caller, String decision, Intent intent) {
    Log.i(TAG, decision + " " + endpoint + " caller=" + caller + " action=" + intent.getAction());
  }
}
