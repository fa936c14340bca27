// Stand-in for the caller-trust library's core (absent here): base of the intent scopes that pick, among the components that handle an intent,
// those inside the scope; the kinds of endpoint are left to each scope.
package com.facebook.secure.intent;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;

import com.facebook.secure.intent.plugins.IntentScope;
import com.facebook.secure.logger.Reporter;
import com.facebook.secure.packagemanager.PackageInfoCompat;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public abstract class BaseIntentScope implements IntentScope {
  protected final LaunchEnforcement mLaunchEnforcement;
  protected final Reporter reporter;
  protected final ChooserConfig mChooserConfig;

  protected BaseIntentScope(
      LaunchEnforcement launchEnforcement, Reporter reporter, ChooserConfig chooserConfig) {
    mLaunchEnforcement = launchEnforcement;
    this.reporter = reporter;
    mChooserConfig = chooserConfig;
  }

  public abstract boolean getSharingIdentityEnabled();

  public abstract List<Intent> enforceBroadcastIntent(Intent intent, Context context, String action);

  public abstract boolean enforceContentProvider(String uriString, Context context);

  public abstract Intent enforceActivityIntent(Intent intent, Context context, String action);

  public abstract Intent enforceServiceIntent(Intent intent, Context context, String action);

  public abstract Intent enforceReceiverIntent(
      Intent intent, Context context, BroadcastReceiver receiver, String action);

  protected abstract boolean isPackageWithinScope(Context context, PackageInfoCompat packageInfo);

  /** The activities whose intent filters match the intent. */
  protected List<ActivityInfo> filterActivityByMatchingIntentFilter(Intent intent, Context context) {
    List<ActivityInfo> activities = new ArrayList<>();
    for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
      if (info.activityInfo != null) {
        activities.add(info.activityInfo);
      }
    }
    return activities;
  }

  /** A copy of the intent for each component, addressed to it. */
  protected static List<Intent> getIntentsForTrustedComponents(
      List<? extends ComponentInfo> components, Intent intent) {
    List<Intent> intents = new ArrayList<>();
    for (ComponentInfo component : components) {
      intents.add(new Intent(intent).setComponent(new ComponentName(component.packageName, component.name)));
    }
    return intents;
  }

  /** A chooser offering the first intent with the others as further choices. */
  protected static Intent createChooserIntent(List<Intent> intents) {
    Intent chooser = Intent.createChooser(intents.get(0), null);
    if (intents.size() > 1) {
      chooser.putExtra(
          Intent.EXTRA_INITIAL_INTENTS, intents.subList(1, intents.size()).toArray(new Parcelable[0]));
    }
    return chooser;
  }

  /** Orders components by package and class name, so the same set always gives the same first. */
  protected static class ComponentInfoStableSortComparator implements Comparator<ComponentInfo> {
    @Override
    public int compare(ComponentInfo a, ComponentInfo b) {
      int byPackage = a.packageName.compareTo(b.packageName);
      return byPackage != 0 ? byPackage : a.name.compareTo(b.name);
    }
  }
}
