package com.facebook.secure.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;

/**
 * Handle events for a dynamically registered Public/Internal/Family BroadcastReceiver
 * <p>
 * Implementations:
 * <li> Should NOT implement non-empty constructors. Data should be passed in via the Intent
 * directly.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface SecureActionReceiver {
  /**
   * Similar to the BroadcastReceiver.onReceive().
   *
   * @param context The Context in which the receiver is running.
   * @param intent The Intent being received.
   * @param broadcastReceiver The underlying Android BroadcastReceiver.
   */
  void onReceive(Context context, Intent intent, BroadcastReceiverLike broadcastReceiver);

  /**
   * Get the IntentFilters that are associated with this SecureActionReceiver.
   */
  ArrayList<IntentFilter> getIntentFilters();
}
