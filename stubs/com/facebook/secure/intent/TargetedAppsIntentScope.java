// Stand-in for the caller-trust library's core (absent here): an intent scope that talks only to the apps of one TrustedApp.
package com.facebook.secure.intent;

import com.facebook.secure.intent.plugins.IntentScope;
import com.facebook.secure.logger.Reporter;
import com.facebook.secure.trustedapp.TrustedApp;

public abstract class TargetedAppsIntentScope implements IntentScope {
  protected final LaunchEnforcement mLaunchEnforcement;
  protected final Reporter reporter;
  protected final TrustedApp mTargetApp;
  protected final String mTag;
  protected final boolean mEnforced;
  protected final boolean mSharingIdentity;
  protected final ChooserConfig mChooserConfig;

  protected TargetedAppsIntentScope(
      LaunchEnforcement launchEnforcement,
      Reporter reporter,
      TrustedApp targetApp,
      String tag,
      boolean enforced,
      boolean sharingIdentity) {
    this(launchEnforcement, reporter, targetApp, tag, enforced, sharingIdentity, ChooserConfig.SAME_APP_FIRST);
  }

  protected TargetedAppsIntentScope(
      LaunchEnforcement launchEnforcement,
      Reporter reporter,
      TrustedApp targetApp,
      String tag,
      boolean enforced,
      ChooserConfig chooserConfig) {
    this(launchEnforcement, reporter, targetApp, tag, enforced, false, chooserConfig);
  }

  private TargetedAppsIntentScope(
      LaunchEnforcement launchEnforcement,
      Reporter reporter,
      TrustedApp targetApp,
      String tag,
      boolean enforced,
      boolean sharingIdentity,
      ChooserConfig chooserConfig) {
    mLaunchEnforcement = launchEnforcement;
    this.reporter = reporter;
    mTargetApp = targetApp;
    mTag = tag;
    mEnforced = enforced;
    mSharingIdentity = sharingIdentity;
    mChooserConfig = chooserConfig;
  }

  public boolean getSharingIdentityEnabled() {
    return mSharingIdentity;
  }

  public TrustedApp getTargetApp() {
    return mTargetApp;
  }
}
