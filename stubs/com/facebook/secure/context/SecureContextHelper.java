// Stand-in for the caller-trust library's core (absent here): registers dynamic secure receivers with their export option.
package com.facebook.secure.context;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.facebook.secure.receiver.DynamicBroadcastReceiverBase;

public class SecureContextHelper {
  private static final SecureContextHelper sInstance = new SecureContextHelper();

  public static SecureContextHelper get() {
    return sInstance;
  }

  /** Registers the receiver for the actions of all its filters; returns the current sticky intent, if any. */
  public Intent registerBroadcastReceiver(Context context, DynamicBroadcastReceiverBase receiver) {
    IntentFilter merged = new IntentFilter();
    for (IntentFilter filter : receiver.getIntentFilters()) {
      for (int i = 0; i < filter.countActions(); i++) {
        merged.addAction(filter.getAction(i));
      }
    }
    if (Build.VERSION.SDK_INT < 26) {
      return context.registerReceiver(receiver, merged);
    }
    int flags =
        receiver.shouldRegistrationExport() == com.facebook.secure.receiver.ExportOptions.NOT_EXPORTED
            ? Context.RECEIVER_NOT_EXPORTED
            : Context.RECEIVER_EXPORTED;
    return context.registerReceiver(receiver, merged, flags);
  }
}
