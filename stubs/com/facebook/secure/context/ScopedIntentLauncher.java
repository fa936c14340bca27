// Stand-in for the caller-trust library's core (absent here): a launcher bound to an intent scope; enforceIntent gives the intent to launch, or null when the scope forbids it.
package com.facebook.secure.context;

import android.content.Context;
import android.content.Intent;

public interface ScopedIntentLauncher {
  Intent enforceIntent(Context context, Intent intent);
}
