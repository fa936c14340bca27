// Stand-in for the caller-trust library's core (absent here): base of the intent launchers.
package com.facebook.secure.context;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public abstract class BaseIntentLauncher implements IntentLauncher {
  /** An activity started from a context that is no activity needs a task of its own. */
  protected static void maybeAddFlagNewTaskToIntent(Context context, Intent intent) {
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
  }
}
