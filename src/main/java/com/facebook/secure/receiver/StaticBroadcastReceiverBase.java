/*
 * Gates broadcasts sent to manifest-registered receivers before handing them to the subclass's
 * doReceive. onReceive first runs the parent's checks. For intents that name a component, it then
 * confirms through PackageManager that this app's receiver declares the intent's action. Last, it
 * calls verifyActionCustomCheck. Each refusal is logged as deny and the intent is dropped; success
 * runs doReceive and then logs allow.
 */
package com.facebook.secure.receiver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.intent.plugins.IntentScope;
import com.facebook.secure.trustedapp.exception.SignatureNotFoundException;

import java.util.List;
import java.util.Objects;

/**
 * Base class for statically registered broadcast receivers that only respond to certain intent
 * actions.
 */
@SuppressLint("BadSuperClassBroadcastReceiver.SecureBroadcastReceiver")
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class StaticBroadcastReceiverBase extends SecureBroadcastReceiverBase {
  /**
   * Performs additional intent verification beyond this class's built-in verification.
   *
   * @return true if the Intent should be received, false otherwise
   */
  protected boolean verifyActionCustomCheck(String action) {
    // The default accepts every action; subclasses override it to add a final filter that runs
    // only after the parent and action-list checks pass.
    return true;
  }

  @Override
  protected Object getEndpointObject(String action) {
    return this;
  }

  @Override
  protected String getTag() {
    return "StaticBroadcastReceiverBase";
  }

  @Override
  @SuppressLint("EndpointWithoutSwitchOff")
  public void onReceive(Context context, Intent intent) {
    try {
      // The parent reports refusal by throwing SecurityException.
      super.onReceive(context, intent);
    } catch (SecurityException e) {
      getIntentLogger().logIntent(getEndpointName(context), null, "deny", intent);
      // Other refusals end quietly after logging, while a missing signature is logged and then
      // rethrown to the caller.
      if (!(e instanceof SignatureNotFoundException)) {
        return;
      } else {
        throw e;
      }
    }

    if (!checkActionList(context, intent)) {
      getIntentLogger().logIntent(getEndpointName(context), null, "deny", intent);
      return;
    }

    // Allow the user to verify more
    if (!verifyActionCustomCheck(intent.getAction())) {
      getIntentLogger().logIntent(getEndpointName(context), null, "deny", intent);
      return;
    }
    doReceive(context, intent, this);
    // Allow is logged only after doReceive returns, so nothing is logged if doReceive throws.
    getIntentLogger().logIntent(getEndpointName(context), null, "allow", intent);
  }

  protected abstract void doReceive(
      Context context, Intent intent, BroadcastReceiverLike receiverLike);

  public IntentScope getScope() {
    return mScope;
  }

  @SuppressLint({"DeprecatedMethod", "CatchGeneralException"})
  private boolean checkActionList(Context context, Intent intent) {
    // An implicit broadcast reached this receiver by matching a manifest filter, so only explicit
    // ones, which Android delivers without filter matching, need checking.
    if (intent.getComponent() == null) {
      return true;
    }

    String action = intent.getAction();
    // An explicit intent with no action throws NullPointerException here, outside the try below.
    Objects.requireNonNull(action);
    PackageManager pm = context.getPackageManager();
    Intent query = new Intent(action);

    try {
      Objects.requireNonNull(pm);
      List<ResolveInfo> receivers =
          pm.queryBroadcastReceivers(query, PackageManager.GET_INTENT_FILTERS);
      for (ResolveInfo ri : receivers) {
        if (ri == null) {
          continue;
        }
        // Only the entry for this app's package and the exact class named in the intent counts.
        // For example, an explicit intent with action X passes only if that receiver's filter
        // lists X.
        if (ri.activityInfo != null
            && ri.activityInfo.packageName.equals(context.getPackageName())
            && ri.activityInfo.name.equals(intent.getComponent().getClassName().toString())) {
          IntentFilter filter = ri.filter;
          if (filter == null) {
            continue;
          }
          int numActions = filter.countActions();
          for (int j = 0; j < numActions; j++) {
            String filterAction = filter.getAction(j);
            if (filterAction != null && filterAction.compareTo(action) == 0) {
              return true;
            }
          }
        }
      }
    } catch (RuntimeException e) {
      // Any runtime failure while querying counts as a refusal.
      return false;
    }

    return false;
  }
}
