// Stand-in for the caller-trust library's core (absent here): starts an activity from an intent; each call answers whether it started one.
package com.facebook.secure.context;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public interface IntentLauncher {
  boolean launchActivity(Intent intent, Context context);

  boolean launchActivityForResult(Intent intent, int requestCode, Activity activity);

  boolean launchActivityForResult(Intent intent, int requestCode, Fragment fragment);

  boolean launchActivityForResult(Intent intent, int requestCode, Bundle options, Activity activity);
}
