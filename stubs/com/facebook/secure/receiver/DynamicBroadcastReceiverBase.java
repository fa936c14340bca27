// Stand-in for the caller-trust library's core (absent here): a receiver registered at run time that hands each
// broadcast to the SecureActionReceiver whose filters match it.
package com.facebook.secure.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class DynamicBroadcastReceiverBase extends SecureBroadcastReceiverBase {
  private final List<SecureActionReceiver> mReceivers;

  public DynamicBroadcastReceiverBase(SecureActionReceiver... secureActionReceivers) {
    mReceivers = Arrays.asList(secureActionReceivers);
  }

  public abstract ExportOptions shouldRegistrationExport();

  /** The filters of all the action receivers, for registration. */
  public List<IntentFilter> getIntentFilters() {
    List<IntentFilter> filters = new ArrayList<>();
    for (SecureActionReceiver receiver : mReceivers) {
      filters.addAll(receiver.getIntentFilters());
    }
    return filters;
  }

  @Override
  protected Object getEndpointObject(String action) {
    for (SecureActionReceiver receiver : mReceivers) {
      for (IntentFilter filter : receiver.getIntentFilters()) {
        if (filter.hasAction(action)) {
          return receiver;
        }
      }
    }
    return null;
  }

  @Override
  protected String getTag() {
    return "DynamicBroadcastReceiverBase";
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    try {
      super.onReceive(context, intent);
    } catch (SecurityException e) {
      getIntentLogger().logIntent(getEndpointName(context), null, "deny", intent);
      return;
    }
    Object endpoint = getEndpointObject(intent.getAction());
    if (!(endpoint instanceof SecureActionReceiver)) {
      getIntentLogger().logIntent(getEndpointName(context), null, "deny", intent);
      return;
    }
    ((SecureActionReceiver) endpoint).onReceive(context, intent, this);
    getIntentLogger().logIntent(getEndpointName(context), null, "allow", intent);
  }
}
