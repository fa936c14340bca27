package com.facebook.secure.receiver;

import android.content.Context;
import android.content.Intent;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Handle events for a dynamically registered Internal/Public BroadcastReceiver
 * <p>
 * Implementations:
 * <li> Should NOT implement non-empty constructors. Data should be passed in via the Intent
 * directly.
 */
@Deprecated
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface ActionReceiver {
  /**
   * Similar to the BroadcastReceiver.onReceive().
   *
   * @param context The Context in which the receiver is running.
   * @param intent The Intent being received.
   * @param broadcastReceiver The underlying Android BroadcastReceiver.
   */
  void onReceive(Context context, Intent intent, BroadcastReceiverLike broadcastReceiver);
}
