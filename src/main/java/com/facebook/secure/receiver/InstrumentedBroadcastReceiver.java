package com.facebook.secure.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.logger.IntentLoggerHelper;

/**
 * A receiver to wrap implementations in order to have received intents logged automatically.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class InstrumentedBroadcastReceiver extends BroadcastReceiver {

  /**
   * Logging runs first, so the intent is logged even if onReceiveImpl throws.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    IntentLoggerHelper.logIntent(this, context, intent);
    onReceiveImpl(context, intent);
  }

  protected abstract void onReceiveImpl(Context c, Intent i);

}
